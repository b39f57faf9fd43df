/*
 * Describes one purchase transaction as Gson decodes it, and serves as the element type of both
 * Receipt.inApp and VerifyReceiptResponse.latestReceiptInfo. Apart from plain field access,
 * getExpiresTimestamp turns the expiry into whole seconds since the epoch. It tries the string
 * expiresDate first and uses the numeric expiresDateMs only when both string forms fail. The other
 * methods just read, write or print fields.
 */
package cn.belvatix.be.model.appstore;

import cn.belvatix.be.ObjcExclude;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@ObjcExclude
public class ReceiptInfoAPI {
    @SerializedName("purchase_date_ms")
    private long purchaseDateMs;
    /**
     * expiresDateMs and expiresDate come from separate keys, and getExpiresTimestamp may read
     * either one, so they should agree when both are set.
     */
    @SerializedName("expires_date_ms")
    private long expiresDateMs;
    @SerializedName("expires_date")
    private String expiresDate;
    @SerializedName("original_transaction_id")
    private String originalTransactionId;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("is_trial_period")
    private boolean isTrialPeriod;
    /**
     * An int here, whereas PendingRenewalInfo binds the same key to a boolean.
     */
    @SerializedName("auto_renew_status")
    private int autoRenewStatus;
    @SerializedName("offer_code_ref_name")
    private String offerCodeRefName;
    @SerializedName("cancellation_date")
    private String cancellationDate;
    /**
     * 0 when the key is absent; cancellationDate then stays null.
     */
    @SerializedName("cancellation_date_ms")
    private long cancellationDateMs;
    @SerializedName("cancellation_reason")
    private String cancellationReason;

    public long getPurchaseDateMs() {
        return purchaseDateMs;
    }

    public void setPurchaseDateMs(long purchaseDateMs) {
        this.purchaseDateMs = purchaseDateMs;
    }

    public long getExpiresDateMs() {
        return expiresDateMs;
    }

    public void setExpiresDateMs(long expiresDateMs) {
        this.expiresDateMs = expiresDateMs;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    public String getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(String expiresDate) {
        this.expiresDate = expiresDate;
    }

    public boolean isTrialPeriod() {
        return isTrialPeriod;
    }

    public void setTrialPeriod(boolean trialPeriod) {
        isTrialPeriod = trialPeriod;
    }

    public int getAutoRenewStatus() {
        return autoRenewStatus;
    }

    public void setAutoRenewStatus(int autoRenewStatus) {
        this.autoRenewStatus = autoRenewStatus;
    }

    public String getOfferCodeRefName() {
        return offerCodeRefName;
    }

    public void setOfferCodeRefName(String offerCodeRefName) {
        this.offerCodeRefName = offerCodeRefName;
    }


    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public long getCancellationDateMs() {
        return cancellationDateMs;
    }

    public void setCancellationDateMs(long cancellationDateMs) {
        this.cancellationDateMs = cancellationDateMs;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    @Override
    public String toString() {
        return "ReceiptInfoAPI{" +
                "purchaseDateMs=" + purchaseDateMs +
                ", expiresDateMs=" + expiresDateMs +
                ", expiresDate='" + expiresDate + '\'' +
                ", originalTransactionId='" + originalTransactionId + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", productId='" + productId + '\'' +
                ", isTrialPeriod=" + isTrialPeriod +
                ", autoRenewStatus=" + autoRenewStatus +
                ", offerCodeRefName='" + offerCodeRefName + '\'' +
                ", cancellationDate='" + cancellationDate + '\'' +
                ", cancellationDateMs=" + cancellationDateMs +
                ", cancellationReason='" + cancellationReason + '\'' +
                '}';
    }

    // Tries expiresDate as a millisecond value, then as "yyyy-MM-dd HH:mm:ss <zone>",
    // and falls back to expiresDateMs; the result is in seconds.
    public int getExpiresTimestamp() {
        // First attempt: a purely numeric expiresDate is read as milliseconds, e.g.
        // "1700000000000" gives 1700000000. A null, empty or non-numeric value throws, and the
        // empty catch passes control to the next attempt.
        try {
            long expiration = Long.parseLong(expiresDate);
            return (int) (expiration / 1000);
        } catch (Exception e) {
        }

        // Second attempt: the text after the last space is taken as a zone ID and the text before
        // it as the date and time, so "<date> <time> Etc/GMT" splits into "<date> <time>" and
        // "Etc/GMT".
        try {
            String gmtString = expiresDate;
            // With no space in the string, lastIndexOf returns -1 and substring throws. A null
            // string throws as well. The catch below absorbs both, so control falls through to the
            // last step.
            String aminoString = gmtString.substring(0, gmtString.lastIndexOf(' '));
            String gmtTimeZoneString = gmtString.substring(gmtString.lastIndexOf(' ') + 1);

            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone
            // name is read as GMT instead of failing.
            TimeZone gmtTimeZone = TimeZone.getTimeZone(gmtTimeZoneString);

            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads. The pattern has no zone letter, so the zone comes only from the
            // setTimeZone call.
            DateFormat aminoDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            aminoDateFormat.setTimeZone(gmtTimeZone);
            // parse reads from the start of the string and throws ParseException when the text
            // does not fit the pattern, which sends control to the fallback.
            Date aminoDate = aminoDateFormat.parse(aminoString);

            return (int) (aminoDate.getTime() / 1000);

        } catch (Exception e) {
        }

        // Last resort when both string forms fail. If expires_date_ms was also absent, the field
        // is 0 and the result is 0.
        return (int) (expiresDateMs / 1000);
    }
}
