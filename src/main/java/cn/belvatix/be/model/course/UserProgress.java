/*
 * Two progress constants, UNCOMPLETED (0) and COMPLETED (1). fromValue maps any other code to
 * UNCOMPLETED.
 */
package cn.belvatix.be.model.course;

/**
 *  用户的学习进度
 */

public enum  UserProgress {
    UNCOMPLETED(0),
    COMPLETED(1);

    private int value;

    UserProgress(int value) { this.value = value; }
    public int getValue() { return value; }

    /**
     * A null argument throws NullPointerException when it is unboxed for the comparison.
     */
    public static UserProgress fromValue(Integer value) {
        for(UserProgress entry : UserProgress.values()) {
            if(entry.value == value) {
                return entry;
            }
        }
        return UNCOMPLETED;
    }
}
