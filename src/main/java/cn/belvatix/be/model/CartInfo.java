/*
 * Holds a cart view: the goods, integer totals with a separate price-unit string, coupon details,
 * a gift list and an auto-coupon flag. Values are only stored and returned; no total is computed
 * here.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;
import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

public class CartInfo {
    private List<AmazonGoodsInfo> amazonGoodsInfos;
    /**
     * Totals are ints, with the unit kept in priceUnit; the class does not check that
     * estimatedTotal relates to totalPrice or totalDiscount.
     */
    private int totalPrice;
    private int totalDiscount;
    private int estimatedTotal;
    private String priceUnit;
    /**
     * Coupon details, including the goods the coupon covers; stays null if never set.
     */
    private CouponGoodsInfo couponGoodsInfo;
    /**
     * Gift goods use the same AmazonGoodsInfo type as the cart items.
     */
    private List<AmazonGoodsInfo> giftList;
    private boolean autoGetCoupon;

    /**
     * The annotation value autoGetCoupon is the field name, while the accessor itself is
     * isAutoGetCoupon.
     */
    @Getter("autoGetCoupon")
    public boolean isAutoGetCoupon() {
        return autoGetCoupon;
    }

    public void setAutoGetCoupon(boolean autoGetCoupon) {
        this.autoGetCoupon = autoGetCoupon;
    }

    public CouponGoodsInfo getCouponGoodsInfo() {
        return couponGoodsInfo;
    }

    public void setCouponGoodsInfo(CouponGoodsInfo couponGoodsInfo) {
        this.couponGoodsInfo = couponGoodsInfo;
    }

    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getEstimatedTotal() {
        return estimatedTotal;
    }

    public void setEstimatedTotal(int estimatedTotal) {
        this.estimatedTotal = estimatedTotal;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public List<AmazonGoodsInfo> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<AmazonGoodsInfo> giftList) {
        this.giftList = giftList;
    }
}
