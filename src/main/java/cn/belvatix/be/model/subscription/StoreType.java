/*
 * Pairs each store code from 0 to 7 with a display label, and `fromValue` resolves codes back to
 * constants.
 */
package cn.belvatix.be.model.subscription;

public enum StoreType {
    UNKNOWN(0, "Unknown"),
    APP_STORE(1, "AppStore"),
    GOOGLE_PLAY(2, "GooglePlay"),
    WECHAT_PAY(3, "Wechat"),
    ALIPAY(4, "Alipay"),
    SHOPIFY(5, "Shopify"),
    STRIPE(6, "Stripe"),
    PAYPAL(7, "PayPal");

    private int value;
    /**
     * This label is separate from `Enum.name()`. For example, `GOOGLE_PLAY.getName()` returns
     * "GooglePlay", while `name()` returns "GOOGLE_PLAY".
     */
    private String name;

    StoreType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Scans `values()` in order. A null argument fails on unboxing, and an unknown code such as 9
     * returns `UNKNOWN`, the same constant as code 0.
     */
    public static StoreType fromValue(Integer value) {
        for (StoreType storeType : StoreType.values()) {
            if (storeType.getValue() == value) {
                return storeType;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return this.name;
    }
}
