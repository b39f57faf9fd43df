/*
 * Bean for one recipe food whose serving choices sit in three parallel JSON array strings, unit,
 * kcal and quantity, read at the same index; the bean neither parses them nor checks that their
 * lengths match.
 */
package cn.belvatix.be.model.fasting;

/**
 * A food of the recipe list. unit, kcal and quantity are JSON arrays of the same length, one item per serving choice; carbs, protein and fat are percentages of the energy.
 */
public class FastingRecipeInfo {
    private String name;
    private String unit;
    /**
     * Read by index along with unit and quantity, e.g. unit ["g","cup"] with quantity [100,1] and
     * kcal [120,250] describes two servings.
     */
    private String kcal;
    private String quantity;
    /**
     * carbs, protein and fat are shares of the same energy, e.g. 50, 20 and 30 cover all of it;
     * the sum is not checked.
     */
    private int carbs;
    private int protein;
    private int fat;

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

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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
        return "FastingRecipeInfo{" +
                "name='" + name + '\'' +
                ", unit='" + unit + '\'' +
                ", kcal='" + kcal + '\'' +
                ", quantity='" + quantity + '\'' +
                ", carbs=" + carbs +
                ", protein=" + protein +
                ", fat=" + fat +
                '}';
    }

}
