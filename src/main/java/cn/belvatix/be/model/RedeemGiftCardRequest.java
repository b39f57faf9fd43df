/*
 * Gathers what one gift-card redemption call carries. That covers the user, a type code and an
 * Amazon order id, and client details such as platform, app flag, language, target, terminal, app
 * version and device type. The goods being redeemed appear both as an id with text and prices and
 * as a full GoodsInfo. Four int fields are tagged @EnumField with the enum class their codes
 * belong to, and the nested Type enum matches the codes listed on the type field. Accessors store
 * and return the given values and references without checks, so goodsInfo is shared with whoever
 * set it.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.mall.GoodsInfo;

public class RedeemGiftCardRequest {
    private int userId;
    /**
     * 0-UNKNOWN, 1-AMAZON, 2-POINT, 3-PRODUCT.
     */
    private int type;
    private String amazonOrderId;
    /**
     * The annotation names PlatformType as the enum for this int, but the field itself still
     * accepts any int.
     */
    @EnumField(PlatformType.class)
    private int platformType;
    @EnumField(AppFlag.class)
    private int appFlag;
    private int language;
    @EnumField(Target.class)
    private int target;
    @EnumField(GoodsInfo.TerminalType.class)
    private int terminalType;
    private boolean prime;
    private int goodsId;
    private String text;
    private int salePrice;
    private int priceUnit;
    private String appVersion;
    /** Is Google play. */
    private boolean isGooglePlay;
    /** Is directly redeem. */
    private boolean isDirectRedeem;
    /** Goods information. */
    private GoodsInfo goodsInfo;
    private int deviceType;
    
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

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public boolean isPrime() {
        return prime;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isGooglePlay() {
        return isGooglePlay;
    }

    /**
     * Assigns the isGooglePlay field. Because the getter is isGooglePlay, bean-style tools see a
     * property named googlePlay while field-based tools see isGooglePlay, and isDirectRedeem
     * splits the same way.
     */
    public void setGooglePlay(boolean googlePlay) {
        isGooglePlay = googlePlay;
    }

    public boolean isDirectRedeem() {
        return isDirectRedeem;
    }

    public void setDirectRedeem(boolean directRedeem) {
        isDirectRedeem = directRedeem;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    
    @Override
    public String toString() {
        // goodsInfo is appended through its own toString and prints null when unset. String fields
        // are quoted, and booleans print as true or false.
        return "RedeemGiftCardRequest{" + "userId=" + userId + ", type=" + type
                + ", amazonOrderId='" + amazonOrderId + '\'' + ", platformType=" + platformType
                + ", appFlag=" + appFlag
                + ", language=" + language + ", target=" + target
                + ", terminalType=" + terminalType
                + ", prime=" + prime + ", goodsId=" + goodsId
                + ", text='" + text + '\'' + ", salePrice=" + salePrice
                + ", priceUnit=" + priceUnit
                + ", appVersion='" + appVersion + '\''
                + ", isGooglePlay=" + isGooglePlay
                + ", isDirectRedeem=" + isDirectRedeem
                + ", goodsInfo=" + goodsInfo
                + ", deviceType=" + deviceType
                + '}';
    }

    /**
     * Codes run UNKNOWN 0, AMAZON 1, POINT 2 and PRODUCT 3. Unlike RebateInfo.Type there is no
     * fromValue, so mapping the int type field onto a constant means comparing getValue results.
     */
    public enum Type {
        UNKNOWN(0), AMAZON(1), POINT(2), PRODUCT(3);

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

    }
}
