/*
 * Enumerates app identifiers, each pairing an int code with a display name.
 */
package cn.belvatix.be.model;

/**
 * Codes are distinct powers of two from 1 to 65536, with INVALID at 0.
 */
public enum AppFlag {
    INVALID(0, "Invalid"),
    FEMOMETER(1, "Femometer"),
    BON_BABY(2, "BonBaby"),
    PANAX(4, "大家医馆"),
    WEB(8, "官网"),
    MORE_HEALTH_DOCTOR(16, "MoreHealth"),
    FASTING(32, "InFasting"),
    MOTIVATION(64, "Motivation"),
    FACE_YOGA(128, "FaceYoga"),
    KEGEL(256, "KegelExercise"),
    BREATHE(512, "BreatheExercise"),
    MENOPAUSE(1024, "Menopause"),
    PAIRED(2048, "Paired"),
    THERAPY(4096, "Therapy"),
    PERFECT_POSTURE(8192, "PerfectPosture"),
    WEB2(16384, "OfficialWebsite"),
    ADHD(32768, "ADHD"),
    PULSE(65536, "HeartEase");


    private final int value;
    private final String name;

    AppFlag(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Matches only one exact code. An input of 0 returns INVALID itself, and a sum such as 3
     * matches no constant and also returns INVALID. x is unboxed for the comparison, so it must
     * not be null.
     */
    public static AppFlag fromValue(Integer x) {
        for (AppFlag appFlag : AppFlag.values()) {
            if (appFlag.getValue() == x)
                return appFlag;
        }
        return INVALID;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
