/*
 * Maps the integer codes 1 and 2 to the two temperature measurement kinds held by this deprecated
 * enum.
 */
package cn.belvatix.be.model;

/**
 * 体温的测量方式枚举类
 */
@Deprecated
public enum TemperatureType {
    /**
     * 基础体温,晨起测量
     */
    BASAL_BODY_TEMPERATURE(1),
    /**
     * 日常体温,非晨起测量
     */
    NORMAL_TEMPERATURE(2);

    private final int type;

    TemperatureType(int type) {
        this.type = type;
    }

    /**
     * Returns the first constant whose code equals value, or BASAL_BODY_TEMPERATURE when nothing
     * matches; a null value throws NullPointerException when it is unboxed for the comparison.
     */
    public static TemperatureType fromValue(Integer value) {
        for(TemperatureType tt : TemperatureType.values()) {
            if(tt.getValue() == value) {
                return tt;
            }
        }

        return TemperatureType.BASAL_BODY_TEMPERATURE;
    }

    public int getValue() {
        return type;
    }
}
