/*
 * Answer options for fasting experience, coded 0 to 3; CourseLabel compares choices with codes 1
 * to 3 to add its Beginner, Intermediate or ProFaster label.
 */
package cn.belvatix.be.model.fasting.questions;

public enum HowFamiliarWithFasting {
    Unknown(0),
    Beginner(1),
    Intermediate(2),
    ProFaster(3);

    private int value;

    HowFamiliarWithFasting(int value) {
        this.value = value;
    }

    /**
     * Exact-match lookup that falls back to Unknown, e.g. for 4.
     */
    public static HowFamiliarWithFasting fromValue(Integer value) {
        for (HowFamiliarWithFasting howFamiliarWithFasting : HowFamiliarWithFasting.values()) {
            if (howFamiliarWithFasting.value == value) {
                return howFamiliarWithFasting;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
