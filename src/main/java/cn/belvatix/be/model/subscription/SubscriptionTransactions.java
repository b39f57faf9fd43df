/*
 * Holds one subscription transaction as a mutable bean with plain getters and setters, so unset
 * ints stay 0 and unset Strings stay null. The nested Source enum maps integer codes to named
 * constants and falls back to UNKNOWN when a code has no match. The class defines no equals or
 * hashCode of its own, so two instances compare by identity.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionTransactions {
    private int id;
    private int userId;
    private int appFlag;
    private int createTime;
    private int storeType;
    private String productId;
    private String transactionToken;
    private String transactionId;
    private String wechatDetail;
    /**
     * Stored as a raw int; no enum in this class defines its codes.
     */
    private int transactionType;
    /**
     * An int code; Source.fromValue turns such a code into a constant, giving UNKNOWN for 0 and
     * for any unmatched value.
     */
    private int source;
    private int startTimestamp;
    private int expiredTimestamp;
    private String detail;
    private String receipt;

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

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getWechatDetail() {
        return wechatDetail;
    }

    public void setWechatDetail(String wechatDetail) {
        this.wechatDetail = wechatDetail;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    /**
     * Lists all fifteen fields in declaration order; String values appear between single quotes,
     * and a null prints as null.
     */
    @Override
    public String toString() {
        return "SubscriptionTransactions{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", createTime=" + createTime +
                ", storeType=" + storeType +
                ", productId='" + productId + '\'' +
                ", transactionToken='" + transactionToken + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", wechatDetail='" + wechatDetail + '\'' +
                ", transactionType=" + transactionType +
                ", source=" + source +
                ", startTimestamp=" + startTimestamp +
                ", expiredTimestamp=" + expiredTimestamp +
                ", detail='" + detail + '\'' +
                ", receipt='" + receipt + '\'' +
                '}';
    }

    /**
     * Seven contiguous codes from 0 to 6; UNKNOWN at 0 doubles as the fallback in fromValue.
     */
    public enum Source {
        UNKNOWN(0), API(1), CALLBACK(2), BONUS(3), SERVER_CHECK(4), COUPON_CODE(5), PURCHASES_PRODUCT(6);
        private int value;

        Source(int value) {
            this.value = value;
        }

        /**
         * Linear scan: for example 4 gives SERVER_CHECK and 9 gives UNKNOWN, while a null argument
         * throws NullPointerException when it is unboxed for the comparison.
         */
        public static Source fromValue(Integer source) {
            for (Source value : values()) {
                if (value.value == source) {
                    return value;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}
