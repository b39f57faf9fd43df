/*
 * Four redeem codes, CASH 0 through AMAZON_MALL 3, with no int-to-constant lookup.
 */
package cn.belvatix.be.model.mall;

public enum RedeemMethod {
    CASH(0), POINTS(1), GIFT(2), AMAZON_MALL(3);
    private int value;

    RedeemMethod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
