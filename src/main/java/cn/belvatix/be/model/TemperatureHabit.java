/*
 * Wraps one int habit code, paired with a HabitType enum whose fromValue maps codes 0 to 2 to
 * constants and sends every other code to NORMAL.
 */
package cn.belvatix.be.model;

public class TemperatureHabit {
    /**
     * Package-private, so classes in the same package can read and write it without the accessors.
     */
    int habitType;

    public int getHabitType() {
        return habitType;
    }

    public void setHabitType(int habitType) {
        this.habitType = habitType;
    }

    @Override
    public String toString() {
        return "TemperatureHabit{" +
                "habitType=" + habitType +
                '}';
    }

    public enum HabitType {
        NORMAL(0),
        NOT_ON_TIME(1),
        NOT_SMOOTH(2);

        private final int value;

        HabitType(int value){
            this.value=value;
        }

        /**
         * A code such as 5 comes back as NORMAL, the same as 0, so an unknown code cannot be told
         * apart after conversion; a null argument fails when unboxed.
         */
        public static HabitType fromValue(Integer value) {
            for (HabitType targetStatus:HabitType.values()) {
                if (targetStatus.value == value) {
                    return targetStatus;
                }
            }
            return NORMAL;
        }

        public int getValue() {
            return this.value;
        }
    }
}
