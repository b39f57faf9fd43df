/*
 * Bean for one user-made food, owned by userId and identified by id. Energy and nutrients are all
 * given for the same reference amount, defaultQuantity of unit, and heatValueUnit says through the
 * nested HeatValue enum whether heatValue is in kcal or kJ. Values are plain ints stored as set,
 * so scaling to another amount is left to callers.
 */
package cn.belvatix.be.model.fasting;

/**
 * A food the user made. Nutrients are grams per defaultQuantity units; a negative value means not given.
 */
public class CustomDiet {
    private int id;
    private int userId;
    private String name;
    private String unit;
    /**
     * Reference amount for all nutrient and energy fields, e.g. unit "g", defaultQuantity 100,
     * carbs 20 and heatValue 250 mean 20 g carbs and 250 heatValueUnit units of energy per 100 g.
     */
    private int defaultQuantity;
    /**
     * Energy per defaultQuantity, in heatValueUnit.
     */
    private int heatValue;
    /**
     * Code of HeatValue.
     */
    private int heatValueUnit;
    /**
     * Whole grams on the same scale as protein and fat; 0 records none of the nutrient, unlike a
     * negative value.
     */
    private int carbs;
    private int protein;
    private int fat;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDefaultQuantity() {
        return defaultQuantity;
    }

    public void setDefaultQuantity(int defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    public int getHeatValue() {
        return heatValue;
    }

    public void setHeatValue(int heatValue) {
        this.heatValue = heatValue;
    }

    public int getHeatValueUnit() {
        return heatValueUnit;
    }

    public void setHeatValueUnit(int heatValueUnit) {
        this.heatValueUnit = heatValueUnit;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "CustomDiet{" +
                "id=" + id +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", unit='" + unit + '\'' +
                ", defaultQuantity=" + defaultQuantity +
                ", heatValue=" + heatValue +
                ", heatValueUnit=" + heatValueUnit +
                ", carbs=" + carbs +
                ", protein=" + protein +
                ", fat=" + fat +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    /**
     * Codes 1 and 2 are what heatValueUnit stores; an unset heatValueUnit of 0 still reads as a
     * unit, since fromValue(0) returns KCAL.
     */
    public enum HeatValue {
        KCAL(1),
        KJ(2);

        private final int value;

        HeatValue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives KCAL.
         */
        public static HeatValue fromValue(int value) {
            for (HeatValue item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return KCAL;
        }
    }
}
