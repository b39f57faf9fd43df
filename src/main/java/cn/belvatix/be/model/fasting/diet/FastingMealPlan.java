/*
 * Describes one meal of a FastingDietPlan: which meal of the day it is, names and images, a time
 * window as display strings, steps as one older text or as a list, its energy with macro
 * percentages, and its FastingFood ingredients. The percentages apply to this meal's kcal, while
 * each FastingFood carries grams. mealType shares its codes with NewFastingDietInfo.TimeType,
 * whose fromValue falls back to SNACK.
 */
package cn.belvatix.be.model.fasting.diet;

import java.util.List;

/**
 * One meal of a meal plan. kcal is the meal's energy; carbs, protein and fat are percentages of it.
 */
public class FastingMealPlan {
    /**
     * Code of NewFastingDietInfo.TimeType.
     */
    private int mealType;
    private String mealName;
    private String name;
    private String photoUrl;
    private String pictureUrl;
    /**
     * Time of day the meal starts, e.g. "8:00AM".
     */
    private String startTime;
    /**
     * Same string form as startTime; no time is parsed here, and nothing checks that it comes
     * later.
     */
    private String endTime;
    /**
     * Steps of older plans, as one text.
     */
    private String instructions;
    /**
     * Independent of instructions; nothing keeps the list and the single text in step, so readers
     * check both.
     */
    private List<String> steps;
    /**
     * The base of the percentages: with kcal 600 and carbs 40, carbohydrate makes up 240 kcal.
     */
    private int kcal;
    private int carbs;
    private int protein;
    private int fat;
    /**
     * Null until set; toString prints each food through FastingFood's own toString.
     */
    private List<FastingFood> fastingFoods;

    /**
     * Pass it to NewFastingDietInfo.TimeType.fromValue, which returns SNACK for an unset 0.
     */
    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public List<String> getSteps() {
        return steps;
    }

    public void setSteps(List<String> steps) {
        this.steps = steps;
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

    public List<FastingFood> getFastingFoods() {
        return fastingFoods;
    }

    public void setFastingFoods(List<FastingFood> fastingFoods) {
        this.fastingFoods = fastingFoods;
    }

    @Override
    public String toString() {
        return "FastingMealPlan{" +
                "mealType=" + mealType +
                ", mealName='" + mealName + '\'' +
                ", name='" + name + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", instructions='" + instructions + '\'' +
                ", steps=" + steps +
                ", kcal=" + kcal +
                ", carbs=" + carbs +
                ", protein=" + protein +
                ", fat=" + fat +
                ", fastingFoods=" + fastingFoods +
                '}';
    }

}
