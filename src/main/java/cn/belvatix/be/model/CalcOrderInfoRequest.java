/*
 * Carries the inputs for an order calculation: the goods list plus a coupon id, a point amount and
 * a gift id, all read and set through plain accessors.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

public class CalcOrderInfoRequest {
    private List<AmazonGoodsInfo> amazonGoodsInfos;
    /**
     * These are primitive ints, so a value never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int userCouponId;
    private int point;
    private int giftId;

    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    /**
     * Lists each field; the goods list prints through its elements' own toString.
     */
    @Override
    public String toString() {
        return "CalcOrderInfoRequest{" +
                "amazonGoodsInfos=" + amazonGoodsInfos +
                ", userCouponId=" + userCouponId +
                ", point=" + point +
                ", giftId=" + giftId +
                '}';
    }
}
