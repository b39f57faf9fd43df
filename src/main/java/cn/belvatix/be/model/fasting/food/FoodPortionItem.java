/*
 * Groups a list of FoodPortion entries under one fdcId. The list is stored and returned by
 * reference.
 */
package cn.belvatix.be.model.fasting.food;

import java.util.List;

public class FoodPortionItem {
    /**
     * Declared int here, while FastingUsdaFoodInfo holds fdcId as long, so moving a value across
     * needs a narrowing cast.
     */
    private int fdcId;
    private List<FoodPortion> foodPortions;

    public int getFdcId() {
        return fdcId;
    }

    public void setFdcId(int fdcId) {
        this.fdcId = fdcId;
    }

    public List<FoodPortion> getFoodPortions() {
        return foodPortions;
    }

    public void setFoodPortions(List<FoodPortion> foodPortions) {
        this.foodPortions = foodPortions;
    }

    @Override
    public String toString() {
        return "FoodPortionItem{" +
                "fdcId=" + fdcId +
                ", foodPortions=" + foodPortions +
                '}';
    }
}
