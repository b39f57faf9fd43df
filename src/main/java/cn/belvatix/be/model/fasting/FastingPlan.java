/*
 * Lists fasting schedules with integer codes 0 to 16, each used once, so a stored code maps back
 * to exactly one plan.
 */
package cn.belvatix.be.model.fasting;

public enum FastingPlan {
    UNKNOWN(0),
    PLAN_12_TO_12(1),
    PLAN_14_TO_10(2),
    PLAN_16_TO_8(3),
    PLAN_18_TO_6(4),
    PLAN_20_TO_4(5),
    PLAN_23_TO_1(6),
    PLAN_13_TO_11(7),
    PLAN_15_TO_9(8),
    PLAN_17_TO_7(9),
    PLAN_19_TO_5(10),
    PLAN_21_TO_3(11),
    PLAN_22_TO_2(12),
    PLAN_6_TO_1_DAY(13),
    PLAN_5_TO_2_DAY(14),
    PLAN_Custom(15),
    PLAN_Unlimited(16);

    private int value;

    FastingPlan(int value) {
        this.value = value;
    }

    /**
     * Linear scan over all plans. Any code outside 0 to 16 falls back to UNKNOWN, and a null
     * argument fails when it is unboxed.
     */
    public static FastingPlan fromValue(Integer integer) {
        for (FastingPlan type : FastingPlan.values()) {
            if (type.value == integer) {
                return type;
            }
        }
        return FastingPlan.UNKNOWN;
    }

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }
}
