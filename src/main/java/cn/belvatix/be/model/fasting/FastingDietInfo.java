/*
 * Extends FastingBodyStatusDetail with one meal record: an int timestamp, lists of diet entries
 * and photo urls, a free-text custom note and five int codes. Each code field is tagged with the
 * nested enum that numbers it. Each of those enums converts a code back through fromValue, falling
 * back to its code-0 constant for anything unlisted. Code fields that are never set stay 0, which
 * every one of the five enums reads as its unknown constant.
 */
package cn.belvatix.be.model.fasting;

import cn.belvatix.be.EnumField;

import java.util.List;

public class FastingDietInfo extends FastingBodyStatusDetail {
    private int dietTimestamp;
    /**
     * Diet entries as strings; the list reference is stored and returned as given.
     */
    private List<String> diets;
    /**
     * Holds a FullType code from 0 to 3, where 0 means UNKNOWN.
     */
    @EnumField(FullType.class)
    private int fullType;
    /**
     * Holds a MealType code: Breakfast 1, Lunch 2, Dinner 3, Snack 4, with 0 as Unknown.
     */
    @EnumField(MealType.class)
    private int mealType;
    /**
     * Holds an EatType code from 0 to 3.
     */
    @EnumField(EatType.class)
    private int eatType;
    /**
     * Holds a QuantityType code from 0 to 3.
     */
    @EnumField(QuantityType.class)
    private int quantityType;
    /**
     * Holds a FeelType code from 0 to 3.
     */
    @EnumField(FeelType.class)
    private int feelType;
    private String custom;
    private List<String> photoUrls;

    public int getDietTimestamp() {
        return dietTimestamp;
    }

    public void setDietTimestamp(int dietTimestamp) {
        this.dietTimestamp = dietTimestamp;
    }

    public List<String> getDiets() {
        return diets;
    }

    public void setDiets(List<String> diets) {
        this.diets = diets;
    }

    public int getFullType() {
        return fullType;
    }

    public void setFullType(int fullType) {
        this.fullType = fullType;
    }

    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public int getEatType() {
        return eatType;
    }

    public void setEatType(int eatType) {
        this.eatType = eatType;
    }

    public int getQuantityType() {
        return quantityType;
    }

    public void setQuantityType(int quantityType) {
        this.quantityType = quantityType;
    }

    public int getFeelType() {
        return feelType;
    }

    public void setFeelType(int feelType) {
        this.feelType = feelType;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    /**
     * Prints only dietTimestamp, diets and fullType; the meal, eat, quantity and feel codes,
     * custom, photoUrls and inherited state are left out.
     */
    @Override
    public String toString() {
        return "FastingDietInfo{" +
                "dietTimestamp=" + dietTimestamp +
                ", diets=" + diets +
                ", fullType=" + fullType +
                '}';
    }

    public enum MealType {
        Unknown(0),
        Breakfast(1),
        Lunch(2),
        Dinner(3),
        Snack(4);

        private int value;

        MealType(int value) {
            this.value = value;
        }

        /**
         * fromValue(4) returns Snack and fromValue(7) returns Unknown; null throws
         * NullPointerException on unboxing.
         */
        public static MealType fromValue(Integer value) {
            for (MealType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FullType {
        UNKNOWN(0),
        NOT_AT_ALL(1),
        A_LITTLE(2),
        TOTALLY_FULL(3);

        private int value;

        FullType(int value) {
            this.value = value;
        }

        /**
         * Uses the same lookup as MealType.fromValue with upper-case UNKNOWN as the fallback, so
         * fromValue(2) gives A_LITTLE and fromValue(-1) gives UNKNOWN.
         */
        public static FullType fromValue(Integer value) {
            for (FullType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * EatType.Good is 1 while QuantityType.Good is 2, so the same constant name carries a
     * different code in each enum.
     */
    public enum EatType {
        Unknown(0),
        Good(1),
        Bad(2),
        Mixed(3);

        private int value;

        EatType(int value) {
            this.value = value;
        }

        public static EatType fromValue(Integer value) {
            for (EatType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numbers amounts from Little 1 to Full 3, with 0 as Unknown.
     */
    public enum QuantityType {
        Unknown(0),
        Little(1),
        Good(2),
        Full(3);

        private int value;

        QuantityType(int value) {
            this.value = value;
        }

        public static QuantityType fromValue(Integer value) {
            for (QuantityType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FeelType {
        Unknown(0),
        Great(1),
        Nothing(2),
        Mixed(3);

        private int value;

        FeelType(int value) {
            this.value = value;
        }

        /**
         * fromValue(1) returns Great, and any code outside 0 to 3 returns Unknown.
         */
        public static FeelType fromValue(Integer value) {
            for (FeelType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}
