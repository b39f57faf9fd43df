/*
 * Top-level object that Gson builds from a receipt-verification reply and that links the nested
 * types. receipt holds the in_app entries, latestReceiptInfo holds more ReceiptInfoAPI entries,
 * and pendingRenewalInfo holds PendingRenewalInfo entries. Fields without @SerializedName (status,
 * environment, receipt) are matched by their Java names. Every list and nested object stays null
 * if its key is absent, so callers must check before iterating. Some keys that also appear in the
 * nested types, such as auto_renew_status and is_in_billing_retry_period, are repeated at this
 * level with their own types.
 */
package cn.belvatix.be.model.appstore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyReceiptResponse {

    /**
     * Matched to the status key by its name. It is 0 when the key is absent, so a missing key
     * reads the same as a reply whose status is 0.
     */
    private int status;

    // The environment for which the receipt was generated.
    private String environment;

    private Receipt receipt;

    /**
     * Same element type as Receipt.inApp, so getExpiresTimestamp works the same way on entries
     * from either list.
     */
    @SerializedName("latest_receipt_info")
    private List<ReceiptInfoAPI> latestReceiptInfo;
    /**
     * Kept as the raw string; nothing in these classes decodes it.
     */
    @SerializedName("latest_receipt")
    private String latestReceipt;

    @SerializedName("cancellation_date")
    private String cancellationDate;
    @SerializedName("pending_renewal_info")
    private List<PendingRenewalInfo> pendingRenewalInfo;

    /**
     * 0 when the key is absent, the same as an explicit 0.
     */
    @SerializedName("expiration_intent")
    private int expirationIntent;

    @SerializedName("grace_period_expires_date")
    private String gracePeriodExpiresDate;
    @SerializedName("grace_period_expires_date_ms")
    private long gracePeriodExpiresDateMs;
    @SerializedName("grace_period_expires_date_pst")
    private String gracePeriodExpiresDatePst;

    @SerializedName("auto_renew_product_id")
    private String autoRenewProductId;

    /**
     * Held as a String, unlike the boolean in PendingRenewalInfo, so getIsInBillingRetryPeriod
     * returns the JSON text, or null when the key is absent.
     */
    @SerializedName("is_in_billing_retry_period")
    private String isInBillingRetryPeriod;

    /**
     * An int, matching the type ReceiptInfoAPI uses for the same key.
     */
    @SerializedName("auto_renew_status")
    private int autoRenewStatus;

    /**
     * Left null when the key is absent; toString then prints null for it.
     */
    @SerializedName("latest_expired_receipt_info")
    private LatestExpiredReceiptInfo latestExpiredReceiptInfo;

    // Getters and setters
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }

    public List<ReceiptInfoAPI> getLatestReceiptInfo() {
        return latestReceiptInfo;
    }

    public void setLatestReceiptInfo(List<ReceiptInfoAPI> latestReceiptInfo) {
        this.latestReceiptInfo = latestReceiptInfo;
    }

    public String getLatestReceipt() {
        return latestReceipt;
    }

    public void setLatestReceipt(String latestReceipt) {
        this.latestReceipt = latestReceipt;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public List<PendingRenewalInfo> getPendingRenewalInfo() {
        return pendingRenewalInfo;
    }

    public void setPendingRenewalInfo(List<PendingRenewalInfo> pendingRenewalInfo) {
        this.pendingRenewalInfo = pendingRenewalInfo;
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

    public String getAutoRenewProductId() {
        return autoRenewProductId;
    }

    public void setAutoRenewProductId(String autoRenewProductId) {
        this.autoRenewProductId = autoRenewProductId;
    }

    public String getIsInBillingRetryPeriod() {
        return isInBillingRetryPeriod;
    }

    public void setIsInBillingRetryPeriod(String isInBillingRetryPeriod) {
        this.isInBillingRetryPeriod = isInBillingRetryPeriod;
    }

    public int getAutoRenewStatus() {
        return autoRenewStatus;
    }

    public void setAutoRenewStatus(int autoRenewStatus) {
        this.autoRenewStatus = autoRenewStatus;
    }

    public LatestExpiredReceiptInfo getLatestExpiredReceiptInfo() {
        return latestExpiredReceiptInfo;
    }

    public void setLatestExpiredReceiptInfo(LatestExpiredReceiptInfo latestExpiredReceiptInfo) {
        this.latestExpiredReceiptInfo = latestExpiredReceiptInfo;
    }

    @Override
    public String toString() {
        // Nested objects and lists print through their own toString methods, so one call renders
        // the whole tree. latestReceipt is not included in this output.
        return "VerifyReceiptResponse{" +
                "status=" + status +
                ", environment='" + environment + '\'' +
                ", receipt=" + receipt +
                ", latestReceiptInfo=" + latestReceiptInfo +
                ", cancellationDate='" + cancellationDate + '\'' +
                ", pendingRenewalInfo=" + pendingRenewalInfo +
                ", expirationIntent=" + expirationIntent +
                ", gracePeriodExpiresDate='" + gracePeriodExpiresDate + '\'' +
                ", gracePeriodExpiresDateMs=" + gracePeriodExpiresDateMs +
                ", gracePeriodExpiresDatePst='" + gracePeriodExpiresDatePst + '\'' +
                ", autoRenewProductId='" + autoRenewProductId + '\'' +
                ", isInBillingRetryPeriod='" + isInBillingRetryPeriod + '\'' +
                ", autoRenewStatus=" + autoRenewStatus +
                ", latestExpiredReceiptInfo=" + latestExpiredReceiptInfo +
                '}';
    }
}
