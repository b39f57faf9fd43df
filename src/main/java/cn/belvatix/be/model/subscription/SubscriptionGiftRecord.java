/*
 * Holds one gift entry for a user and app: its source, goods id, platform type, expiry and
 * creation times, a receive status, an original transaction id and an optional goods info object.
 * All fields are mutable and exposed through getters and setters. The nested `ReceiveStatus` enum
 * supplies the int codes meant for `receiveStatus`.
 */
package cn.belvatix.be.model.subscription;

import cn.belvatix.be.aop.SetNullResponse;
import cn.belvatix.be.model.web.AmazonGoodsInfo;

public class SubscriptionGiftRecord {
    /**
     * `NOT_RECEIVED` is 0 and `RECEIVED` is 1. Because `receiveStatus` starts at 0, a new record
     * reads as `NOT_RECEIVED` until `setReceiveStatus(ReceiveStatus.RECEIVED.getValue())` stores
     * 1. There is no lookup from an int back to a constant.
     */
    public enum ReceiveStatus {
        NOT_RECEIVED(0),
        RECEIVED(1);

        private int value;

        ReceiveStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    private int id;
    private int userId;
    private int appFlag;
    private int source;
    private int goodsId;
    private int platformType;
    private int expireTime;
    /**
     * Kept as a raw int, so values other than 0 and 1 are stored and returned unchanged.
     */
    private int receiveStatus;
    private int createTime;
    /**
     * `SetNullResponse` is applied to this field only. Any effect it has comes from whatever code
     * handles that annotation; nothing in this class reacts to it.
     */
    @SetNullResponse
    private String originalTransactionId;
    /**
     * A separate object reference, null by default and not derived from `goodsId`. It is set only
     * through `setGoodsInfo`.
     */
    private AmazonGoodsInfo goodsInfo;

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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public AmazonGoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(AmazonGoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    @Override
    public String toString() {
        // `goodsInfo` is appended through string concatenation, which prints its own `toString` or
        // the text null. `originalTransactionId` is single-quoted, so a null prints as
        // `originalTransactionId='null'`.
        return "SubscriptionGiftRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", source=" + source +
                ", goodsId=" + goodsId +
                ", platformType=" + platformType +
                ", expireTime=" + expireTime +
                ", receiveStatus=" + receiveStatus +
                ", createTime=" + createTime +
                ", originalTransactionId='" + originalTransactionId + '\'' +
                ", goodsInfo=" + goodsInfo +
                '}';
    }
}
