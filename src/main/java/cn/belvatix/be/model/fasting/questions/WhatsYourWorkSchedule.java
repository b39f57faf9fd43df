/*
 * Answer options for work schedule, coded 0 to 5; CourseLabel treats only code 1 as Job9To5 and
 * every other code, Unknown included, as Not9To5.
 */
package cn.belvatix.be.model.fasting.questions;

/**  你的职业计划是什么 */
public enum WhatsYourWorkSchedule {
    Unknown(0),
    Job9To5(1),
    Flexible(2),
    NightJob(3),
    Shifts(4),
    NotCurrentlyWorking(5);

    private int value;

    WhatsYourWorkSchedule(int value) {
        this.value = value;
    }

    /**
     * Returns Unknown for any code outside 0 to 5.
     */
    public static WhatsYourWorkSchedule fromValue(Integer value) {
        for (WhatsYourWorkSchedule whatsYourWorkSchedule : WhatsYourWorkSchedule.values()) {
            if (whatsYourWorkSchedule.value == value) {
                return whatsYourWorkSchedule;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
