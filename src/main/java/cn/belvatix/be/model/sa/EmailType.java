/*
 * Maps stored integer codes to email kinds, falling back to UNKNOWN for any code that has no
 * constant.
 */
package cn.belvatix.be.model.sa;

public enum EmailType {

    UNKNOWN(0),
    NEW_USER_ROUND_1(1),
    NEW_USER_ROUND_2(2),
    NEW_USER_ROUND_3(3),
    NEW_USER_ROUND_4(4),
    NEW_USER_ROUND_5(5),
    AMAZON_ROUND_1(6),
    AMAZON_ROUND_2(7),
    RESET_PASSWORD(8);

    private int value;

    private EmailType(int value) {
        this.value = value;
    }

    /**
     * Scans values() in declaration order: fromValue(8) returns RESET_PASSWORD and fromValue(9)
     * returns UNKNOWN. The Integer is unboxed for ==, so a null argument throws
     * NullPointerException.
     */
    public static EmailType fromValue(Integer value) {
        for (EmailType item : values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
