/*
 * Holds a smaller set of transaction fields than ReceiptInfoAPI, bound to the same JSON keys, with
 * plain accessors and a toString for logging, and no date conversion of any kind.
 */
package cn.belvatix.be.model.appstore;

import com.google.gson.annotations.SerializedName;

public class ReceiptInfoCallback {
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("purchase_date_ms")
    private long purchaseDateMs;
    /**
     * Unlike ReceiptInfoAPI, the expires_date key is bound to a long here, so this class expects a
     * number for it and keeps that number unchanged, with no text parsing or unit conversion.
     */
    @SerializedName("expires_date")
    private long expiresDate;
    @SerializedName("original_transaction_id")
    private String originalTransactionId;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("offer_code_ref_name")
    private String offerCodeRefName;

    public long getPurchaseDateMs() {
        return purchaseDateMs;
    }

    public void setPurchaseDateMs(long purchaseDateMs) {
        this.purchaseDateMs = purchaseDateMs;
    }

    /**
     * Returns the raw stored value. For seconds like those from
     * ReceiptInfoAPI.getExpiresTimestamp, a millisecond value must be divided by 1000.
     */
    public long getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(long expiresDate) {
        this.expiresDate = expiresDate;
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

    public String getOfferCodeRefName() {
        return offerCodeRefName;
    }

    public void setOfferCodeRefName(String offerCodeRefName) {
        this.offerCodeRefName = offerCodeRefName;
    }

    @Override
    public String toString() {
        // Numeric fields print bare and strings print in single quotes.
        return "ReceiptInfoCallback{" +
                "purchaseDateMs=" + purchaseDateMs +
                ", expiresDate=" + expiresDate +
                ", originalTransactionId='" + originalTransactionId + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", productId='" + productId + '\'' +
                ", offerCodeRefName='" + offerCodeRefName + '\'' +
                '}';
    }
}
