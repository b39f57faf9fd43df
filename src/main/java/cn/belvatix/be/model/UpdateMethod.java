/*
 * Enumerates update codes 0, 1 and 2; fromValue maps any unmatched code to UNKNOWN and throws
 * NullPointerException on a null code.
 */
package cn.belvatix.be.model;

public enum UpdateMethod {
    UNKNOWN(0),
    DELETE(1),
    UPDATE(2);

    private int value;

    UpdateMethod(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static UpdateMethod fromValue(Integer value) {
        for (UpdateMethod m : values()) {
            if (m.getValue() == value) {
                return m;
            }
        }

        return UNKNOWN;
    }


}
