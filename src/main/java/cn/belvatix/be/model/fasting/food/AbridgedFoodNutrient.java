/*
 * Holds one nutrient value of a database food: the nutrient number, its name, the unit and the
 * amount per 100 g or 100 ml. unitName tells how value is measured, so the same number means
 * something different for energy and for grams.
 */
package cn.belvatix.be.model.fasting.food;

/**
 * One nutrient of a database food, per 100 g (or 100 ml).
 */
public class AbridgedFoodNutrient {
    /**
     * Nutrient number, e.g. 1008 for energy in kcal.
     */
    private int nutrientId;
    private String nutrientName;
    private String unitName;
    /**
     * Amount per 100 g, so a value of 4.0 scales to 10.0 for a 250 g portion.
     */
    private double value;

    public int getNutrientId() {
        return nutrientId;
    }

    public void setNutrientId(int nutrientId) {
        this.nutrientId = nutrientId;
    }

    public String getNutrientName() {
        return nutrientName;
    }

    public void setNutrientName(String nutrientName) {
        this.nutrientName = nutrientName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AbridgedFoodNutrient{" +
                "nutrientId=" + nutrientId +
                ", nutrientName='" + nutrientName + '\'' +
                ", unitName='" + unitName + '\'' +
                ", value=" + value +
                '}';
    }

}
