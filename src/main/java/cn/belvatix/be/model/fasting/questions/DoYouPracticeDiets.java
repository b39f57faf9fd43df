/*
 * Answer options for a diet question, each with an int code from 0 to 5.
 */
package cn.belvatix.be.model.fasting.questions;

/** 你是否在进行饮食 */
public enum DoYouPracticeDiets {
    Unknown(0),
    Regular(1),
    Keto(2),
    Mediterranean(3),
    Vegatarian(4),
    Other(5);

    private int value;

    DoYouPracticeDiets(int value) {
        this.value = value;
    }

    /**
     * Returns the constant with exactly this code, or Unknown otherwise, e.g. for 6; the argument
     * is unboxed, so it must not be null.
     */
    public static DoYouPracticeDiets fromValue(Integer value) {
        for (DoYouPracticeDiets doYouPracticeDiets : DoYouPracticeDiets.values()) {
            if (doYouPracticeDiets.value == value) {
                return doYouPracticeDiets;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
