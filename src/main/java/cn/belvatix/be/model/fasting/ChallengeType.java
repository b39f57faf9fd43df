/*
 * Assigns int codes 0 to 11 to challenge kinds and converts codes back into constants with
 * fromValue.
 */
package cn.belvatix.be.model.fasting;

public enum ChallengeType {
    Unknown(0),
    FastingOrCalories(1),
    Get8HourSleep(2),
    DrinkingWater(3),
    Walking(4),
    EndingFastingPhase(5),
    EatSlowly(6),
    WorkOut(7),
    RestrictCalories(8),
    TryToCookByYourself(9),
    DrinkLemonWater(10),
    AvoidingArtificialSweetener(11);

    private int value;

    ChallengeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans all twelve constants in turn; an unmatched code such as 12 returns Unknown, and a null
     * argument throws NullPointerException when it is unboxed.
     */
    public static ChallengeType fromValue(Integer value) {
        for (ChallengeType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return Unknown;
    }
}
