/*
 * Holds one renewal entry that Gson decodes from receipt-verification JSON, with each field bound
 * to a snake_case key through @SerializedName. Gson writes the fields directly, so any key missing
 * from the JSON leaves the Java default: null for strings, false for booleans and 0 for numbers.
 * The getters and setters only read and write those fields, and toString prints all twelve of them
 * for logging.
 */
package cn.belvatix.be.model.appstore;

import cn.belvatix.be.ObjcExclude;

import com.google.gson.annotations.SerializedName;

/**
 * VerifyReceiptResponse builds lists of this type from its pending_renewal_info key, so each
 * element of that list is one instance of this class.
 */
@ObjcExclude
public class PendingRenewalInfo {

    /**
     * Stored separately from productId under its own key; nothing in this class compares the two
     * values.
     */
    @SerializedName("auto_renew_product_id")
    private String autoRenewProductId;
    @SerializedName("auto_renew_status")
    private boolean autoRenewStatus;
    /**
     * Stays 0 when the key is absent, so this field alone cannot tell a missing value from one
     * that is really 0.
     */
    @SerializedName("expiration_intent")
    private int expirationIntent;
    /**
     * The grace-period end comes under three keys in three forms. They are stored independently
     * and never reconciled, so a caller must choose which one to read.
     */
    @SerializedName("grace_period_expires_date")
    private String gracePeriodExpiresDate;
    /**
     * Milliseconds since the epoch as a long; dividing by 1000 gives seconds, e.g. 1700000000000
     * becomes 1700000000.
     */
    @SerializedName("grace_period_expires_date_ms")
    private long gracePeriodExpiresDateMs;
    @SerializedName("grace_period_expires_date_pst")
    private String gracePeriodExpiresDatePst;
    /**
     * A boolean here, while VerifyReceiptResponse binds the same key to a String, so the two
     * classes accept different JSON shapes for it.
     */
    @SerializedName("is_in_billing_retry_period")
    private boolean isInBillingRetryPeriod;
    @SerializedName("offer_code_ref_name")
    private String offerCodeRefName;
    @SerializedName("original_transaction_id")
    private String originalTransactionId;
    /**
     * Defaults to false when the key is missing, the same value as an explicit false.
     */
    @SerializedName("price_consent_status")
    private boolean priceConsentStatus;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("promotional_offer_id")
    private String promotionalOfferId;

    public String getAutoRenewProductId() {
        return autoRenewProductId;
    }

    public void setAutoRenewProductId(String autoRenewProductId) {
        this.autoRenewProductId = autoRenewProductId;
    }

    public boolean isAutoRenewStatus() {
        return autoRenewStatus;
    }

    public void setAutoRenewStatus(boolean autoRenewStatus) {
        this.autoRenewStatus = autoRenewStatus;
    }

    public int getExpirationIntent() {
        return expirationIntent;
    }

    public void setExpirationIntent(int expirationIntent) {
        this.expirationIntent = expirationIntent;
    }

    public String getGracePeriodExpiresDate() {
        return gracePeriodExpiresDate;
    }

    public void setGracePeriodExpiresDate(String gracePeriodExpiresDate) {
        this.gracePeriodExpiresDate = gracePeriodExpiresDate;
    }

    public long getGracePeriodExpiresDateMs() {
        return gracePeriodExpiresDateMs;
    }

    public void setGracePeriodExpiresDateMs(long gracePeriodExpiresDateMs) {
        this.gracePeriodExpiresDateMs = gracePeriodExpiresDateMs;
    }

    public String getGracePeriodExpiresDatePst() {
        return gracePeriodExpiresDatePst;
    }

    public void setGracePeriodExpiresDatePst(String gracePeriodExpiresDatePst) {
        this.gracePeriodExpiresDatePst = gracePeriodExpiresDatePst;
    }

    /**
     * Gson binds the field rather than these accessors, so renaming this getter and setter pair
     * does not change the JSON key.
     */
    public boolean isInBillingRetryPeriod() {
        return isInBillingRetryPeriod;
    }

    public void setInBillingRetryPeriod(boolean inBillingRetryPeriod) {
        isInBillingRetryPeriod = inBillingRetryPeriod;
    }

    public String getOfferCodeRefName() {
        return offerCodeRefName;
    }

    public void setOfferCodeRefName(String offerCodeRefName) {
        this.offerCodeRefName = offerCodeRefName;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public boolean isPriceConsentStatus() {
        return priceConsentStatus;
    }

    public void setPriceConsentStatus(boolean priceConsentStatus) {
        this.priceConsentStatus = priceConsentStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPromotionalOfferId() {
        return promotionalOfferId;
    }

    public void setPromotionalOfferId(String promotionalOfferId) {
        this.promotionalOfferId = promotionalOfferId;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null prints as the text null, e.g.
        // autoRenewProductId='null'.
        return "PendingRenewalInfo{" +
                "autoRenewProductId='" + autoRenewProductId + '\'' +
                ", autoRenewStatus=" + autoRenewStatus +
                ", expirationIntent=" + expirationIntent +
                ", gracePeriodExpiresDate='" + gracePeriodExpiresDate + '\'' +
                ", gracePeriodExpiresDateMs=" + gracePeriodExpiresDateMs +
                ", gracePeriodExpiresDatePst='" + gracePeriodExpiresDatePst + '\'' +
                ", isInBillingRetryPeriod=" + isInBillingRetryPeriod +
                ", offerCodeRefName='" + offerCodeRefName + '\'' +
                ", originalTransactionId='" + originalTransactionId + '\'' +
                ", priceConsentStatus=" + priceConsentStatus +
                ", productId='" + productId + '\'' +
                ", promotionalOfferId='" + promotionalOfferId + '\'' +
                '}';
    }
}
