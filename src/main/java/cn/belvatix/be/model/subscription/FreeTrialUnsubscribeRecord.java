/*
 * A mutable holder for seven values (id, user, app flag, product id, store type, expiry timestamp
 * and creation time), each read and written through its own getter and setter with no checks.
 */
package cn.belvatix.be.model.subscription;

/**
 * Only the implicit no-argument constructor exists, so every int starts at 0 and `productId` at
 * null until its setter is called.
 */
public class FreeTrialUnsubscribeRecord {

    private int id;
    private int userId;
    private int appFlag;
    private String productId;
    /**
     * A raw int. `StoreType.fromValue` turns it into a constant, and any value outside 0 to 7
     * becomes `UNKNOWN`.
     */
    private int storeType;
    private int expiredTimestamp;
    private int createTime;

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

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Lists all seven fields in declaration order. `productId` is single-quoted, so a null prints
     * as `productId='null'`, while the ints print as plain numbers.
     */
    @Override
    public String toString() {
        return "FreeTrialUnsubscribeRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", productId='" + productId + '\'' +
                ", storeType=" + storeType +
                ", expiredTimestamp=" + expiredTimestamp +
                ", createTime=" + createTime +
                '}';
    }
}
