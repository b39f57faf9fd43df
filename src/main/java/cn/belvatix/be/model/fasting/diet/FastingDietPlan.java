/*
 * Describes a meal plan: author fields, text, codes for category and status, energy with macro
 * percentages, the current user's like and star state, its meals, tags and a fasting window.
 * Category, Status and Type map int codes to constants. Category and Status return null for an
 * unknown code, while Type falls back to ALL, so callers null-check the first two. The plan's kcal
 * covers all meals in mealPlans, each a FastingMealPlan with its own kcal and percentages.
 * FastingWindow is a nested bean holding the daily fasting hours.
 */
package cn.belvatix.be.model.fasting.diet;

import java.util.List;

/**
 * A meal plan (recipe). kcal is the energy of all meals; carbs, protein and fat are percentages of it.
 */
public class FastingDietPlan {
    private int id;
    private int userId;
    private String userName;
    private String userNamePrefix;
    private String name;
    private String dietPlanName;
    private String description;
    /**
     * The author's note shown under the plan.
     */
    private String note;

    /**
     * Its accessors sit among the field declarations, and toString leaves note out.
     */
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
    /**
     * Code of Category.
     */
    private Integer category;
    /**
     * Code of Status.
     */
    private int status;
    private String grade;
    /**
     * Goal the plan is made for, e.g. "WL".
     */
    private String target;
    /**
     * Theme colour, hex without #.
     */
    private String color;
    private String pictureUrl;
    private String planUrl;
    private int serving;
    /**
     * Minutes.
     */
    private int preparationTime;
    /**
     * Energy of all meals together; with kcal 1800 and carbs 30, carbohydrate makes up 540 kcal.
     */
    private int kcal;
    private int carbs;
    private int protein;
    private int fat;
    /**
     * Liked by the current user.
     */
    private boolean likeStatus;
    /**
     * Starred by the current user.
     */
    private boolean starStatus;
    /**
     * Kept apart from likeStatus: setting one never changes the other, so a caller that toggles a
     * like updates both.
     */
    private int likeTotal;
    /**
     * Null until set; each meal's kcal is its own share, while the plan's kcal is the whole.
     */
    private List<FastingMealPlan> mealPlans;
    private List<FastingDietPlanTagInfo> fastingDietPlanTagInfos;
    /**
     * Fasting window the plan is made for.
     */
    private FastingWindow fastingWindow;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNamePrefix() {
        return userNamePrefix;
    }

    public void setUserNamePrefix(String userNamePrefix) {
        this.userNamePrefix = userNamePrefix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDietPlanName() {
        return dietPlanName;
    }

    public void setDietPlanName(String dietPlanName) {
        this.dietPlanName = dietPlanName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Integer rather than int, so a plan with no category keeps null; unbox it for
     * Category.fromValue only after a null check, or the unboxing throws NullPointerException.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPlanUrl() {
        return planUrl;
    }

    public void setPlanUrl(String planUrl) {
        this.planUrl = planUrl;
    }

    public int getServing() {
        return serving;
    }

    public void setServing(int serving) {
        this.serving = serving;
    }

    public int getPreparationTime() {
        return preparationTime;
    }

    public void setPreparationTime(int preparationTime) {
        this.preparationTime = preparationTime;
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

    public boolean isLikeStatus() {
        return likeStatus;
    }

    /**
     * Changes the flag only in this object; OptionChangeType.FASTING_DIET_PLAN_LIKE_STATUS is the
     * code for the same change.
     */
    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public boolean isStarStatus() {
        return starStatus;
    }

    /**
     * The star counterpart of setLikeStatus, matching
     * OptionChangeType.FASTING_DIET_PLAN_STAR_STATUS.
     */
    public void setStarStatus(boolean starStatus) {
        this.starStatus = starStatus;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public List<FastingMealPlan> getMealPlans() {
        return mealPlans;
    }

    public void setMealPlans(List<FastingMealPlan> mealPlans) {
        this.mealPlans = mealPlans;
    }

    public List<FastingDietPlanTagInfo> getFastingDietPlanTagInfos() {
        return fastingDietPlanTagInfos;
    }

    public void setFastingDietPlanTagInfos(List<FastingDietPlanTagInfo> fastingDietPlanTagInfos) {
        this.fastingDietPlanTagInfos = fastingDietPlanTagInfos;
    }

    public FastingWindow getFastingWindow() {
        return fastingWindow;
    }

    public void setFastingWindow(FastingWindow fastingWindow) {
        this.fastingWindow = fastingWindow;
    }

    @Override
    public String toString() {
        // Lists every field except note; mealPlans, the tag list and fastingWindow print through
        // their own toString.
        return "FastingDietPlan{" +
                "id=" + id +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userNamePrefix='" + userNamePrefix + '\'' +
                ", name='" + name + '\'' +
                ", dietPlanName='" + dietPlanName + '\'' +
                ", description='" + description + '\'' +
                ", category=" + category +
                ", status=" + status +
                ", grade='" + grade + '\'' +
                ", target='" + target + '\'' +
                ", color='" + color + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", planUrl='" + planUrl + '\'' +
                ", serving=" + serving +
                ", preparationTime=" + preparationTime +
                ", kcal=" + kcal +
                ", carbs=" + carbs +
                ", protein=" + protein +
                ", fat=" + fat +
                ", likeStatus=" + likeStatus +
                ", starStatus=" + starStatus +
                ", likeTotal=" + likeTotal +
                ", mealPlans=" + mealPlans +
                ", fastingDietPlanTagInfos=" + fastingDietPlanTagInfos +
                ", fastingWindow=" + fastingWindow +
                '}';
    }

    /**
     * Codes 1 to 5 are diet kinds and 6 to 9 are list groupings such as shared, private, starred
     * and weekly; no constant has code 0.
     */
    public enum Category {
        FatLoss(1),
        LowCarbs(2),
        Keto(3),
        Mediterranean(4),
        Vegen(5),
        SharedPlan(6),
        PrivatePlan(7),
        Starred(8),
        WeeklyPlan(9);

        private final int value;

        Category(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; null when none matches.
         */
        public static Category fromValue(int value) {
            for (Category item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            // Null, not a default, so fromValue(0) or fromValue(10) yields null.
            return null;
        }
    }

    /**
     * Only PUBLIC has a constant, so any other status code, such as 0, makes fromValue return
     * null.
     */
    public enum Status {
        /** Shared with other users. */
        PUBLIC(1);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; null when none matches.
         */
        public static Status fromValue(int value) {
            for (Status item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Which plans a list shows; values 0 to 3 follow the tabs of the plan list.
     */
    public enum Type {
        ALL(0),
        RECOMMEND(1),
        SHARED_PLAN(2),
        MY_PLAN(3),
        /**
         * Lies outside the tabs 0 to 3, yet fromValue still matches its code 4.
         */
        TODAY_RECOMMEND(4);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives ALL.
         */
        public static Type fromValue(int value) {
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            // An unknown code such as 7 gives ALL, the widest list, instead of the null that
            // Category and Status return.
            return ALL;
        }
    }

    /**
     * Fasting window a plan is made for: fastTime hours of fasting a day, shown when monitor is
     * true.
     */
    public static class FastingWindow {
        /**
         * Boxed, so an absent value stays null; using it directly in a condition would throw
         * NullPointerException on unboxing, so compare it with Boolean.TRUE.
         */
        private Boolean monitor;
        /**
         * Hours of fasting a day, so 16 leaves an eating window of 8 of the 24 hours.
         */
        private int fastTime;

        public Boolean getMonitor() {
            return monitor;
        }

        public void setMonitor(Boolean monitor) {
            this.monitor = monitor;
        }

        public int getFastTime() {
            return fastTime;
        }

        public void setFastTime(int fastTime) {
            this.fastTime = fastTime;
        }

        @Override
        public String toString() {
            return "FastingWindow{" +
                    "monitor=" + monitor +
                    ", fastTime=" + fastTime +
                    '}';
        }
    }
}
