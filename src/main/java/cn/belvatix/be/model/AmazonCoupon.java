package cn.belvatix.be.model;

/**
 * A coupon of a goods item.
 */
public class AmazonCoupon {
}
