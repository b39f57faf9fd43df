/*
 * Carries one mood entry for a fasting record, on top of the fields inherited from
 * FastingBodyStatusDetail: an integer mood code, the record id, free text and a list of integer
 * tags. The code stays a plain int, and the nested Mood enum named by @EnumField maps it to and
 * from constants.
 */
package cn.belvatix.be.model.fasting;

import cn.belvatix.be.EnumField;

import java.util.List;

public class FastingMoodInfo extends FastingBodyStatusDetail {
    
    @EnumField(Mood.class)
    private int mood;
    private int fastingId; //Fasting Record ID
    private String custom;
    private List<Integer> moodTags;

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public int getFastingId() {
        return fastingId;
    }

    public void setFastingId(int fastingId) {
        this.fastingId = fastingId;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public List<Integer> getMoodTags() {
        return moodTags;
    }

    public void setMoodTags(List<Integer> moodTags) {
        this.moodTags = moodTags;
    }

    @Override
    public String toString() {
        return "FastingMoodInfo{" +
                "mood=" + mood +
                ", fastingId=" + fastingId +
                ", custom='" + custom + '\'' +
                ", moodTags=" + moodTags +
                '}';
    }

    /**
     * Each constant after Unknown is a single distinct bit, so no two codes collide. fromValue
     * matches whole values only, so a combined code such as 3 (Starving plus Struggling) yields
     * Unknown.
     */
    public enum Mood {
        Unknown(0),
        Starving(1),
        Struggling(1 << 1),
        Calm(1 << 2),
        Good(1 << 3),
        Awesome(1 << 4),
        Determined(1 << 5),
        Energized(1 << 6),
        Happy(1 << 7),
        Hungry(1 << 8),
        Cranky(1 << 9),
        Tired(1 << 10),
        Confused(1 << 11),
        Proud(1 << 12);

        private int value;

        Mood(int value) {
            this.value = value;
        }

        /**
         * Scans every constant in declaration order. The argument is unboxed for the comparison,
         * so it must not be null.
         */
        public static Mood fromValue(Integer integer) {
            for (Mood mood : Mood.values()) {
                if (mood.value == integer) {
                    return mood;
                }
            }
            return Mood.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

}
