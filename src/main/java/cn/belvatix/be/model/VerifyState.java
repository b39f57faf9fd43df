/*
 * Gives phone, email and customer-record verification each one separate bit; MASK covers the low
 * eight bits, so all three fit inside it.
 */
package cn.belvatix.be.model;

public enum VerifyState {
    DEFAULT(0x000),
    PHONE_VERIFIED(0x0001),
    EMAIL_VERIFIED(0x0002),
    CUSTOMER_RECORD_VERIFIED(0x0004),
    MASK(0x00FF);

    private final int value;
    VerifyState(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
