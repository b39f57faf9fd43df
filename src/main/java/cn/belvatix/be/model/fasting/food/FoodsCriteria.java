/*
 * Holds one AbridgedFoodItem in a package-private field without accessors.
 */
package cn.belvatix.be.model.fasting.food;

public class FoodsCriteria {
    AbridgedFoodItem abridgedFoodItem;

}
