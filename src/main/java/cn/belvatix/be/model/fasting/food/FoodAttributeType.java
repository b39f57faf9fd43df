/*
 * Private id, name and description fields, with no accessors declared.
 */
package cn.belvatix.be.model.fasting.food;

public class FoodAttributeType {

    private long id;
    private String name;
    private String description;
}
