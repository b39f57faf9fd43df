/*
 * Maps stored integer transaction codes to named subscription, bonus and payment events, and back
 * again. Each constant carries one code, 0 through 44 with none repeated; getValue gives the code
 * to save, and fromValue turns a saved code back into a constant.
 */
package cn.belvatix.be.model.subscription;

/**
 * TransactionType 交易类型, 用于记录交易发生的原因
 *  1: 初始购买
 *  2: 取消
 *  3: 续订
 *  7: 续订
 *  8: 取消
 *  10: 进入维护期
 *  11: 进入宽容期
 *  12: 取消后恢复
 *  13: 价格已更改
 *  28: 收据同步
 */
public enum TransactionType {
    /**
     * Fallback that fromValue returns for any code no constant declares.
     */
    UNKNOWN(0),
    INITIAL_BUY(1),
    CANCEL(2),
    RENEWAL(3),
    INTERACTIVE_RENEWAL(4),
    DID_CHANGE_RENEWAL_PREF(5),
    SUBSCRIPTION_RECOVERED(6),
    SUBSCRIPTION_RENEWED(7),
    SUBSCRIPTION_CANCELED(8),
    SUBSCRIPTION_PURCHASED(9),
    SUBSCRIPTION_ON_HOLD(10),
    SUBSCRIPTION_IN_GRACE_PERIOD(11),
    SUBSCRIPTION_RESTARTED(12),
    SUBSCRIPTION_PRICE_CHANGE_CONFIRMED(13),
    SUBSCRIPTION_DEFERRED(14),
    BONUS_OLD_USER(15),
    BONUS_FEMOMETER_VINCA(16),
    BONUS_FEMOMETER_IVY(17),
    WECHAT_DEDUCTION(18),
    WECHAT_ADD(19),
    WECHAT_CANCEL(20),
    BONUS_QUALIFICATION_OLD_USER(21),
    BONUS_QUALIFICATION_FEMOMETER_VINCA(22),
    BONUS_QUALIFICATION_FEMOMETER_IVY(23),
    BONUS_SILVER_PRIME_OLD_USER(24),
    BONUS_SILVER_PRIME_FEMOMETER_VINCA(25),
    BONUS_SILVER_PRIME_FEMOMETER_IVY(26),
    CHECK_EXPIRING_SUBSCRIPTION(27),
    APP_STORE_UPDATE_RECEIPT(28),
    SUBSCRIPTION_REVOKED(29),
    SUBSCRIPTION_EXPIRED(30),
    DID_CHANGE_RENEWAL_STATUS(31),
    BONUS_GOLDEN_PRIME_OLD_USER(32),
    DID_RECOVER(33),
    DID_RENEW(34),
    DID_FAIL_TO_RENEW(35),
    APP_STORE_GRACE_PERIOD_EXPIRES_DATE(36),
    SUBSCRIPTION_PAUSED(37),
    SUBSCRIPTION_PAUSE_SCHEDULE_CHANGED(38),
    PRICE_INCREASE_CONSENT(39),
    REFUND(40),
    ALI_SIGN(41),
    ALI_PAY(42),
    ALI_CANCEL(43),
    ANDROID_RESTORE(44);

    /**
     * Code that gets saved; changing one makes fromValue map codes saved earlier to a different
     * constant or to UNKNOWN.
     */
    private int value;

    TransactionType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals type, so
     * fromValue(7) gives SUBSCRIPTION_RENEWED and fromValue(99) gives UNKNOWN. A null type is
     * unboxed for the comparison and throws NullPointerException.
     */
    public static TransactionType fromValue(Integer type) {
        for (TransactionType types : values()) {
            if (types.value == type) {
                return types;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
