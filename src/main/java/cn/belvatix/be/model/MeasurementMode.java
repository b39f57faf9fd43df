/*
 * Maps measurement mode codes 0 to 3 onto constants; fromValue returns Unset for any other code,
 * the same as for 0, and throws NullPointerException on null.
 */
package cn.belvatix.be.model;

public enum MeasurementMode {
    Unset(0),
    Fast(1),
    Normal(2),
    Mercury(3);

    private final int value;

    MeasurementMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MeasurementMode fromValue(Integer value) {
        for (MeasurementMode measurementMode : MeasurementMode.values()) {
            if (measurementMode.value == value) {
                return measurementMode;
            }
        }

        return Unset;
    }
}
