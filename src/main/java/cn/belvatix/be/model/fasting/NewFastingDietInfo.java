/*
 * Holds one food entry of a day's diet record. It extends FastingBodyStatusDetail, and its nested
 * enums map the int codes for entry type, meal and unit to constants. The type decides how carbs,
 * protein and fat are read, and calculated says whether the *Amount doubles already hold grams, so
 * a reader checks both before using the macro fields. Each fromValue has its own fallback: Type
 * gives UNKNOWN and TimeType gives SNACK, while Unit has no lookup at all.
 */
package cn.belvatix.be.model.fasting;

import java.util.List;

/**
 * A food entry of a day's diet record. kcal is the entry's energy; for NORMAL_DIET and MEAL_PLAN_DIET carbs, protein and fat are
 * percentages of that energy, for CUSTOM_DIET grams per defaultQuantity, and the *Amount fields hold grams already worked out
 * (see calculated).
 */
public class NewFastingDietInfo extends FastingBodyStatusDetail {
    /**
     * Code of Type.
     */
    private int type;
    /**
     * Code of TimeType: the meal.
     */
    private int timeType;
    private int dietTimestamp;
    /**
     * Id of the entry within the day.
     */
    private String key;
    private String name;
    private String brandName;
    private String imageUrl;
    /**
     * The base the percentages apply to: for a NORMAL_DIET entry with kcal 500 and carbs 40,
     * carbohydrate makes up 200 kcal.
     */
    private int kcal;
    /**
     * Whole part of the amount, with fraction adding the part after it, so two and a half portions
     * is quantity 2 with the index of 1/2.
     */
    private int quantity;
    /**
     * Index of the fraction added to quantity, e.g. 1/2.
     */
    private int fraction;
    /**
     * Unit code; the text is the string resource foodunit_<code>.
     */
    private int unit;
    /**
     * Unit text of custom and database foods.
     */
    private String customFoodUnit;
    /**
     * Quantity the custom food's nutrients are given for.
     */
    private int defaultQuantity;
    /**
     * For CUSTOM_DIET these are grams at defaultQuantity, so 10 g of carbs at a defaultQuantity of
     * 100 works out to 25 g for a quantity of 250.
     */
    private int carbs;
    private int protein;
    private int fat;
    /**
     * True when the *Amount fields hold the grams.
     */
    private boolean calculated;
    /**
     * Doubles, so worked-out grams keep their fraction; while calculated is false these still hold
     * the default 0.0 and must not be read as grams.
     */
    private double carbsAmount;
    private double proteinAmount;
    private double fatAmount;
    /**
     * Note of a photo or text entry.
     */
    private String text;
    /**
     * Left null until set, and toString then prints photoUrl=null.
     */
    private List<String> photoUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getDietTimestamp() {
        return dietTimestamp;
    }

    public void setDietTimestamp(int dietTimestamp) {
        this.dietTimestamp = dietTimestamp;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getFraction() {
        return fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getCustomFoodUnit() {
        return customFoodUnit;
    }

    public void setCustomFoodUnit(String customFoodUnit) {
        this.customFoodUnit = customFoodUnit;
    }

    public int getDefaultQuantity() {
        return defaultQuantity;
    }

    public void setDefaultQuantity(int defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    public int getCarbs() {
        return carbs;
    }

    public void setCarbs(int carbs) {
        this.carbs = carbs;
    }

    public int getProtein() {
        return protein;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public boolean isCalculated() {
        return calculated;
    }

    public void setCalculated(boolean calculated) {
        this.calculated = calculated;
    }

    public double getCarbsAmount() {
        return carbsAmount;
    }

    public void setCarbsAmount(double carbsAmount) {
        this.carbsAmount = carbsAmount;
    }

    public double getProteinAmount() {
        return proteinAmount;
    }

    public void setProteinAmount(double proteinAmount) {
        this.proteinAmount = proteinAmount;
    }

    public double getFatAmount() {
        return fatAmount;
    }

    public void setFatAmount(double fatAmount) {
        this.fatAmount = fatAmount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(List<String> photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Prints every field, with strings in single quotes; a null string field prints as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "NewFastingDietInfo{" +
                "type=" + type +
                ", timeType=" + timeType +
                ", dietTimestamp=" + dietTimestamp +
                ", key='" + key + '\'' +
                ", name='" + name + '\'' +
                ", brandName='" + brandName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", kcal=" + kcal +
                ", quantity=" + quantity +
                ", fraction=" + fraction +
                ", unit=" + unit +
                ", customFoodUnit='" + customFoodUnit + '\'' +
                ", defaultQuantity=" + defaultQuantity +
                ", carbs=" + carbs +
                ", protein=" + protein +
                ", fat=" + fat +
                ", calculated=" + calculated +
                ", carbsAmount=" + carbsAmount +
                ", proteinAmount=" + proteinAmount +
                ", fatAmount=" + fatAmount +
                ", text='" + text + '\'' +
                ", photoUrl=" + photoUrl +
                '}';
    }

    /**
     * Codes 0 to 5; the type field stores the int value, which here happens to equal each
     * constant's ordinal.
     */
    public enum Type {
        /** Entries of old versions. */
        UNKNOWN(0),
        /** A food of the recipe list. */
        NORMAL_DIET(1),
        /** A food the user made. */
        CUSTOM_DIET(2),
        /** A food of the food database. */
        USDA_DIET(3),
        /** A meal of a meal plan. */
        MEAL_PLAN_DIET(4),
        /** A photo or text note. */
        PHOTO_OR_TEXT(5);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives UNKNOWN.
         */
        public static Type fromValue(int value) {
            // Scans all six constants: fromValue(3) gives USDA_DIET, and fromValue(9) gives
            // UNKNOWN, the same constant old entries carry.
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Codes start at 1, so an unset timeType of 0 matches no constant.
     */
    public enum TimeType {
        BREAKFAST(1),
        LUNCH(2),
        DINNER(3),
        SNACK(4);

        private final int value;

        TimeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives SNACK.
         */
        public static TimeType fromValue(int value) {
            for (TimeType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            // Fallback for 0 and any code above 4, so an entry without a valid meal is grouped
            // with snacks.
            return SNACK;
        }
    }

    /**
     * Only code 1 has a constant, and there is no fromValue; other unit codes reach their text
     * through the foodunit_ string resources.
     */
    public enum Unit {
        /** Grams: the label the legacy entries share with the grams of carbs, protein and fat. */
        EAT(1);

        private final int value;

        Unit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
