/*
 * Counts occurrences for a life-card area and an emotion-factor type, both stored as raw ints
 * tagged by @EnumField with the nested enums. Each nested enum maps its int code back to a
 * constant through fromValue and falls back to INVALID when nothing matches.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;

public class CbtReason {
    @EnumField(LifeCardType.class)
    private int lifeCard;
    /**
     * count is a long and is only stored here; no code in this class increments it.
     */
    private long count;
    @EnumField(EmotionFactorsType.class)
    private int emotionType;

    public int getLifeCard() {
        return lifeCard;
    }

    public void setLifeCard(int lifeCard) {
        this.lifeCard = lifeCard;
    }

    public int getEmotionType() {
        return emotionType;
    }

    public void setEmotionType(int emotionType) {
        this.emotionType = emotionType;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Prints the raw int codes, not enum names.
        return "CbtReason{" +
                "lifeCard=" + lifeCard +
                ", count=" + count +
                ", emotionType=" + emotionType +
                '}';
    }

    public enum EmotionFactorsType {
        INVALID(0),
        INTIMACY_RELATIONSHIP_SOCIAL(1),
        SELF_ACTUALIZATION(2),
        LIVING_HABITS(3),
        LIFE_GOALS(4),
        OTHER(5);

        private final int value;

        EmotionFactorsType(int value) {
            this.value = value;
        }

        public static EmotionFactorsType fromValue(Integer value) {
            for (EmotionFactorsType type : values()) {
                // getValue() is compared with the unboxed Integer, so a null argument throws
                // NullPointerException; e.g. 3 gives LIVING_HABITS and 6 gives INVALID.
                if (type.getValue() == value) {
                    return type;
                }
            }
            return INVALID;
        }

        public int getValue() {
            return value;
        }
    }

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
        /**
         * name is a separate display string: getName() on FAMILY returns Family, while the
         * inherited Enum name() still returns FAMILY.
         */
        private final String name;

        LifeCardType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Works the same way as EmotionFactorsType.fromValue: e.g. 10 gives FINANCE and 13 gives
         * INVALID.
         */
        public static LifeCardType fromValue(Integer value) {
            for (LifeCardType type : values()) {
                if (type.getValue() == value) {
                    return type;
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
}
