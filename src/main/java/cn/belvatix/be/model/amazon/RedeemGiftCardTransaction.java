/*
 * Records one gift card or coupon redemption for a user: the Amazon order ids, the coupon code,
 * its discount, platform, app and device codes, the display url and text, timing, and usage and
 * push state. Several int fields carry @EnumField annotations naming the enum that defines their
 * codes. toGiftCard projects the record onto a GiftCard. The nested enums give int codes for usage
 * and push state, plus a price table keyed by device type.
 */
package cn.belvatix.be.model.amazon;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.AmazonUserCoupon;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.GiftCard;
import cn.belvatix.be.model.PlatformType;
import cn.belvatix.be.model.RedeemGiftCardRequest;
import cn.belvatix.be.model.mall.CouponInfo;
import cn.belvatix.be.model.mall.PriceUnit;

public class RedeemGiftCardTransaction {
	private int id;

	/**
	 * Code from RedeemGiftCardRequest.Type, which toGiftCard copies into the GiftCard's type.
	 */
	@EnumField(RedeemGiftCardRequest.Type.class)
	private int redeemType;
	
	private int userId;
	
	private String amazonOrderId;
	private String amazonOrderIdSimple;
	
	private String coupon;

	/**
	 * Discount code from CouponInfo.DiscountType, kept apart from couponType below, which holds a
	 * GiftCard.CouponType constant directly instead of an int.
	 */
	@EnumField(CouponInfo.DiscountType.class)
	private int type;

	@EnumField(PlatformType.class)
	private int platformType;
	
	private String url;
	private String text;
	
	private int insertTime;
	
	private GiftCard.CouponType couponType;
	
	private int goodsId;
	
	private int appFlag;
	
	/**
	 * Held as a boolean; the UsedStatus enum below supplies the codes 0 for NOT_USED and 1 for
	 * USED.
	 */
	private boolean used;
	
	private int expireTime;
	
	private String productId;
	
	private String appVersion;
	
	private String multilingualImgUrl;
	
	/**
	 * A boolean like used; the PushFlag enum gives the codes 0 for NOT_PUSH and 1 for PUSHED.
	 */
	private boolean pushFlag;
	
	private int resourceId;
	/**
	 * Reference to an AmazonUserCoupon object, printed through its own toString when this class's
	 * toString runs.
	 */
	private AmazonUserCoupon amazonUserCoupon;
	/**
	 * DeviceRedemptionCode is keyed by DeviceType codes, so a DeviceType value stored here can be
	 * looked up with DeviceRedemptionCode.fromValue.
	 */
	private int deviceType;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getAmazonOrderId() {
		return amazonOrderId;
	}

	public void setAmazonOrderId(String amazonOrderId) {
		this.amazonOrderId = amazonOrderId;
	}

	public String getCoupon() {
		return coupon;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public int getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(int insertTime) {
		this.insertTime = insertTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getPlatformType() {
		return platformType;
	}

	public void setPlatformType(int platformType) {
		this.platformType = platformType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public GiftCard.CouponType getCouponType() {
		return couponType;
	}

	public void setCouponType(GiftCard.CouponType couponType) {
		this.couponType = couponType;
	}

	public String getAmazonOrderIdSimple() {
		return amazonOrderIdSimple;
	}

	public void setAmazonOrderIdSimple(String amazonOrderIdSimple) {
		this.amazonOrderIdSimple = amazonOrderIdSimple;
	}

	public int getRedeemType() {
		return redeemType;
	}

	public void setRedeemType(int redeemType) {
		this.redeemType = redeemType;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public int getAppFlag() {
		return appFlag;
	}

	public void setAppFlag(int appFlag) {
		this.appFlag = appFlag;
	}

	public boolean getUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	public int getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(int expireTime) {
		this.expireTime = expireTime;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getMultilingualImgUrl() {
		return multilingualImgUrl;
	}

	public void setMultilingualImgUrl(String multilingualImgUrl) {
		this.multilingualImgUrl = multilingualImgUrl;
	}

	public boolean getPushFlag() {
		return pushFlag;
	}

	public void setPushFlag(boolean pushFlag) {
		this.pushFlag = pushFlag;
	}

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public AmazonUserCoupon getAmazonUserCoupon() {
		return amazonUserCoupon;
	}

	public void setAmazonUserCoupon(AmazonUserCoupon amazonUserCoupon) {
		this.amazonUserCoupon = amazonUserCoupon;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * Builds a new GiftCard from only three fields: coupon becomes the code, url is carried over
	 * and redeemType becomes the type. The order ids, expiry and every other field are not copied.
	 */
	public GiftCard toGiftCard(){
		GiftCard giftCard = new GiftCard();
		giftCard.setCode(getCoupon());
		giftCard.setUrl(getUrl());
		giftCard.setType(getRedeemType());
		return giftCard;
	}
	/**
	 * Prints every field, including amazonOrderIdSimple and the nested amazonUserCoupon, with
	 * string values in quotes.
	 */
	@Override
	public String toString() {
		return "RedeemGiftCardTransaction{" +
				"id=" + id +
				", redeemType=" + redeemType +
				", userId=" + userId +
				", amazonOrderId='" + amazonOrderId + '\'' +
				", coupon='" + coupon + '\'' +
				", type=" + type +
				", platformType=" + platformType +
				", url='" + url + '\'' +
				", text='" + text + '\'' +
				", amazonOrderIdSimple='" + amazonOrderIdSimple + '\'' +
				", insertTime=" + insertTime +
				", couponType=" + couponType +
				", goodsId=" + goodsId +
				", appFlag=" + appFlag +
				", used=" + used +
				", expireTime=" + expireTime +
				", productId='" + productId + '\'' +
				", appVersion='" + appVersion + '\'' +
				", multilingualImgUrl='" + multilingualImgUrl + '\'' +
				", pushFlag=" + pushFlag +
				", resourceId=" + resourceId +
				", amazonUserCoupon=" + amazonUserCoupon +
				", deviceType=" + deviceType +
				'}';
	}

	/**
	 * Integer codes for the used flag; this enum offers only getValue and has no fromValue lookup.
	 */
	public enum UsedStatus {
		NOT_USED(0),
		USED(1);
		private final int value;

		UsedStatus(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Integer codes for pushFlag; like UsedStatus, it offers only getValue.
	 */
	public enum PushFlag {
		NOT_PUSH(0),
		PUSHED(1);
		private final int value;

		PushFlag(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Price table per device: each constant pairs a DeviceType code with a sale price and a
	 * PriceUnit code. UNKNOWN uses 0 for all three and is the fallback for unmatched codes.
	 */
	public enum DeviceRedemptionCode {
		UNKNOWN(0, 0, 0),
		/**
		 * Reuses DeviceType.FM_IRS_101's code as its own value, so a stored deviceType maps
		 * straight to this entry, priced at 6 in units of PriceUnit.MONTH.
		 */
		FM_IRS_101(DeviceType.FM_IRS_101.getValue(), 6, PriceUnit.MONTH.getValue());

		private final int value;
		private final int salePrice;
		private final int priceUnit;
		DeviceRedemptionCode(int value, int salePrice, int priceUnit) {
			this.value = value;
			this.salePrice = salePrice;
			this.priceUnit=priceUnit;
		}

		/**
		 * Returns the first constant, in declaration order, whose value equals the argument.
		 * Passing DeviceType.FM_IRS_101.getValue() yields FM_IRS_101 with sale price 6, and
		 * anything unmatched yields UNKNOWN. A null argument throws NullPointerException when it
		 * is unboxed.
		 */
		public static DeviceRedemptionCode fromValue(Integer value){
			for (DeviceRedemptionCode currentValue : DeviceRedemptionCode.values()){
				if(value == currentValue.getValue()){
					return currentValue;
				}
			}
			return UNKNOWN;
		}

		public int getValue() {
			return value;
		}

		public int getSalePrice() {
			return salePrice;
		}

		public int getPriceUnit() {
			return priceUnit;
		}
	}
}
