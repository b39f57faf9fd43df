/*
 * Pairs one emotion code with a long count, one entry of a weekly tally. EmotionsType puts codes 1
 * to 14 on positive emotions and 15 to 28 on negative ones, with 0 as INVALID, and each constant
 * also carries a display label.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;

public class CbtWeeklyEmotions {

    /**
     * Holds the raw int code; EmotionsType.fromValue turns it into the constant.
     */
    @EnumField(value = EmotionsType.class)
    private int emotion;
    private long count;

    public enum EmotionsType {
        INVALID(0, "Invalid"),
        //积极情绪
        CALM(1, "Calm"),
        CONFIDENT(2, "Confident"),
        CONTENT(3, "Content"),
        EXCITED(4, "Excited"),
        FULFILLED(5, "Fulfilled"),
        GRATEFUL(6, "Grateful"),
        HAPPY(7, "Happy"),
        HOPEFUL(8, "Hopeful"),
        INSPIRED(9, "Inspired"),
        LOVED(10, "Loved"),
        MOTIVATED(11, "Motivated"),
        PEACEFUL(12, "Peaceful"),
        PROUD(13, "Proud"),
        RELIEVED(14, "Relieved"),

        //消极情绪
        ANNOYED(15, "Annoyed"),
        ANXIOUS(16, "Anxious"),
        DISAPPOINTED(17, "Disappointed"),
        EMPTY(18, "Empty"),
        FRUSTRATED(19, "Frustrated"),
        GUILTY(20, "Guilty"),
        HOPELESS(21, "Hopeless"),
        LONELY(22, "Lonely"),
        NERVOUS(23, "Nervous"),
        OVERWHELMED(24, "Overwhelmed"),
        SAD(25, "Sad"),
        STRESSED(26, "Stressed"),
        TIRED(27, "Tired"),
        WORRIED(28, "Worried");

        private final int value;
        /**
         * This field is separate from Enum.name(): for ANXIOUS, getName() returns "Anxious" while
         * name() returns "ANXIOUS".
         */
        private final String name;

        EmotionsType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Linear scan over the constants: fromValue(16) gives ANXIOUS, fromValue(29) or any code
         * outside 0 to 28 gives INVALID, and null throws NullPointerException when unboxed.
         */
        public static EmotionsType fromValue(Integer value) {
            for (EmotionsType item : EmotionsType.values()) {
                if (item.getValue() == value)
                    return item;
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

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "CbtWeeklyEmotions{" +
                "emotion=" + emotion +
                ", count=" + count +
                '}';
    }
}
