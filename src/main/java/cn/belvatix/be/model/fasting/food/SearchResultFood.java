/*
 * Mutable holder for one search hit: an id, descriptive strings, a serving unit and the nutrient
 * list, each with a getter and setter. Fields start at 0 or null and are never checked, and the
 * nested enum lists the dataType strings the code names.
 */
package cn.belvatix.be.model.fasting.food;

import java.util.List;

/**
 * A food found in the food database (USDA FoodData Central).
 */
public class SearchResultFood {
    private int fdcId;
    /**
     * Value of a DataType.
     */
    private String dataType;
    private String description;
    private String brandOwner;
    private String brandName;
    private String servingSizeUnit;
    /**
     * The setter stores the given list itself and the getter returns that same list, so changes
     * made through either reference show in this object; it is null until set.
     */
    private List<AbridgedFoodNutrient> foodNutrients;

    public int getFdcId() {
        return fdcId;
    }

    public void setFdcId(int fdcId) {
        this.fdcId = fdcId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrandOwner() {
        return brandOwner;
    }

    public void setBrandOwner(String brandOwner) {
        this.brandOwner = brandOwner;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getServingSizeUnit() {
        return servingSizeUnit;
    }

    public void setServingSizeUnit(String servingSizeUnit) {
        this.servingSizeUnit = servingSizeUnit;
    }

    public List<AbridgedFoodNutrient> getFoodNutrients() {
        return foodNutrients;
    }

    public void setFoodNutrients(List<AbridgedFoodNutrient> foodNutrients) {
        this.foodNutrients = foodNutrients;
    }

    @Override
    public String toString() {
        // The nutrient list prints through its own toString, so a long list makes one long line.
        return "SearchResultFood{" +
                "fdcId=" + fdcId +
                ", dataType='" + dataType + '\'' +
                ", description='" + description + '\'' +
                ", brandOwner='" + brandOwner + '\'' +
                ", brandName='" + brandName + '\'' +
                ", servingSizeUnit='" + servingSizeUnit + '\'' +
                ", foodNutrients=" + foodNutrients +
                '}';
    }

    /**
     * Compare dataType with getValue, not name(): BRANDED.getValue() is "Branded" while
     * BRANDED.name() is "BRANDED", so an equals against the name would never match.
     */
    public enum DataType {
        BRANDED("Branded");

        private final String value;

        DataType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
