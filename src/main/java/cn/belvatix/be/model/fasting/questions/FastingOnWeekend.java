/*
 * Answer options for whether fasting continues on weekends, coded 0 to 2.
 */
package cn.belvatix.be.model.fasting.questions;

/** 周末是否还能继续 */
public enum FastingOnWeekend {
    Unknown(0),
    Impossible(1),
    ICanDoIt(2);

    private int value;

    FastingOnWeekend(int value) {
        this.value = value;
    }

    /**
     * Returns the constant with the given code, or Unknown for any other number such as 3; a null
     * argument cannot be unboxed.
     */
    public static FastingOnWeekend fromValue(Integer value) {
        for (FastingOnWeekend fastingOnWeekend : FastingOnWeekend.values()) {
            if (fastingOnWeekend.value == value) {
                return fastingOnWeekend;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
