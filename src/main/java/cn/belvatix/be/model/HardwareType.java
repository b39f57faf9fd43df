/*
 * Maps the int hardware codes 0 to 2 onto constants; fromValue returns INVALID_HARDWARE for any
 * other code and throws NullPointerException when given null.
 */
package cn.belvatix.be.model;

public enum HardwareType {
    INVALID_HARDWARE(0), A(1), B(2);

    private final int type;

    HardwareType(int type) {
        this.type = type;
    }

    public static HardwareType fromValue(Integer value) {
        for (HardwareType hardwareType : HardwareType.values()) {
            if (hardwareType.getValue() == value) {
                return hardwareType;
            }
        }

        return INVALID_HARDWARE;
    }

    public int getValue() {
        return type;
    }
}
