/*
 * Pairs an integer category code with its text description. The two are set independently, so
 * nothing keeps them consistent with each other.
 */
package cn.belvatix.be.model.fasting.food;

public class WweiaFoodCategory {
    /**
     * Defaults to zero until set, and callers cannot tell that apart from a real code of zero.
     */
    private int wweiaFoodCategoryCode;
    private String wweiaFoodCategoryDescription;

    public int getWweiaFoodCategoryCode() {
        return wweiaFoodCategoryCode;
    }

    public void setWweiaFoodCategoryCode(int wweiaFoodCategoryCode) {
        this.wweiaFoodCategoryCode = wweiaFoodCategoryCode;
    }

    public String getWweiaFoodCategoryDescription() {
        return wweiaFoodCategoryDescription;
    }

    public void setWweiaFoodCategoryDescription(String wweiaFoodCategoryDescription) {
        this.wweiaFoodCategoryDescription = wweiaFoodCategoryDescription;
    }
}
