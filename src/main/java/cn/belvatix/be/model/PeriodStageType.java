/*
 * Enumerates period stage types with fixed int codes 0 to 8, and offers lookups by code and by
 * constant name.
 */
package cn.belvatix.be.model;

public enum PeriodStageType {
    UNKNOWN(0),
    MENSTRUAL(1), //月经
    SAFE_LOW_TEMP(2), //低温安全期
    FERTILE(3), //排卵期
    SAFE_HIGH_TEMP(4), //高温安全期
    PREGNANT(5), //怀孕（前的月经）
    BLANK(6), //人工
    PREDICT_MENSTRUAL(7),  //预测的月经期
    ALL(8); //组合多种属性

    private int value;

    PeriodStageType(int value) {
        this.value = value;
    }

    /**
     * Unlike fromName, an unknown code here throws IllegalArgumentException instead of falling
     * back to UNKNOWN; for example, 9 gives "Illegal stage type:9".
     */
    public static PeriodStageType fromValue(Integer value) {
        for (PeriodStageType periodStageType : PeriodStageType.values()) {
            if (periodStageType.getValue() == value) {
                return periodStageType;
            }
        }
        throw new IllegalArgumentException("Illegal stage type:" + value);
    }

    /**
     * Matches the exact, case-sensitive constant name, so "fertile" or null yields UNKNOWN.
     */
    public static PeriodStageType fromName(String name) {
        for (PeriodStageType periodStageType : PeriodStageType.values()) {
            if (periodStageType.name().equals(name)) {
                return periodStageType;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
