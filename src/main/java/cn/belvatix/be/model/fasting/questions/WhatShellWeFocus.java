/*
 * Topics a user can ask to focus on, coded 1 to 128 as distinct powers of two, so several choices
 * fit in one int.
 */
package cn.belvatix.be.model.fasting.questions;

/** 我们该将更多时间投入于哪些项目 */
public enum WhatShellWeFocus {
    Unknown(0),
    MotivationAndSupport(1),
    WhereToStart(2),
    FastingForWomen(4),
    EatingAndDrinkingHabits(8),
    FastingHacksAndTips(16),
    ExerciseWhileFasting(32),
    EnergyAndHealthierMind(64),
    RecipesAndNutrition(128);

    private int value;

    WhatShellWeFocus(int value) {
        this.value = value;
    }

    /**
     * Matches a single code only: a combined value such as 3 (MotivationAndSupport plus
     * WhereToStart) finds no constant and returns Unknown.
     */
    public static WhatShellWeFocus fromValue(Integer value) {
        for (WhatShellWeFocus whatShellWeFocus : WhatShellWeFocus.values()) {
            if (whatShellWeFocus.value == value) {
                return whatShellWeFocus;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
