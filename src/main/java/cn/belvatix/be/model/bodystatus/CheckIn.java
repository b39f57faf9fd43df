/*
 * Mood check-in record: a timestamp, free text, two lists of tag codes for emotions and life
 * areas, and one code for how the day feels. The nested enums pair each code with a display label
 * through getName, which differs from the built-in name() that returns the constant's identifier.
 * EmotionsType also stores the EmotionStatus code of each constant, so a tag can be classed as
 * positive or negative. Each fromValue scans its constants and falls back to a default when
 * nothing matches, and that default constant differs from enum to enum. Equality comes from the
 * base class.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

import java.util.List;

public class CheckIn extends BodyStatusDetail {

    /**
     * 每次打卡时间
     * OBJECT_BODY_STATUS.CHECK_IN.SeqNo.1.1
     */
    private int timestamp;

    /**
     * mood check-in 输入框里的内容
     *
     * OBJECT_BODY_STATUS.CHECK_IN.SeqNo.1.2
     */
    private String content;

    /**
     * 标签
     * OBJECT_BODY_STATUS.CHECK_IN.SeqNo.1.3
     */
    @EnumField(EmotionsType.class)
    private List<Integer> emotion;

    /**
     * 标签
     * OBJECT_BODY_STATUS.CHECK_IN.SeqNo.1.4
     */
    @EnumField(LifeCardType.class)
    private List<Integer> lifeCard;

    /**
     * 今天感觉
     * OBJECT_BODY_STATUS.CHECK_IN.SeqNo.1.5
     */
    @EnumField(TodayFeeling.class)
    private int todayFeeling;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public List<Integer> getEmotion() {
        return emotion;
    }

    public void setEmotion(List<Integer> emotion) {
        this.emotion = emotion;
    }

    public List<Integer> getLifeCard() {
        return lifeCard;
    }

    public void setLifeCard(List<Integer> lifeCard) {
        this.lifeCard = lifeCard;
    }

    public int getTodayFeeling() {
        return todayFeeling;
    }

    public void setTodayFeeling(int todayFeeling) {
        this.todayFeeling = todayFeeling;
    }

    @Override
    public String toString() {
        return "CheckIn{" +
                "timestamp=" + timestamp +
                ", content='" + content + '\'' +
                ", emotion=" + emotion +
                ", lifeCard=" + lifeCard +
                ", todayFeeling=" + todayFeeling +
                '}';
    }

    /**
     * fromValue falls back to MORNING, so an unknown code such as 7 reads as a real time of day
     * rather than an invalid marker.
     */
    public enum TimePart {
        MORNING(0, "Morning"),
        AFTERNOON(1, "Afternoon"),
        EVENING(2, "Evening"),
        NIGHT(3, "Night");

        private final int value;
        /**
         * Display label. Enum's own name() is final and still returns the identifier: name() gives
         * "MORNING" while getName() gives "Morning".
         */
        private final String name;

        TimePart(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public static TimePart fromValue(Integer integer) {
            for (final TimePart detailEnum : TimePart.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return MORNING;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Grades emotions. INVALID at 0 is both the fallback for unknown codes and the grade carried
     * by EmotionsType.INVALID.
     */
    public enum EmotionStatus {
        INVALID(0, "Invalid"),
        POSITIVE(1, "Positive"),
        NEGATIVE(2, "Negative");

        private final int value;
        private final String name;

        EmotionStatus(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public static EmotionStatus fromValue(Integer integer) {
            for (final EmotionStatus detailEnum : EmotionStatus.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return INVALID;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Codes 1 to 14 are graded positive and 15 to 28 negative; a new constant must pass the
     * EmotionStatus value that matches its grade.
     */
    public enum EmotionsType {
        INVALID(0, "Invalid", EmotionStatus.INVALID.getValue()),
        CALM(1, "Calm", EmotionStatus.POSITIVE.getValue()),
        CONFIDENT(2, "Confident", EmotionStatus.POSITIVE.getValue()),
        CONTENT(3, "Content", EmotionStatus.POSITIVE.getValue()),
        EXCITED(4, "Excited", EmotionStatus.POSITIVE.getValue()),
        FULFILLED(5, "Fulfilled", EmotionStatus.POSITIVE.getValue()),
        GRATEFUL(6, "Grateful", EmotionStatus.POSITIVE.getValue()),
        HAPPY(7, "Happy", EmotionStatus.POSITIVE.getValue()),
        HOPEFUL(8, "Hopeful", EmotionStatus.POSITIVE.getValue()),
        INSPIRED(9, "Inspired", EmotionStatus.POSITIVE.getValue()),
        LOVED(10, "Loved", EmotionStatus.POSITIVE.getValue()),
        MOTIVATED(11, "Motivated", EmotionStatus.POSITIVE.getValue()),
        PEACEFUL(12, "Peaceful", EmotionStatus.POSITIVE.getValue()),
        PROUD(13, "Proud", EmotionStatus.POSITIVE.getValue()),
        RELIEVED(14, "Relieved", EmotionStatus.POSITIVE.getValue()),

        ANNOYED(15, "Annoyed", EmotionStatus.NEGATIVE.getValue()),
        ANXIOUS(16, "Anxious", EmotionStatus.NEGATIVE.getValue()),
        DISAPPOINTED(17, "Disappointed", EmotionStatus.NEGATIVE.getValue()),
        EMPTY(18, "Empty", EmotionStatus.NEGATIVE.getValue()),
        FRUSTRATED(19, "Frustrated", EmotionStatus.NEGATIVE.getValue()),
        GUILTY(20, "Guilty", EmotionStatus.NEGATIVE.getValue()),
        HOPELESS(21, "Hopeless", EmotionStatus.NEGATIVE.getValue()),
        LONELY(22, "Lonely", EmotionStatus.NEGATIVE.getValue()),
        NERVOUS(23, "Nervous", EmotionStatus.NEGATIVE.getValue()),
        OVERWHELMED(24, "Overwhelmed", EmotionStatus.NEGATIVE.getValue()),
        SAD(25, "Sad", EmotionStatus.NEGATIVE.getValue()),
        STRESSED(26, "Stressed", EmotionStatus.NEGATIVE.getValue()),
        TIRED(27, "Tired", EmotionStatus.NEGATIVE.getValue()),
        WORRIED(28, "Worried", EmotionStatus.NEGATIVE.getValue());

        private final int value;
        private final String name;
        /**
         * Holds the int code of an EmotionStatus, not the constant itself; for example,
         * EmotionStatus.fromValue(ANXIOUS.getType()) gives NEGATIVE.
         */
        private final int type;

        EmotionsType(int value, String name, int type) {
            this.value = value;
            this.name = name;
            this.type = type;
        }

        public static EmotionsType fromValue(Integer integer) {
            for (final EmotionsType detailEnum : EmotionsType.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            // Reached for codes outside 0 to 28; a null argument instead throws
            // NullPointerException on unboxing.
            return INVALID;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Codes run from 0 to 12, and fromValue maps any unknown code to INVALID.
     */
    public enum LifeCardType {
        INVALID(0, "Invalid"),
        FAMILY(1, "Family"),
        MYSELF(2, "Myself"),
        FRIENDS(3, "Friends"),
        RELATIONSHIP(4, "Relationship"),
        SLEEP(5, "Sleep"),
        WORK(6, "Work"),
        STUDY(7, "Study"),
        FOOD(8, "Food"),
        EXERCISE(9, "Exercise"),
        FINANCE(10, "Finance"),
        HOBBIES(11, "Hobbies"),
        OTHER(12, "other");

        private final int value;
        private final String name;

        LifeCardType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public static LifeCardType fromValue(Integer integer) {
            for (final LifeCardType detailEnum : LifeCardType.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return INVALID;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * value is the stored code. sort orders the options from worst (TERRIBLE, 0) to best (AWESOME,
     * 4), with INVALID last. score rates them from 1 to 5, with INVALID at 0. Because OKAY has
     * value 0, a todayFeeling field left at its default of 0 decodes as OKAY, not INVALID.
     */
    public enum TodayFeeling {
        OKAY(0, "Okay", 2, 3),
        TERRIBLE(1, "Really Terrible", 0, 1),
        BAD(2, "Somewhat Bad", 1, 2),
        GOOD(3, "Pretty Good", 3, 4),
        AWESOME(4, "Super Awesome", 4, 5),
        INVALID(5, "Invalid", 5, 0);

        private final int value;
        private final String name;
        private final int sort;
        /**
         * Numeric rating for each option; for example, BAD scores 2 and OKAY scores 3.
         */
        private final int score;

        TodayFeeling(int value, String name, int sort, int score) {
            this.value = value;
            this.name = name;
            this.sort = sort;
            this.score = score;
        }

        public static TodayFeeling fromValue(Integer integer) {
            for (final TodayFeeling detailEnum : TodayFeeling.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            // Unknown codes such as 9 also yield OKAY, while code 5 yields INVALID.
            return OKAY;
        }

        /**
         * Looks up by display position instead of stored code. For example, fromSort(3) returns
         * GOOD, whose value is also 3, but fromSort(0) returns TERRIBLE, whose value is 1.
         */
        public static TodayFeeling fromSort(Integer integer) {
            for (final TodayFeeling detailEnum : TodayFeeling.values()) {
                if (detailEnum.getSort() == integer) {
                    return detailEnum;
                }
            }

            return OKAY;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public int getScore() {
            return score;
        }
    }
}
