/*
 * Pairs a today-feeling code with a long count. TodayFeeling puts OKAY at 0 and TERRIBLE, BAD,
 * GOOD, AWESOME at 1 to 4, and its fromValue returns OKAY for any unmatched code.
 */
package cn.belvatix.be.model.cbt;

public class CbtWeeklyTodayFeeling {

    /**
     * Plain int with no annotation, so values outside 0 to 4 are stored as given.
     */
    private int todayFeeling;
    private long count;

    public enum TodayFeeling {

        OKAY(0),
        TERRIBLE(1),
        BAD(2),
        GOOD(3),
        AWESOME(4);

        private final int value;

        TodayFeeling(int value) {
            this.value = value;
        }

        /**
         * Because OKAY is both code 0 and the fallback, fromValue(0) and fromValue(9) both give
         * OKAY; null throws NullPointerException on unboxing.
         */
        public static TodayFeeling fromValue(Integer value) {
            for (TodayFeeling item : TodayFeeling.values()) {
                if (item.getValue() == value)
                    return item;
            }
            return OKAY;
        }

        public int getValue() {
            return value;
        }
    }

    public int getTodayFeeling() {
        return todayFeeling;
    }

    public void setTodayFeeling(int todayFeeling) {
        this.todayFeeling = todayFeeling;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "CbtWeeklyTodayFeeling{" +
                "todayFeeling=" + todayFeeling +
                ", count=" + count +
                '}';
    }
}
