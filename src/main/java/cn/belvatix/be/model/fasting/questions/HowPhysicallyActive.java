/*
 * Answer options for physical activity, coded 0 to 4; CourseLabel checks only code 1
 * (NeverWorkout) and files every other code under ExerciseRegularly.
 */
package cn.belvatix.be.model.fasting.questions;

public enum HowPhysicallyActive {
    Unknown(0),
    NeverWorkout(1),
    Newbie(2),
    LightMode(3),
    WorkoutHolic(4);

    private int value;

    HowPhysicallyActive(int value) {
        this.value = value;
    }

    /**
     * Returns Unknown when no code matches, e.g. 5.
     */
    public static HowPhysicallyActive fromValue(Integer value) {
        for (HowPhysicallyActive howPhysicallyActive : HowPhysicallyActive.values()) {
            if (howPhysicallyActive.value == value) {
                return howPhysicallyActive;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
