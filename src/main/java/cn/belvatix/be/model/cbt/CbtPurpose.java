/*
 * Enumerates user purposes for CBT use, each tied to a consecutive integer code from 0 to 10.
 */
package cn.belvatix.be.model.cbt;

public enum CbtPurpose {
    Unknown(0),
    CalmAnxiety(1),
    ReduceStress(2),
    WorryLess(3),
    SootheFeelings(4),
    FeelEmpowered(5),
    TrackMood(6),
    PracticeSelfTherapy(7),
    CopeWithDepression(8),
    BeatProcrastination(9),
    BeHappier(10);

    private final int value;

    CbtPurpose(int value) {
        this.value = value;
    }

    /**
     * Scans all constants; e.g. 9 gives BeatProcrastination, 11 gives Unknown, and null throws on
     * unboxing.
     */
    public static CbtPurpose fromValue(Integer value) {
        for (CbtPurpose type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
