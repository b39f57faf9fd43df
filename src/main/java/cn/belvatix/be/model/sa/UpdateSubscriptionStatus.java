/*
 * Carries the values of one subscription change as a mutable bean: store and product ids, old and
 * new expiry, payment flags and four campaign-tracking strings. Every getter and setter passes its
 * field through unchanged, and nothing is computed or cross-checked, so setters can run in any
 * order. The four utm fields carry Gson @SerializedName keys, so Gson reads and writes them as
 * utm_source, utm_medium, utm_content and utm_campaign while Java code uses the camel-case
 * accessors. Unset fields keep Java defaults: 0, false or null.
 */
package cn.belvatix.be.model.sa;

import cn.belvatix.be.Getter;

import com.google.gson.annotations.SerializedName;

public class UpdateSubscriptionStatus {

    private int userId;
    private String goal;
    private String productId;
    private String source;
    private String type;
    private int period;
    private String channel;
    private String updateType;
    /**
     * storeType is an int, while the two store statuses below are Strings. No code here relates
     * them, so a caller must set each one it needs.
     */
    private int storeType;
    private String oldStoreStatus;
    private String newStoreStatus;
    private int activityId;
    /**
     * The field isUpgrade is read by isUpgrade() and written by setUpgrade(). JavaBeans
     * introspection therefore names the bean property upgrade, while Gson, which maps fields, uses
     * the field name isUpgrade.
     */
    private boolean isUpgrade;
    private String oldProductId;
    private String newProductId;
    /**
     * A count supplied by the caller; nothing here increments it or checks that it is
     * non-negative.
     */
    private int primePaymentTimes;
    private boolean fromAds;
    private boolean fromMissOut;
    /**
     * The three expiry values are independent ints, and no setter copies one into another. A
     * caller must set each one it uses, each must fit in an int, and each reads 0 when unset.
     */
    private int oldExpiredTimestamp;
    private int newExpiredTimestamp;
    private int expiredTimestamp;
    private boolean hasPay;
    private boolean hasPayBefore;
    private boolean inFreeTrial;
    /**
     * Defaults to false, so a record on which setSuccess(true) is never called reads as
     * unsuccessful.
     */
    private boolean success;
    private boolean hasFemometerProduct;
    private String originalTransactionId;
    /**
     * A boolean flag, not an id. Setting it changes none of the String ids productId,
     * oldProductId, newProductId or fromProductId, which are all separate fields.
     */
    private boolean updatedProductId;
    private String fromProductId;
    private String contentType;
    private String strategyName;

    @SerializedName(value = "utm_source")
    private String utmSource;

    @SerializedName(value = "utm_medium")
    private String utmMedium;

    @SerializedName(value = "utm_content")
    private String utmContent;

    @SerializedName(value = "utm_campaign")
    private String utmCampaign;

    /**
     * Accessors use the Java field names; the underscore names apply only to Gson keys.
     */
    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOldStoreStatus() {
        return oldStoreStatus;
    }

    public void setOldStoreStatus(String oldStoreStatus) {
        this.oldStoreStatus = oldStoreStatus;
    }

    public String getNewStoreStatus() {
        return newStoreStatus;
    }

    public void setNewStoreStatus(String newStoreStatus) {
        this.newStoreStatus = newStoreStatus;
    }

    /**
     * Boolean accessors here mix is and get prefixes (isSuccess, isHasPay and isFromAds beside
     * getFromMissOut and getUpdatedProductId). JavaBeans introspection accepts both for booleans,
     * so isHasPay yields the property hasPay.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isInFreeTrial() {
        return inFreeTrial;
    }

    public void setInFreeTrial(boolean inFreeTrial) {
        this.inFreeTrial = inFreeTrial;
    }

    public boolean isHasPay() {
        return hasPay;
    }

    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    public boolean isHasPayBefore() {
        return hasPayBefore;
    }

    public void setHasPayBefore(boolean hasPayBefore) {
        this.hasPayBefore = hasPayBefore;
    }

    public int getOldExpiredTimestamp() {
        return oldExpiredTimestamp;
    }

    public void setOldExpiredTimestamp(int oldExpiredTimestamp) {
        this.oldExpiredTimestamp = oldExpiredTimestamp;
    }

    public int getNewExpiredTimestamp() {
        return newExpiredTimestamp;
    }

    public void setNewExpiredTimestamp(int newExpiredTimestamp) {
        this.newExpiredTimestamp = newExpiredTimestamp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public boolean getFromMissOut() {
        return fromMissOut;
    }

    public void setFromMissOut(boolean fromMissOut) {
        this.fromMissOut = fromMissOut;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public boolean getHasFemometerProduct() {
        return hasFemometerProduct;
    }

    public void setHasFemometerProduct(boolean hasFemometerProduct) {
        this.hasFemometerProduct = hasFemometerProduct;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Getter(value = "isUpgrade")
    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setUpgrade(boolean upgrade) {
        // No this. is needed because the parameter upgrade does not shadow the field isUpgrade.
        isUpgrade = upgrade;
    }

    public String getOldProductId() {
        return oldProductId;
    }

    public void setOldProductId(String oldProductId) {
        this.oldProductId = oldProductId;
    }

    public String getNewProductId() {
        return newProductId;
    }

    public void setNewProductId(String newProductId) {
        this.newProductId = newProductId;
    }

    public int getPrimePaymentTimes() {
        return primePaymentTimes;
    }

    public void setPrimePaymentTimes(int primePaymentTimes) {
        this.primePaymentTimes = primePaymentTimes;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public boolean isFromAds() {
        return fromAds;
    }

    public void setFromAds(boolean fromAds) {
        this.fromAds = fromAds;
    }

    public boolean getUpdatedProductId() {
        return updatedProductId;
    }

    public void setUpdatedProductId(boolean updatedProductId) {
        this.updatedProductId = updatedProductId;
    }

    public String getFromProductId() {
        return fromProductId;
    }

    public void setFromProductId(String fromProductId) {
        this.fromProductId = fromProductId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }
}
