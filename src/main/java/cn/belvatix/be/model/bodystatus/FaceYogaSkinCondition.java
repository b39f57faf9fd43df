/*
 * Records a face-yoga skin check as five integer codes plus free text. skinCondition and
 * sleepingTime each hold one choice from ordered codes, while Concern, SkinCareRoutine and Other
 * define power-of-two values that combine by OR. setCustom here touches no mask and there is no
 * hasCustom, so the text stands on its own.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class FaceYogaSkinCondition extends BodyStatusDetail {
    @EnumField(SkinCondition.class)
    private int skinCondition;
    @EnumField(Concern.class)
    private int concern;
    @EnumField(SleepingTime.class)
    private int sleepingTime;
    @EnumField(SkinCareRoutine.class)
    private int skinCareRoutine;
    @EnumField(Other.class)
    private int other;
    /**
     * Independent of every code field; toString prints it quoted, showing 'null' inside the quotes
     * when it is unset.
     */
    private String custom;

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public int getSkinCondition() {
        return skinCondition;
    }

    public void setSkinCondition(int skinCondition) {
        this.skinCondition = skinCondition;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public int getSleepingTime() {
        return sleepingTime;
    }

    public void setSleepingTime(int sleepingTime) {
        this.sleepingTime = sleepingTime;
    }

    public int getSkinCareRoutine() {
        return skinCareRoutine;
    }

    public void setSkinCareRoutine(int skinCareRoutine) {
        this.skinCareRoutine = skinCareRoutine;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }

    @Override
    public String toString() {
        return "FaceYogaSkinCondition{"
                + "skinCondition=" + skinCondition
                + ", concern=" + concern
                + ", sleepingTime=" + sleepingTime
                + ", skinCareRoutine=" + skinCareRoutine
                + ", other=" + other
                + ", custom='" + custom + '\''
                + "}";
    }

    /**
     * Ordered single-choice levels 0 to 3, not bits.
     */
    public enum SkinCondition {
        Unknown(0),
        Normal(0x01),
        Fine(0x02),
        Great(0x03);

        /**
         * Not final, but no setter exists, so each constant keeps the code given in its
         * constructor.
         */
        private int value;

        SkinCondition(int value) {
            this.value = value;
        }

        /**
         * Exact-value search returning Unknown when nothing matches; a null argument throws when
         * it is unboxed.
         */
        public static SkinCondition fromValue(Integer value) {
            for (SkinCondition skinCondition : SkinCondition.values()) {
                if (skinCondition.getValue() == value) {
                    return skinCondition;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each concern is its own bit, so Dryness with Acne gives 0x05; fromValue(0x05) matches
     * neither and returns Unknown, so combined values have to be checked bit by bit.
     */
    public enum Concern {
        Unknown(0),
        Dryness(0x01),
        Dullness(0x02),
        Acne(0x04),
        Wrinkles(0x08),
        LargePores(0x10),
        Redness(0x20),
        DarkCircles(0x40);

        private int value;

        Concern(int value) {
            this.value = value;
        }

        public static Concern fromValue(Integer value) {
            for (Concern skinCondition : Concern.values()) {
                if (skinCondition.getValue() == value) {
                    return skinCondition;
                }
            }
            return Concern.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum SleepingTime {
        /**
         * Each band carries a code and a second number from getTime: 4, 5, 7 and 8 for the four
         * bands and 0 for Unkowmn, the middle two falling inside their named ranges and the outer
         * two at the edge.
         */
        Unkowmn(0, 0),
        LessThan4Hours(1, 4),
        Hours4To6(2, 5),
        Hours6To8(3, 7),
        MoreThan8Hours(4, 8);

        private int value;
        private int time;

        SleepingTime(int value, int time) {
            this.value = value;
            this.time = time;
        }

        public static SleepingTime fromValue(Integer value) {
            for (SleepingTime sleepingTime : SleepingTime.values()) {
                if (sleepingTime.getValue() == value) {
                    return sleepingTime;
                }
            }
            return Unkowmn;
        }

        public int getValue() {
            return value;
        }

        public int getTime() {
            return time;
        }
    }

    /**
     * Bit values from 0x01 to 0x100, one per routine step, so a routine of Cleanser and
     * Moisturizer is 0x22.
     */
    public enum SkinCareRoutine {
        Unknown(0),
        FaceYoga(0x01),
        Cleanser(0x02),
        Toner(0x04),
        Serum(0x08),
        EyeCream(0x10),
        Moisturizer(0x20),
        SunCream(0x40),
        FacialMask(0x80),
        Lotion(0x100);

        private int value;

        SkinCareRoutine(int value) {
            this.value = value;
        }

        public static SkinCareRoutine fromValue(Integer value) {
            for (SkinCareRoutine skinCareRoutine : SkinCareRoutine.values()) {
                if (skinCareRoutine.getValue() == value) {
                    return skinCareRoutine;
                }
            }
            return SkinCareRoutine.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Bit values from 0x01 to 0x20 that combine the same way, e.g. Sweets with Insomnia gives
     * 0x22.
     */
    public enum Other {
        Unknown(0),
        Alcohol(0x01),
        Sweets(0x02),
        Spicy(0x04),
        Periods(0x08),
        Sunlight(0x10),
        Insomnia(0x20);

        private int value;

        Other(int value) {
            this.value = value;
        }

        public static Other fromValue(Integer value) {
            for (Other other : Other.values()) {
                if (other.getValue() == value) {
                    return other;
                }
            }
            return Other.Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}
