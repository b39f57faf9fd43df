/*
 * Holds one gift exchange code record: its user and target app, the gift with its platform and
 * terminal, the experience code and redemption url, expiry, enabled status and direct-exchange
 * flags. An optional GiftGoods object can be attached. Lombok generates getters and setters, and
 * the two boolean flags also get explicit get-prefixed getters. The nested enums give the int
 * codes stored in enableStatus and type.
 */
package cn.belvatix.be.model.gift;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftExchangeCodeRecord {
    /** 礼品兑换码id **/
    private int id;

    /** 用户id */
    private int userId;

    /** 目标app */
    private int appFlag;

    /** 兑换码类型，见 Type **/
    private int type;

    /** 目标礼品 */
    private int giftGoodsId;

    /** 礼品平台类型 */
    private int platformType;

    /** 礼品终端类型 */
    private int terminalType;

    /** 礼品具体的体验码 */
    private String experienceCode;

    /** 兑换码到期时间 */
    private int expireTime;

    /** 兑换码兑换的url */
    private String url;

    /** 是否能够正常使用兑换码：0，不能使用；1，能够使用 **/
    private int enableStatus;

    /** 是否为直接兑换 **/
    private boolean directExchangeFlag;

    /** 是否直接兑换的接收方 **/
    private boolean directExchangeReceiveFlag;

    /** 创建时间 */
    private int createTime;

    /**
     * Gift object for giftGoodsId, filled only through its setter; it starts as null, and toString
     * then prints null for it.
     */
    private GiftGoods giftGoods;

    /**
     * Named get rather than is, so callers have both this and Lombok's isDirectExchangeFlag.
     */
    public boolean getDirectExchangeFlag() {
        return directExchangeFlag;
    }

    /**
     * Same pattern as getDirectExchangeFlag, next to Lombok's isDirectExchangeReceiveFlag.
     */
    public boolean getDirectExchangeReceiveFlag() {
        return directExchangeReceiveFlag;
    }

    @Override
    public String toString() {
        return "GiftExchangeCodeRecord{id=" + id + ", userId=" + userId + ", appFlag=" + appFlag + ", type=" + type
                + ", giftGoodsId=" + giftGoodsId + ", platformType=" + platformType + ", terminalType=" + terminalType
                + ", experienceCode='" + experienceCode + "', expireTime=" + expireTime + ", url='" + url
                + "', enableStatus=" + enableStatus + ", directExchangeFlag=" + directExchangeFlag
                + ", directExchangeReceiveFlag=" + directExchangeReceiveFlag + ", createTime=" + createTime
                + ", giftGoods=" + giftGoods + "}";
    }

    public enum EnableStatus {
        NOT_ENABLED(0),
        ENABLED(1);

        @Getter
        private int value;

        EnableStatus(int value) {
            this.value = value;
        }
    }

    public enum Type {
        UNKNOWN(0),
        FREE_TRIAL_UNSUBSCRIBE_RECALL(1);

        @Getter
        private int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns UNKNOWN for any code other than 0 and 1; value must be non-null because intValue
         * is called on it.
         */
        public static Type fromValue(Integer value) {
            for (Type e : values()) {
                if (e.value == value.intValue()) {
                    return e;
                }
            }
            return UNKNOWN;
        }
    }
}
