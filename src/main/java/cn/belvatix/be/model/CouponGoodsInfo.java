/*
 * Holds one coupon's view of a cart: the applied coupon and the goods it covers, integer discount
 * and spend figures, a price unit, and a page string. It also holds a second coupon, with its own
 * discount, under the future prefix. Every member only stores or returns its value; no amount is
 * computed here.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

public class CouponGoodsInfo {
    private AmazonUserCoupon amazonUserCoupon;

    private List<AmazonGoodsInfo> amazonGoodsInfos;

    /**
     * Ints, with the unit kept in priceUnit; the class does not tie discount to spend.
     */
    private int discount;

    private int spend;

    /**
     * The capital C is part of the name, so the accessors are getFutureDisCount and
     * setFutureDisCount; renaming the field does not rename them.
     */
    private int futureDisCount;

    private String priceUnit;

    private String goDiscountPage;

    /**
     * A second coupon held apart from amazonUserCoupon; both stay null if never set.
     */
    private AmazonUserCoupon futureAmazonUserCoupon;

    public AmazonUserCoupon getAmazonUserCoupon() {
        return amazonUserCoupon;
    }

    public void setAmazonUserCoupon(AmazonUserCoupon amazonUserCoupon) {
        this.amazonUserCoupon = amazonUserCoupon;
    }

    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getSpend() {
        return spend;
    }

    public void setSpend(int spend) {
        this.spend = spend;
    }

    public int getFutureDisCount() {
        return futureDisCount;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getGoDiscountPage() {
        return goDiscountPage;
    }

    public void setGoDiscountPage(String goDiscountPage) {
        this.goDiscountPage = goDiscountPage;
    }

    public void setFutureDisCount(int futureDisCount) {
        this.futureDisCount = futureDisCount;
    }

    public AmazonUserCoupon getFutureAmazonUserCoupon() {
        return futureAmazonUserCoupon;
    }

    public void setFutureAmazonUserCoupon(AmazonUserCoupon futureAmazonUserCoupon) {
        this.futureAmazonUserCoupon = futureAmazonUserCoupon;
    }

    /**
     * Prints both coupons and the goods list through their own toString.
     */
    @Override
    public String toString() {
        return "CouponGoodsInfo{" +
                "amazonUserCoupon=" + amazonUserCoupon +
                ", amazonGoodsInfos=" + amazonGoodsInfos +
                ", discount=" + discount +
                ", spend=" + spend +
                ", futureDisCount=" + futureDisCount +
                ", priceUnit='" + priceUnit + '\'' +
                ", goDiscountPage='" + goDiscountPage + '\'' +
                ", futureAmazonUserCoupon=" + futureAmazonUserCoupon +
                '}';
    }
}
