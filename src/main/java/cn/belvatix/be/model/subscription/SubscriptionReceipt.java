/*
 * Records one store purchase for a user as a mutable bean: the product, store, transaction ids,
 * the purchase, start and expiry times, and a status. The status field holds a raw code that the
 * nested Status enum maps back through fromValue, with DEFAULT as the fallback for unmatched
 * codes. Unlike the plan bean, where renewalFlag is a boolean, this class keeps renewalFlag as an
 * int.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionReceipt {
    /**
     * id
     */
    private int id;
    /**
     * userId
     */
    private int userId;
    /**
     * appFlag
     */
    private int appFlag;
    /**
     * productId
     */
    private String productId;
    /**
     * 是否自动续期 1续期 0非续期
     */
    private int renewalFlag;
    /**
     * 订阅状态 0默认，1确认，2退款
     */
    private int status;
    /**
     * 订阅来源
     */
    private int storeType;
    /**
     * transactionId
     */
    private String transactionId;
    /**
     * originalTransactionId
     */
    private String originalTransactionId;
    /**
     * 购买时间
     */
    private int purchaseTimestamp;
    /**
     * 开始时间
     */
    private int startTimestamp;
    /**
     * 过期时间
     */
    private int expiredTimestamp;
    /**
     * createTime
     */
    private int createTime;

    /**
     * 0 默认，1确认，2退款
     */
    public static enum Status {
        /**
         * Code 0, and also what fromValue returns for any code it does not match, so fromValue(3)
         * gives DEFAULT.
         */
        DEFAULT(0),
        CONFIRM(1),
        REFUND(2);

        private int value;
        Status(int value) {
            this.value = value;
        }

        /**
         * Scans values() and compares with ==; the Integer is unboxed first, so null throws
         * NullPointerException.
         */
        public static Status fromValue(Integer sourceType) {
            for (Status e : Status.values()) {
                if (e.value == sourceType) {
                    return e;
                }
            }
            return DEFAULT;
        }

        /**
         * This is the number to store in the receipt's status field.
         */
        public int getValue() {
            return value;
        }
    }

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns the int exactly as stored. The field comment gives 1 and 0, but no check limits it
     * to those two values.
     */
    public int getRenewalFlag() {
        return renewalFlag;
    }

    public void setRenewalFlag(int renewalFlag) {
        this.renewalFlag = renewalFlag;
    }

    /**
     * Raw status code; Status.fromValue turns it into a constant, with DEFAULT for unknown codes.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public int getPurchaseTimestamp() {
        return purchaseTimestamp;
    }

    public void setPurchaseTimestamp(int purchaseTimestamp) {
        this.purchaseTimestamp = purchaseTimestamp;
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

    /**
     * Set independently of startTimestamp and purchaseTimestamp; nothing here checks their order.
     */
    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // All thirteen fields appear in declaration order. productId, transactionId and
        // originalTransactionId are wrapped in single quotes, so a null one prints as 'null'.
        return "SubscriptionReceipt{" + "id=" + id + ", userId=" + userId + ", appFlag=" + appFlag + ", productId='"
            + productId + '\'' + ", renewalFlag=" + renewalFlag + ", status=" + status + ", storeType=" + storeType
            + ", transactionId='" + transactionId + '\'' + ", originalTransactionId='" + originalTransactionId + '\''
            + ", purchaseTimestamp=" + purchaseTimestamp + ", startTimestamp=" + startTimestamp + ", expiredTimestamp="
            + expiredTimestamp + ", createTime=" + createTime + '}';
    }
}
