/*
 * Holds one decoded receipt-verification reply as a plain Gson-bound object. The @SerializedName
 * annotations map the reply's snake_case keys onto camelCase fields, while status, environment and
 * receipt bind under their own names. Nested values (Receipt, ReceiptInfoAPI, PendingRenewalInfo,
 * LatestExpiredReceiptInfo) are kept whole rather than flattened. Every accessor only reads or
 * writes its field, with no checks and no state shared between fields, so calls can come in any
 * order. toString gives a one-line text form for logging.
 */
package cn.belvatix.be.model.appstore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifySingleReceiptResponse {

    /**
     * Primitive, so a reply without this key leaves the Java default 0 rather than null; the same
     * holds for expirationIntent, gracePeriodExpiresDateMs and autoRenewStatus.
     */
    private int status;

    private String environment;

    private Receipt receipt;

    /**
     * Bound as a single object, so Gson expects a JSON object under this key and throws while
     * parsing if it finds an array there.
     */
    @SerializedName("latest_receipt_info")
    private ReceiptInfoAPI latestReceiptInfo;

    @SerializedName("latest_receipt")
    private String latestReceipt;

    @SerializedName("cancellation_date")
    private String cancellationDate;

    /**
     * Stays null when the key is absent, so callers must check for null before iterating.
     */
    @SerializedName("pending_renewal_info")
    private List<PendingRenewalInfo> pendingRenewalInfo;

    @SerializedName("expiration_intent")
    private int expirationIntent;

    @SerializedName("grace_period_expires_date")
    private String gracePeriodExpiresDate;

    /**
     * Uses long because millisecond counts outgrow int quickly: 10^12 ms is already far above
     * int's maximum of 2,147,483,647.
     */
    @SerializedName("grace_period_expires_date_ms")
    private long gracePeriodExpiresDateMs;

    @SerializedName("grace_period_expires_date_pst")
    private String gracePeriodExpiresDatePst;

    @SerializedName("auto_renew_product_id")
    private String autoRenewProductId;

    /**
     * Typed as String rather than boolean, so the flag is kept exactly as the reply's text and any
     * comparison must be done on that text.
     */
    @SerializedName("is_in_billing_retry_period")
    private String isInBillingRetryPeriod;

    @SerializedName("auto_renew_status")
    private int autoRenewStatus;

    @SerializedName("latest_expired_receipt_info")
    private LatestExpiredReceiptInfo latestExpiredReceiptInfo;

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

    public ReceiptInfoAPI getLatestReceiptInfo() {
        return latestReceiptInfo;
    }

    public void setLatestReceiptInfo(ReceiptInfoAPI latestReceiptInfo) {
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

    /**
     * Returns the stored list reference itself, so changes made through it also change this
     * object.
     */
    public List<PendingRenewalInfo> getPendingRenewalInfo() {
        return pendingRenewalInfo;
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

    /**
     * Stores the caller's list as given; later changes to that list show up here too.
     */
    public void setPendingRenewalInfo(List<PendingRenewalInfo> pendingRenewalInfo) {
        this.pendingRenewalInfo = pendingRenewalInfo;
    }

    @Override
    public String toString() {
        // The text is labelled VerifyReceiptResponse and leaves out latestReceipt, so the receipt
        // string never appears in logs; nested objects print through their own toString and null
        // fields print as null.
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
