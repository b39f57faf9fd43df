/*
 * Maps the two switchable flags of a diet plan, like and star, to the int codes getValue returns;
 * there is no reverse lookup.
 */
package cn.belvatix.be.model.fasting;

/**
 * Which flag of a resource a change sets.
 */
public enum OptionChangeType {
    FASTING_DIET_PLAN_LIKE_STATUS(1),
    FASTING_DIET_PLAN_STAR_STATUS(2);

    private final int value;

    OptionChangeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
