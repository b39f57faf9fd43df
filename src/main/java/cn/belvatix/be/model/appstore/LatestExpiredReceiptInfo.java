/*
 * Maps one receipt-info JSON object onto a mutable bean through Gson: @SerializedName binds each
 * snake_case key to a camelCase field, and bid, bvrs and quantity use their own names. Several
 * moments appear twice, once as long numbers (expires_date, purchase_date_ms,
 * original_purchase_date_ms) and once as preformatted strings; the class never derives one form
 * from the other, so a setter changes only its own field. Primitive longs, ints and booleans read
 * as 0 or false when their key is absent.
 */
package cn.belvatix.be.model.appstore;

import cn.belvatix.be.ObjcExclude;

import com.google.gson.annotations.SerializedName;

@ObjcExclude
public class LatestExpiredReceiptInfo {
    private String bid;
    private String bvrs;
    /**
     * Unannotated, so its key is quantity; a missing key leaves 0.
     */
    private int quantity;
    @SerializedName("unique_vendor_identifier")
    private String uniqueVendorIdentifier;
    /**
     * Holds the expires_date number as received; no unit conversion happens here, and a missing
     * key gives 0.
     */
    @SerializedName("expires_date")
    private long expiresDate;
    /**
     * These formatted strings are never parsed or checked against expiresDate, so they can
     * disagree if only one side is set.
     */
    @SerializedName("expires_date_formatted")
    private String expiresDateFormatted;
    @SerializedName("expires_date_formatted_pst")
    private String expiresDateFormattedPst;
    /**
     * The field name starts with is, so its accessors are getIsInIntroOfferPeriod and
     * setIsInIntroOfferPeriod and bean tools see a property named isInIntroOfferPeriod; Gson reads
     * the field directly, so accessor names do not affect the JSON key.
     */
    @SerializedName("is_in_intro_offer_period")
    private boolean isInIntroOfferPeriod;
    @SerializedName("purchase_date_ms")
    private long purchaseDateMs;
    /**
     * Same accessor pattern as isInIntroOfferPeriod; a missing is_trial_period reads as false.
     */
    @SerializedName("is_trial_period")
    private boolean isTrialPeriod;
    /**
     * Id fields are Strings; Gson's string handling accepts a JSON number too, keeping its text,
     * so 1234 arrives as "1234".
     */
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("unique_identifier")
    private String uniqueIdentifier;
    /**
     * originalTransactionId and transactionId are separate strings; nothing here requires them to
     * match or to differ.
     */
    @SerializedName("original_transaction_id")
    private String originalTransactionId;
    @SerializedName("subscription_group_identifier")
    private String subscriptionGroupIdentifier;
    @SerializedName("app_item_id")
    private String appItemId;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("in_app_ownership_type")
    private String inAppOwnershipType;
    @SerializedName("web_order_line_item_id")
    private String webOrderLineItemId;
    @SerializedName("purchase_date")
    private String purchaseDate;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("original_purchase_date")
    private String originalPurchaseDate;
    @SerializedName("purchase_date_pst")
    private String purchaseDatePst;
    @SerializedName("original_purchase_date_pst")
    private String originalPurchaseDatePst;
    /**
     * A primitive long like purchaseDateMs; 0 means the key was missing or was sent as 0.
     */
    @SerializedName("original_purchase_date_ms")
    private long originalPurchaseDateMs;

    public String getOriginalPurchaseDatePst() {
        return originalPurchaseDatePst;
    }

    public void setOriginalPurchaseDatePst(String originalPurchaseDatePst) {
        this.originalPurchaseDatePst = originalPurchaseDatePst;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUniqueVendorIdentifier() {
        return uniqueVendorIdentifier;
    }

    public void setUniqueVendorIdentifier(String uniqueVendorIdentifier) {
        this.uniqueVendorIdentifier = uniqueVendorIdentifier;
    }

    public String getBvrs() {
        return bvrs;
    }

    public void setBvrs(String bvrs) {
        this.bvrs = bvrs;
    }

    public String getExpiresDateFormatted() {
        return expiresDateFormatted;
    }

    public void setExpiresDateFormatted(String expiresDateFormatted) {
        this.expiresDateFormatted = expiresDateFormatted;
    }

    public boolean getIsInIntroOfferPeriod() {
        return isInIntroOfferPeriod;
    }

    /**
     * The parameter name differs from the field, so the plain assignment reaches the field;
     * renaming the parameter to isInIntroOfferPeriod without adding this. would make it assign to
     * itself and leave the field unchanged.
     */
    public void setIsInIntroOfferPeriod(boolean inIntroOfferPeriod) {
        isInIntroOfferPeriod = inIntroOfferPeriod;
    }

    public long getPurchaseDateMs() {
        return purchaseDateMs;
    }

    public void setPurchaseDateMs(long purchaseDateMs) {
        this.purchaseDateMs = purchaseDateMs;
    }

    public String getExpiresDateFormattedPst() {
        return expiresDateFormattedPst;
    }

    public void setExpiresDateFormattedPst(String expiresDateFormattedPst) {
        this.expiresDateFormattedPst = expiresDateFormattedPst;
    }

    public boolean getIsTrialPeriod() {
        return isTrialPeriod;
    }

    /**
     * Same pattern as setIsInIntroOfferPeriod: it works only because the parameter name
     * trialPeriod differs from the field isTrialPeriod.
     */
    public void setIsTrialPeriod(boolean trialPeriod) {
        isTrialPeriod = trialPeriod;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public String getSubscriptionGroupIdentifier() {
        return subscriptionGroupIdentifier;
    }

    public void setSubscriptionGroupIdentifier(String subscriptionGroupIdentifier) {
        this.subscriptionGroupIdentifier = subscriptionGroupIdentifier;
    }

    public String getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(String appItemId) {
        this.appItemId = appItemId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getInAppOwnershipType() {
        return inAppOwnershipType;
    }

    public void setInAppOwnershipType(String inAppOwnershipType) {
        this.inAppOwnershipType = inAppOwnershipType;
    }

    public String getWebOrderLineItemId() {
        return webOrderLineItemId;
    }

    public void setWebOrderLineItemId(String webOrderLineItemId) {
        this.webOrderLineItemId = webOrderLineItemId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public long getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(long expiresDate) {
        this.expiresDate = expiresDate;
    }

    public String getOriginalPurchaseDate() {
        return originalPurchaseDate;
    }

    public void setOriginalPurchaseDate(String originalPurchaseDate) {
        this.originalPurchaseDate = originalPurchaseDate;
    }

    public String getPurchaseDatePst() {
        return purchaseDatePst;
    }

    public void setPurchaseDatePst(String purchaseDatePst) {
        this.purchaseDatePst = purchaseDatePst;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public long getOriginalPurchaseDateMs() {
        return originalPurchaseDateMs;
    }

    public void setOriginalPurchaseDateMs(long originalPurchaseDateMs) {
        this.originalPurchaseDateMs = originalPurchaseDateMs;
    }

    /**
     * Fields print in accessor order, starting with originalPurchaseDatePst, not in declaration
     * order; unset longs show 0, unset flags false, and unset strings 'null'.
     */
    @Override
    public String toString() {
        return "LatestExpiredReceiptInfo{" +
                "originalPurchaseDatePst='" + originalPurchaseDatePst + '\'' +
                ", quantity=" + quantity +
                ", uniqueVendorIdentifier='" + uniqueVendorIdentifier + '\'' +
                ", bvrs='" + bvrs + '\'' +
                ", expiresDateFormatted='" + expiresDateFormatted + '\'' +
                ", isInIntroOfferPeriod=" + isInIntroOfferPeriod +
                ", purchaseDateMs=" + purchaseDateMs +
                ", expiresDateFormattedPst='" + expiresDateFormattedPst + '\'' +
                ", isTrialPeriod=" + isTrialPeriod +
                ", itemId='" + itemId + '\'' +
                ", uniqueIdentifier='" + uniqueIdentifier + '\'' +
                ", originalTransactionId='" + originalTransactionId + '\'' +
                ", subscriptionGroupIdentifier='" + subscriptionGroupIdentifier + '\'' +
                ", appItemId='" + appItemId + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", inAppOwnershipType='" + inAppOwnershipType + '\'' +
                ", webOrderLineItemId='" + webOrderLineItemId + '\'' +
                ", purchaseDate='" + purchaseDate + '\'' +
                ", productId='" + productId + '\'' +
                ", expiresDate=" + expiresDate +
                ", originalPurchaseDate='" + originalPurchaseDate + '\'' +
                ", purchaseDatePst='" + purchaseDatePst + '\'' +
                ", bid='" + bid + '\'' +
                ", originalPurchaseDateMs=" + originalPurchaseDateMs +
                '}';
    }
}
