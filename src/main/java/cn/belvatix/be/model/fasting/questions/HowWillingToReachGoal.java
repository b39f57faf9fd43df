/*
 * Answer options for goal willingness, coded 0 to 3; CourseLabel maps them by name, so code 3
 * becomes label 4 and code 1 becomes label 6.
 */
package cn.belvatix.be.model.fasting.questions;

/** 你想达成目标有多大意愿*/
public enum HowWillingToReachGoal {
    Unknown(0),
    JustWantToTryFasting(1),
    WantToLoseSomeWeight(2),
    WantToLoseTheMaximumAmount(3);

    private int value;

    HowWillingToReachGoal(int value) {
        this.value = value;
    }

    /**
     * Exact-match lookup with Unknown for any other code.
     */
    public static HowWillingToReachGoal fromValue(Integer value) {
        for (HowWillingToReachGoal howWillingToReachGoal : HowWillingToReachGoal.values()) {
            if (howWillingToReachGoal.value == value) {
                return howWillingToReachGoal;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
