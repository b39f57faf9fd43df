/*
 * Answer options for a health-situation question; every code but 0 is a distinct power of two, so
 * Diabetes plus Other OR to 36.
 */
package cn.belvatix.be.model.fasting.questions;

/**
 * 你是否有下列情况
 */

public enum DoYouHaveFollowingSituation {
    Known(0),
    None(1),
    PregnantOrBreastfeeding(2),
    Diabetes(4),
    PolycysticOvarySyndrome(8),
    CardiovascularDiseases(16),
    Other(32);

    private int value;

    DoYouHaveFollowingSituation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
