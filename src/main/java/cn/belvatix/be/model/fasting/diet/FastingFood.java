/*
 * Describes one ingredient of a FastingMealPlan: its amount as a double plus a fraction index, a
 * free-text unit, its energy, gram values and a type code shared with NewFastingDietInfo.Type. The
 * meal and the plan hold carbs, protein and fat as percentages, but here they are grams, so the
 * two kinds of value must not be added together. toString leaves out type.
 */
package cn.belvatix.be.model.fasting.diet;

/**
 * One ingredient of a meal. kcal is its energy; carbs, protein and fat are grams.
 */
public class FastingFood {
    private String foodName;
    /**
     * A double, unlike the int quantity of NewFastingDietInfo, so 1.5 fits directly, and fraction
     * can still add to it.
     */
    private double quantity;
    /**
     * Index of the fraction added to quantity, e.g. 1/2.
     */
    private int fraction;
    /**
     * Unit as text, not the int code that NewFastingDietInfo uses.
     */
    private String unit;
    private int kcal;
    private int carbs;
    private int protein;
    private int fat;
    /**
     * The NewFastingDietInfo.Type value of the food.
     */
    private int type;

    /**
     * Read with NewFastingDietInfo.Type.fromValue, which gives UNKNOWN for any code outside 0 to
     * 5.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getFraction() {
        return fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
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

    @Override
    public String toString() {
        return "FastingFood{" +
                "foodName='" + foodName + '\'' +
                ", quantity=" + quantity +
                ", fraction=" + fraction +
                ", unit='" + unit + '\'' +
                ", kcal=" + kcal +
                ", carbs=" + carbs +
                ", protein=" + protein +
                ", fat=" + fat +
                '}';
    }

}
