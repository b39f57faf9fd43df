/*
 * Holds one sleep record: fractional hours, an overall quality code, start and end times, and a
 * detail-quality code whose named values are single bits. equals and hashCode cover all five
 * fields on top of the superclass, and isEmptyDetail reports whether every one of them is still
 * zero.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;

public class SleepInfo extends BodyStatusDetail {

    private double sleepHours;
    @EnumField(SleepInfo.SleepQuality.class)
    private int sleepQuality;
    private int startTime;
    private int endTime;
    @BitCompression
    @EnumField(SleepInfo.SleepDetailQuality.class)
    private int sleepDetailQuality;

    public double getSleepHours() {
        return sleepHours;
    }

    public void setSleepHours(double sleepHours) {
        this.sleepHours = sleepHours;
    }

    public int getSleepQuality() {
        return sleepQuality;
    }

    public void setSleepQuality(int sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepDetailQuality() {
        return sleepDetailQuality;
    }

    public void setSleepDetailQuality(int sleepDetailQuality) {
        this.sleepDetailQuality = sleepDetailQuality;
    }

    @Override
    public String toString() {
        return "SleepInfo{" +
                "sleepHours=" + sleepHours +
                ", sleepQuality=" + sleepQuality +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", sleepDetailQuality=" + sleepDetailQuality +
                '}';
    }

    /**
     * Double.compare is used for sleepHours, so NaN equals NaN and 0.0 differs from -0.0. This
     * keeps equals in step with the bit-based hash below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SleepInfo sleepInfo = (SleepInfo) o;

        if (Double.compare(sleepInfo.sleepHours, sleepHours) != 0) return false;
        if (sleepQuality != sleepInfo.sleepQuality) return false;
        if (startTime != sleepInfo.startTime) return false;
        if (endTime != sleepInfo.endTime) return false;
        return sleepDetailQuality == sleepInfo.sleepDetailQuality;
    }

    /**
     * sleepHours is hashed through its 64-bit pattern, folded to 32 bits by an XOR of the high and
     * low halves. 0.0 has an all-zero pattern and adds nothing before the int fields are mixed in
     * with the 31 multiplier.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        temp = Double.doubleToLongBits(sleepHours);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + sleepQuality;
        result = 31 * result + startTime;
        result = 31 * result + endTime;
        result = 31 * result + sleepDetailQuality;
        return result;
    }

    /**
     * Returns true only when all five fields are zero. The double test uses ==, so -0.0 also
     * counts as empty while NaN does not, unlike the Double.compare in equals.
     */
    @Override
    public boolean isEmptyDetail() {
        return sleepHours == 0
                && sleepQuality == 0
                && startTime == 0
                && endTime == 0
                && sleepDetailQuality == 0;
    }

    /**
     * Codes 0 to 3; fromValue returns UNKNOWN for any other int and throws NullPointerException on
     * null through unboxing.
     */
    public enum SleepQuality {
        UNKNOWN(0),
        POOR(1),
        MODERATE(2),
        GOOD(3);

        private final int value;

        SleepQuality(final int value) {
            this.value = value;
        }

        public static SleepQuality fromValue(Integer integer) {
            for (SleepQuality t : SleepQuality.values()) {
                if (t.value == integer) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each named value is one bit, from 1 through 1 << 6 = 64, so several could be ORed into one
     * int. fromValue matches only exact single values; for example, 3 (SLEEP_WELL |
     * DIFFICULTY_IN_FALLING_ASLEEP) returns UNKNOWN.
     */
    public enum SleepDetailQuality {
        UNKNOWN(0),
        SLEEP_WELL(1 << 0),
        DIFFICULTY_IN_FALLING_ASLEEP(1 << 1),
        URINATE_FREQUENTLY(1 << 2),
        DREAMINESS(1 << 3),
        NIGHT_SWEAT(1 << 4),
        SLEEP_SLIGHTLY(1 << 5),
        NO_SLEEP(1 << 6);

        private final int value;

        SleepDetailQuality(final int value) {
            this.value = value;
        }

        public static SleepDetailQuality fromValue(Integer integer) {
            for (SleepDetailQuality t : SleepDetailQuality.values()) {
                if (t.value == integer) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

}
