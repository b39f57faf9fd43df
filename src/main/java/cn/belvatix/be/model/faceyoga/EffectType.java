/*
 * Names facial effects by power-of-two values alongside Unknown (0); fromValue turns an exact
 * value back into its constant.
 */
package cn.belvatix.be.model.faceyoga;

public enum EffectType {
    Unknown(0),
    Tightening(1),
    Sculpting(2),
    Detoxing(4),
    Lifting(8),
    Brightening(16),
    Depuffing(32)
    ;
    private int value;
    //构造函数，枚举类型只能为私有
    EffectType(int value) {
        this.value = value;
    }

    /**
     * Combined values such as 3 find no match and return Unknown, and null throws
     * NullPointerException when unboxed.
     */
    public static EffectType fromValue(Integer value) {
        for (EffectType e : EffectType.values()) {
            if (e.value == value)
                return e;
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
