/*
 * Maps one notification JSON body onto a mutable bean through Gson: @SerializedName binds
 * snake_case keys to camelCase fields, and bid, bvrs, environment and password are keyed by their
 * own names. notification_type becomes a NotificationType constant and unified_receipt a nested
 * UnifiedReceipt object. The primitive fields auto_renew_status, expiration_intent and
 * auto_renew_status_change_date_ms fall back to false or 0 when their key is missing, so absence
 * and a real zero look the same. No field is derived from another.
 */
package cn.belvatix.be.model.appstore;

import cn.belvatix.be.ObjcExclude;

import com.google.gson.annotations.SerializedName;

@ObjcExclude
public class AppStoreCallback {
    /**
     * Gson matches the JSON string against these constant names exactly, so renaming a constant
     * stops that string from mapping, while reordering them has no effect on the mapping.
     */
    public  enum NotificationType{
        INITIAL_BUY,
        CANCEL,
        RENEWAL,
        INTERACTIVE_RENEWAL,
        DID_CHANGE_RENEWAL_PREF,
        DID_CHANGE_RENEWAL_STATUS,
        DID_RECOVER,
        DID_RENEW,
        DID_FAIL_TO_RENEW,
        REFUND,
        PRICE_INCREASE_CONSENT
    }

    private String bid;
    private String bvrs;
    /**
     * The two date strings and the _ms number further down are separate fields; each setter
     * changes only its own field, so callers must keep them in step themselves.
     */
    @SerializedName("auto_renew_status_change_date")
    private String autoRenewStatusChangeDate;
    @SerializedName("auto_renew_status_change_date_pst")
    private String autoRenewStatusChangeDatePst;
    @SerializedName("auto_renew_product_id")
    private String autoRenewProductId;
    /**
     * A primitive boolean, so a missing key reads as false; its getter follows the JavaBeans isXxx
     * form for booleans.
     */
    @SerializedName("auto_renew_status")
    private boolean autoRenewStatus;
    @SerializedName("auto_renew_adam_id")
    private String autoRenewAdamId;
    @SerializedName("original_transaction_id")
    private String originalTransactionId;
    /**
     * A primitive int, so a missing expiration_intent reads as 0 and cannot be told apart from a
     * sent 0.
     */
    @SerializedName("expiration_intent")
    private  int expirationIntent;
    private String environment;
    /**
     * Null when the key is missing or its string matches no constant under Gson's default enum
     * handling; a switch on a null value throws NullPointerException, so check before switching.
     */
    @SerializedName("notification_type")
    private NotificationType notificationType;
    @SerializedName("unified_receipt")
    private UnifiedReceipt unifiedReceipt;
    private String password;
    /**
     * A primitive long that stays 0 when the key is absent, so a 0 here means either no value or a
     * value of zero.
     */
    @SerializedName("auto_renew_status_change_date_ms")
    private long autoRenewStatusChangeDateMs;

    public String getAutoRenewAdamId() {
        return autoRenewAdamId;
    }

    public void setAutoRenewAdamId(String autoRenewAdamId) {
        this.autoRenewAdamId = autoRenewAdamId;
    }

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

    public String getAutoRenewStatusChangeDate() {
        return autoRenewStatusChangeDate;
    }

    public void setAutoRenewStatusChangeDate(String autoRenewStatusChangeDate) {
        this.autoRenewStatusChangeDate = autoRenewStatusChangeDate;
    }

    public long getAutoRenewStatusChangeDateMs() {
        return autoRenewStatusChangeDateMs;
    }

    public void setAutoRenewStatusChangeDateMs(long autoRenewStatusChangeDateMs) {
        this.autoRenewStatusChangeDateMs = autoRenewStatusChangeDateMs;
    }

    public String getAutoRenewStatusChangeDatePst() {
        return autoRenewStatusChangeDatePst;
    }

    public void setAutoRenewStatusChangeDatePst(String autoRenewStatusChangeDatePst) {
        this.autoRenewStatusChangeDatePst = autoRenewStatusChangeDatePst;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBvrs() {
        return bvrs;
    }

    public void setBvrs(String bvrs) {
        this.bvrs = bvrs;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public int getExpirationIntent() {
        return expirationIntent;
    }

    public void setExpirationIntent(int expirationIntent) {
        this.expirationIntent = expirationIntent;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public UnifiedReceipt getUnifiedReceipt() {
        return unifiedReceipt;
    }

    public void setUnifiedReceipt(UnifiedReceipt unifiedReceipt) {
        this.unifiedReceipt = unifiedReceipt;
    }

    /**
     * Fields print in alphabetical order, not in declaration order; the enum prints by its
     * constant name, as in notificationType=DID_RENEW, and nested unifiedReceipt uses its own
     * toString.
     */
    @Override
    public String toString() {
        return "AppStoreCallback{" +
                "autoRenewAdamId='" + autoRenewAdamId + '\'' +
                ", autoRenewProductId='" + autoRenewProductId + '\'' +
                ", autoRenewStatus=" + autoRenewStatus +
                ", autoRenewStatusChangeDate='" + autoRenewStatusChangeDate + '\'' +
                ", autoRenewStatusChangeDateMs=" + autoRenewStatusChangeDateMs +
                ", autoRenewStatusChangeDatePst='" + autoRenewStatusChangeDatePst + '\'' +
                ", bid='" + bid + '\'' +
                ", bvrs='" + bvrs + '\'' +
                ", environment='" + environment + '\'' +
                ", expirationIntent=" + expirationIntent +
                ", notificationType=" + notificationType +
                ", originalTransactionId='" + originalTransactionId + '\'' +
                ", password='" + password + '\'' +
                ", unifiedReceipt=" + unifiedReceipt +
                '}';
    }
}
