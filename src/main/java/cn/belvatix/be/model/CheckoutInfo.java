/*
 * Holds a checkout summary: the goods, the usable and full coupon lists, the chosen coupon id,
 * integer price parts, a gift, point figures and an auto-coupon flag. Every method is a plain
 * getter or setter apart from toString. None of the totals is derived from the others inside this
 * class, so whoever fills it must keep them consistent.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;
import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

public class CheckoutInfo {
    /**
     * Uses the same goods type as CartInfo and CalcOrderInfoRequest.
     */
    private List<AmazonGoodsInfo> amazonGoodsInfos;

    private List<AmazonUserCoupon> amazonUserCoupons;// 可用的优惠卷

    /**
     * Separate from amazonUserCoupons; the class does not enforce that the usable list is a subset
     * of this one.
     */
    private List<AmazonUserCoupon> allAmazonUserCoupons;// 所有优惠卷

    /**
     * Same name and int type as the coupon id in CalcOrderInfoRequest; an unset value reads as 0.
     */
    private int userCouponId;// 用户使用的优惠卷

    private int subTotal; // 商品总价

    private int totalPrice;// 订单真实总价

    /**
     * All amounts in this class are ints and carry no unit of their own.
     */
    private int meDiscount;

    private int couponDiscount;// 优惠卷折扣

    private int saleDiscount;// 商品优惠

    /**
     * Tax and freight are separate ints, so the class leaves it to callers whether they are part
     * of totalPrice.
     */
    private int tax;

    private int freight;

    /**
     * A single gift, unlike the gift list in CartInfo.
     */
    private AmazonGoodsInfo gift;

    /**
     * Stored as set; it is not computed from the coupon, sale, point or other discount fields.
     */
    private int totalDiscount;

    /**
     * Three point-related ints; nothing here ties canUsePoint, pointDiscount and pointCanDiscount
     * to each other or to the totals.
     */
    private int canUsePoint;

    private int pointDiscount;

    private int pointCanDiscount;

    private boolean autoGetCoupon;

    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getMeDiscount() {
        return meDiscount;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public int getSaleDiscount() {
        return saleDiscount;
    }

    public int getTax() {
        return tax;
    }

    public int getFreight() {
        return freight;
    }

    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> AmazonGoodsInfos) {
        this.amazonGoodsInfos = AmazonGoodsInfos;
    }

    public List<AmazonUserCoupon> getAmazonUserCoupons() {
        return amazonUserCoupons;
    }

    public void setAmazonUserCoupons(List<AmazonUserCoupon> amazonUserCoupons) {
        this.amazonUserCoupons = amazonUserCoupons;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setSubTotal(int subTotal) {
        this.subTotal = subTotal;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setMeDiscount(int meDiscount) {
        this.meDiscount = meDiscount;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setSaleDiscount(int saleDiscount) {
        this.saleDiscount = saleDiscount;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public AmazonGoodsInfo getGift() {
        return gift;
    }

    public void setGift(AmazonGoodsInfo gift) {
        this.gift = gift;
    }

    public List<AmazonUserCoupon> getAllAmazonUserCoupons() {
        return allAmazonUserCoupons;
    }

    public void setAllAmazonUserCoupons(List<AmazonUserCoupon> allAmazonUserCoupons) {
        this.allAmazonUserCoupons = allAmazonUserCoupons;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getCanUsePoint() {
        return canUsePoint;
    }

    public void setCanUsePoint(int canUsePoint) {
        this.canUsePoint = canUsePoint;
    }

    public int getPointDiscount() {
        return pointDiscount;
    }

    public void setPointDiscount(int pointDiscount) {
        this.pointDiscount = pointDiscount;
    }

    public int getPointCanDiscount() {
        return pointCanDiscount;
    }

    public void setPointCanDiscount(int pointCanDiscount) {
        this.pointCanDiscount = pointCanDiscount;
    }

    /**
     * Annotated with the field name autoGetCoupon, matching CartInfo's accessor for the same flag.
     */
    @Getter("autoGetCoupon")
    public boolean isAutoGetCoupon() {
        return autoGetCoupon;
    }

    public void setAutoGetCoupon(boolean autoGetCoupon) {
        this.autoGetCoupon = autoGetCoupon;
    }

    /**
     * Prints every field, including both coupon lists and the gift, through their own toString.
     */
    @Override
    public String toString() {
        return "CheckoutInfo{" +
                "amazonGoodsInfos=" + amazonGoodsInfos +
                ", amazonUserCoupons=" + amazonUserCoupons +
                ", allAmazonUserCoupons=" + allAmazonUserCoupons +
                ", userCouponId=" + userCouponId +
                ", subTotal=" + subTotal +
                ", totalPrice=" + totalPrice +
                ", meDiscount=" + meDiscount +
                ", couponDiscount=" + couponDiscount +
                ", saleDiscount=" + saleDiscount +
                ", tax=" + tax +
                ", freight=" + freight +
                ", gift=" + gift +
                ", totalDiscount=" + totalDiscount +
                ", canUsePoint=" + canUsePoint +
                ", pointDiscount=" + pointDiscount +
                ", pointCanDiscount=" + pointCanDiscount +
                ", autoGetCoupon=" + autoGetCoupon +
                '}';
    }
}
