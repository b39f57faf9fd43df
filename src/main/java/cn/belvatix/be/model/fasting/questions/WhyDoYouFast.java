/*
 * Fasting reasons with power-of-two codes 1 to 8, so several can share one int.
 */
package cn.belvatix.be.model.fasting.questions;

/** 你为什么要进行间歇性断食 */
public enum WhyDoYouFast {
    Unknown(0),
    LoseWeight(1),
    BeEnergetic(2),
    GutRest(4),
    LiveLonger(8);

    private int value;

    WhyDoYouFast(int value) {
        this.value = value;
    }

    /**
     * Matches exactly one code; a combined value such as 5 (LoseWeight plus GutRest) returns
     * Unknown.
     */
    public static WhyDoYouFast fromValue(Integer value) {
        for (WhyDoYouFast whyDoYouFast : WhyDoYouFast.values()) {
            if (whyDoYouFast.value == value) {
                return whyDoYouFast;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
