/*
 * Webhook kinds, each tied to a fixed int code, with fromValue mapping a code back to its kind.
 */
package cn.belvatix.be.model.shopify;

public enum ShopifyWebHookType {

    UNKNOWN(0),
    LIFE_TIME_PRIME(1),
    SUBSCRIPTION(2),
    ORDER_CREATED(3),
    ORDER_PAID(4),
    ORDER_FULFILLED(5),
    ORDER_CANCELED(6),
    REFUND_CREATED(7);

    private int value;
    ShopifyWebHookType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); a code that matches no constant, such as 9, yields UNKNOWN
     * instead of an exception.
     */
    public static ShopifyWebHookType fromValue(Integer value) {
        for (ShopifyWebHookType type : ShopifyWebHookType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
