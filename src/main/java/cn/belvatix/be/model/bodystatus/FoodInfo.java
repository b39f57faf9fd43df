/*
 * Holds one feeding record: breast-milk session fields, a milk volume, a breast-side code, a bit
 * mask of complementary foods and free text. The nested enums translate the stored int codes back
 * into named values. ComplementaryFood gives each food its own bit, so addComplementaryFood merges
 * foods into the mask by OR and getComplementaryFoodList decodes the mask into a list. equals and
 * hashCode cover every field plus the superclass state, while toString lists only this class's
 * fields.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;

import com.google.common.collect.Lists;

import java.util.List;

public class FoodInfo extends BodyStatusDetail {
    @Deprecated
    @EnumField(BreastMilkType.class)
    private int breastMilkType;
    @Deprecated
    private int breastMilkStartTime;
    @Deprecated
    private int breastMilkEndTime;
    private int breastMilkDuration;
    private int milkVolume;
    @Deprecated
    private int milkTimestamp;
    /**
     * Stored as a raw int; BreastPosition.fromValue maps 0 to 3 to a constant and turns any other
     * number into NOT_SELECTED.
     */
    @EnumField(BreastPosition.class)
    private int breastPosition;
    /**
     * A bit mask built by OR-ing ComplementaryFood values, where 0 means no food is selected; for
     * example CABBAGE (1) | CARROT (8) is stored as 9.
     */
    @EnumField(ComplementaryFood.class)
    @BitCompression
    private int complementaryFood;
    private String custom;

    public FoodInfo() {
    }

    public int getBreastMilkType() {
        return breastMilkType;
    }

    public void setBreastMilkType(int breastMilkType) {
        this.breastMilkType = breastMilkType;
    }

    public int getBreastMilkStartTime() {
        return breastMilkStartTime;
    }

    public void setBreastMilkStartTime(int breastMilkStartTime) {
        this.breastMilkStartTime = breastMilkStartTime;
    }

    public int getBreastMilkEndTime() {
        return breastMilkEndTime;
    }

    public void setBreastMilkEndTime(int breastMilkEndTime) {
        this.breastMilkEndTime = breastMilkEndTime;
    }

    public int getMilkTimestamp() {
        return milkTimestamp;
    }

    public void setMilkTimestamp(int milkTimestamp) {
        this.milkTimestamp = milkTimestamp;
    }

    public int getMilkVolume() {
        return milkVolume;
    }

    public void setMilkVolume(int milkVolume) {
        this.milkVolume = milkVolume;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public int getBreastMilkDuration() {
        return breastMilkDuration;
    }

    public void setBreastMilkDuration(int breastMilkDuration) {
        this.breastMilkDuration = breastMilkDuration;
    }

    public int getBreastPosition() {
        return breastPosition;
    }

    public void setBreastPosition(int breastPosition) {
        this.breastPosition = breastPosition;
    }

    public int getComplementaryFood() {
        return complementaryFood;
    }

    public void setComplementaryFood(int complementaryFood) {
        this.complementaryFood = complementaryFood;
    }

    /**
     * Decodes the mask again on every call, so the list follows enum declaration order rather than
     * the order in which foods were added.
     */
    public List<ComplementaryFood> getComplementaryFoodList() {
        return ComplementaryFood.getFoods(complementaryFood);
    }

    /**
     * OR only sets bits and never clears them, so adding a food already present leaves the mask
     * unchanged, and one value may carry several foods at once; use setComplementaryFood to
     * replace or remove foods.
     */
    public void addComplementaryFood(int value) {
        this.complementaryFood = this.complementaryFood | value;
    }

    /**
     * Adding UNKNOWN changes nothing because its value is 0.
     */
    public void addComplementaryFood(ComplementaryFood food) {
        this.complementaryFood = this.complementaryFood | food.getValue();
    }

    @Override
    public String toString() {
        return "FoodInfo{" +
                "breastMilkType=" + breastMilkType +
                ", breastMilkStartTime=" + breastMilkStartTime +
                ", breastMilkEndTime=" + breastMilkEndTime +
                ", milkVolume=" + milkVolume +
                ", milkTimestamp=" + milkTimestamp +
                ", custom='" + custom + '\'' +
                ", breastMilkDuration=" + breastMilkDuration +
                ", breastPosition=" + breastPosition +
                ", complementaryFood=" + complementaryFood +
                '}';
    }

    /**
     * The getClass check means an instance of a subclass is never equal to a FoodInfo; every field
     * is compared, including the deprecated ones, and custom is compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        FoodInfo foodInfo = (FoodInfo) o;

        if (breastMilkType != foodInfo.breastMilkType) return false;
        if (breastMilkStartTime != foodInfo.breastMilkStartTime) return false;
        if (breastMilkEndTime != foodInfo.breastMilkEndTime) return false;
        if (milkVolume != foodInfo.milkVolume) return false;
        if (milkTimestamp != foodInfo.milkTimestamp) return false;
        if (breastMilkDuration != foodInfo.breastMilkDuration) return false;
        if (breastPosition != foodInfo.breastPosition) return false;
        if (complementaryFood != foodInfo.complementaryFood) return false;
        return custom != null ? custom.equals(foodInfo.custom) : foodInfo.custom == null;
    }

    /**
     * Folds in the same fields that equals compares, so equal objects always get the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + breastMilkType;
        result = 31 * result + breastMilkStartTime;
        result = 31 * result + breastMilkEndTime;
        result = 31 * result + milkVolume;
        result = 31 * result + milkTimestamp;
        result = 31 * result + (custom != null ? custom.hashCode() : 0);
        result = 31 * result + breastMilkDuration;
        result = 31 * result + breastPosition;
        result = 31 * result + complementaryFood;
        return result;
    }

    public enum BreastMilkType {
        LEFT(0), RIGHT(1);

        private int value;

        BreastMilkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the constants; the Integer is unboxed for the comparison, so null
         * throws NullPointerException, and any number other than 0 or 1 falls back to LEFT.
         */
        public static BreastMilkType fromValue(Integer value) {
            for (BreastMilkType gender : values()) {
                if (gender.value == value) {
                    return gender;
                }
            }

            return LEFT;
        }
    }

    public enum BreastPosition {
        NOT_SELECTED(0), LEFT(1), RIGHT(2), BOTH(3);

        private int value;

        BreastPosition(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Same lookup pattern: null throws on unboxing, and unmatched numbers fall back to
         * NOT_SELECTED.
         */
        public static BreastPosition fromValue(Integer value) {
            for (BreastPosition tag : values()) {
                if (tag.value == value) {
                    return tag;
                }
            }

            return NOT_SELECTED;
        }
    }

    /**
     * Every constant except UNKNOWN occupies one distinct bit, from bit 0 to bit 22, so any
     * combination fits in the int mask without overlap.
     */
    public enum ComplementaryFood {
        UNKNOWN(0),
        CABBAGE(1 << 0),
        BROCCOLI(1 << 1),
        NOODLE(1 << 2),
        CARROT(1 << 3),
        CORN(1 << 4),
        POTATO(1 << 5),
        TOMATO(1 << 6),
        PUMPKIN(1 << 7),
        SPINACH(1 << 8),
        CEREAL(1 << 9),
        PORRIDGE(1 << 10),
        PUREE(1 << 11),
        BLUEBERRY(1 << 12),
        BANANA(1 << 13),
        APPLE(1 << 14),
        AVOCADO(1 << 15),
        EGG(1 << 16),
        MILK(1 << 17),
        YOGURT(1 << 18),
        MEAT_MASH(1 << 19),
        FISH_MASH(1 << 20),
        BEEF(1 << 21),
        CHICKEN(1 << 22);

        private final int value;

        ComplementaryFood(int value) {
            this.value = value;
        }

        /**
         * Matches only one exact value, so a combined mask such as 3 (CABBAGE | BROCCOLI) returns
         * UNKNOWN; use getFoods to decode masks.
         */
        public static ComplementaryFood fromValue(Integer value) {
            for (ComplementaryFood complementaryFood : values()) {
                if (complementaryFood.value == value) {
                    return complementaryFood;
                }
            }
            return UNKNOWN;
        }

        // value is a bit mask of foods
        public static List<ComplementaryFood> getFoods(int value) {
            // Tests each constant's bit against the mask. For 9, CABBAGE (1 & 9 = 1) and CARROT (8
            // & 9 = 8) are kept and all others are dropped. Bits above 22 have no constant and are
            // ignored, a mask of 0 yields an empty list, and UNKNOWN is never returned.
            List<ComplementaryFood> result = Lists.newArrayList();
            for (ComplementaryFood complementaryFood : values()) {
                if ((complementaryFood.value & value) != 0 && complementaryFood != UNKNOWN) {
                    result.add(complementaryFood);
                }
            }
            return result;
        }

        public int getValue() {
            return value;
        }
    }
}
