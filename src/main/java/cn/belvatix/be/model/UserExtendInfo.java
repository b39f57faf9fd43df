/*
 * Carries a user's extra settings for fasting schedules, meal times, water intake, weight
 * reminders and daily nutrient goals as plain fields, each read and written through a getter and
 * setter that store values as given with no range or code check. Fields tagged @EnumField name the
 * enum whose codes they hold: PregnancyIntroduction.Complexion, WeekDay for the start-day list,
 * FastingUserType and WaterUnit. The nested FastingUserType and WeekDay enums turn a stored code
 * back into a constant through fromValue and fall back to UNKNOWN, while WaterUnit only exposes
 * its code. List fields are kept and returned by reference.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

import java.util.List;

public class UserExtendInfo {
    @EnumField(PregnancyIntroduction.Complexion.class)
    private int complexion;
    /**
     * 用户偏好断食开始时间
     */
    private int preferFastingStartTime;
    /**
     * 用户偏好断食开始周
     */
    @EnumField(WeekDay.class)
    private List<Integer> preferFastingStartDay;
    /**
     * 断食时间提醒开启时间
     */
    private int fastingRemindStartTime;
    /**
     * 断食时间提醒结束时间
     */
    private int fastingRemindEndTime;
    /**
     * 用户选择断食目标类型
     */
    @EnumField(FastingUserType.class)
    private int fastingUserType;
    /**
     * 第一餐时间
     */
    private int firstMealTime;
    /**
     * 最后一餐时间
     */
    private int lastMealTime;
    /**
     * 自定义断食秒数
     */
    private int customPlanFastingSeconds;
    /**
     * 自定义饮食秒数
     */
    private int customPlanEatingSeconds;
    /**
     * 断食饮水目标
     */
    private int fastingWaterGoal;

    /**
     * 杯子容量设置项
     */
    private int cupSizeIndex;
    /**
     * 喝水单位设置 1 oz 2 ml
     */
    @EnumField(WaterUnit.class)
    private int waterUnit;
    /**
     * 每日喝水提醒 true 开启 false 关闭
     */
    private boolean waterReminder;
    /**
     * 补充水分提醒间隔
     */
    private int waterSupplyRemindInterval;
    /**
     * 体重更新提醒间隔时间
     */
    private int weightUpdateRemindInterval;
    /**
     * 体重更新提醒 天
     */
    private List<Integer> weightUpdateRemindDays;
    /**
     * 用户获取自定义杯子容量
     */
    private int customWaterSize;
    /**
     * 用户最后设置的自定义杯子容量
     */
    private int customSelectWaterSize;

    /**
     * 用户是否有修改过正确饮水量
     */
    private boolean waterGoalCorrect;

    /**
     * 非断食模式日餐饮碳水摄入目标
     */
    private int fastingCarbsGoal;
    /**
     * 非断食模式下蛋白质摄入目标
     */
    private int fastingProteinGoal;

    /**
     * 饮食脂肪推荐
     */
    private int fastingFatGoal;

    /**
     * 饮食热量推荐
     */
    private int fastingCalorieGoal;

    public int getComplexion() {
        return complexion;
    }

    public void setComplexion(int complexion) {
        this.complexion = complexion;
    }

    public int getPreferFastingStartTime() {
        return preferFastingStartTime;
    }

    public void setPreferFastingStartTime(int preferFastingStartTime) {
        this.preferFastingStartTime = preferFastingStartTime;
    }

    /**
     * Returns the stored list itself, so a caller who adds or removes day codes changes this
     * object's state; the setter likewise keeps the caller's list rather than a copy.
     */
    public List<Integer> getPreferFastingStartDay() {
        return preferFastingStartDay;
    }

    public void setPreferFastingStartDay(List<Integer> preferFastingStartDay) {
        this.preferFastingStartDay = preferFastingStartDay;
    }

    public int getFastingRemindStartTime() {
        return fastingRemindStartTime;
    }

    public void setFastingRemindStartTime(int fastingRemindStartTime) {
        this.fastingRemindStartTime = fastingRemindStartTime;
    }

    public int getFastingRemindEndTime() {
        return fastingRemindEndTime;
    }

    public void setFastingRemindEndTime(int fastingRemindEndTime) {
        this.fastingRemindEndTime = fastingRemindEndTime;
    }

    /**
     * Returns the raw code; pass it to FastingUserType.fromValue to get the constant, where an
     * unmatched code such as 3 yields UNKNOWN.
     */
    public int getFastingUserType() {
        return fastingUserType;
    }

    public void setFastingUserType(int fastingUserType) {
        this.fastingUserType = fastingUserType;
    }

    public int getFirstMealTime() {
        return firstMealTime;
    }

    public void setFirstMealTime(int firstMealTime) {
        this.firstMealTime = firstMealTime;
    }

    public int getLastMealTime() {
        return lastMealTime;
    }

    public void setLastMealTime(int lastMealTime) {
        this.lastMealTime = lastMealTime;
    }

    public int getCustomPlanFastingSeconds() {
        return customPlanFastingSeconds;
    }

    public void setCustomPlanFastingSeconds(int customPlanFastingSeconds) {
        this.customPlanFastingSeconds = customPlanFastingSeconds;
    }

    public int getCustomPlanEatingSeconds() {
        return customPlanEatingSeconds;
    }

    public void setCustomPlanEatingSeconds(int customPlanEatingSeconds) {
        this.customPlanEatingSeconds = customPlanEatingSeconds;
    }

    public int getFastingWaterGoal() {
        return fastingWaterGoal;
    }

    public void setFastingWaterGoal(int fastingWaterGoal) {
        this.fastingWaterGoal = fastingWaterGoal;
    }

    public int getCupSizeIndex() {
        return cupSizeIndex;
    }

    public void setCupSizeIndex(int cupSizeIndex) {
        this.cupSizeIndex = cupSizeIndex;
    }

    public int getWaterUnit() {
        return waterUnit;
    }

    /**
     * Stores the code as given; the cup sizes and water goal in this object keep their numbers
     * when the unit changes.
     */
    public void setWaterUnit(int waterUnit) {
        this.waterUnit = waterUnit;
    }

    public boolean isWaterReminder() {
        return waterReminder;
    }

    public void setWaterReminder(boolean waterReminder) {
        this.waterReminder = waterReminder;
    }

    public int getWeightUpdateRemindInterval() {
        return weightUpdateRemindInterval;
    }

    public void setWeightUpdateRemindInterval(int weightUpdateRemindInterval) {
        this.weightUpdateRemindInterval = weightUpdateRemindInterval;
    }

    public int getWaterSupplyRemindInterval() {
        return waterSupplyRemindInterval;
    }

    public void setWaterSupplyRemindInterval(int waterSupplyRemindInterval) {
        this.waterSupplyRemindInterval = waterSupplyRemindInterval;
    }

    /**
     * Like the start-day list, this list is returned and stored by reference, and no enum is named
     * for its entries.
     */
    public List<Integer> getWeightUpdateRemindDays() {
        return weightUpdateRemindDays;
    }

    public void setWeightUpdateRemindDays(List<Integer> weightUpdateRemindDays) {
        this.weightUpdateRemindDays = weightUpdateRemindDays;
    }

    public int getCustomWaterSize() {
        return customWaterSize;
    }

    public void setCustomWaterSize(int customWaterSize) {
        this.customWaterSize = customWaterSize;
    }

    public int getCustomSelectWaterSize() {
        return customSelectWaterSize;
    }

    public void setCustomSelectWaterSize(int customSelectWaterSize) {
        this.customSelectWaterSize = customSelectWaterSize;
    }

    public boolean isWaterGoalCorrect() {
        return waterGoalCorrect;
    }

    public void setWaterGoalCorrect(boolean waterGoalCorrect) {
        this.waterGoalCorrect = waterGoalCorrect;
    }

    public int getFastingCalorieGoal() {
        return fastingCalorieGoal;
    }

    public void setFastingCalorieGoal(int fastingCalorieGoal) {
        this.fastingCalorieGoal = fastingCalorieGoal;
    }

    public int getFastingCarbsGoal() {
        return fastingCarbsGoal;
    }

    public void setFastingCarbsGoal(int fastingCarbsGoal) {
        this.fastingCarbsGoal = fastingCarbsGoal;
    }

    public int getFastingProteinGoal() {
        return fastingProteinGoal;
    }

    public void setFastingProteinGoal(int fastingProteinGoal) {
        this.fastingProteinGoal = fastingProteinGoal;
    }

    public int getFastingFatGoal() {
        return fastingFatGoal;
    }

    public void setFastingFatGoal(int fastingFatGoal) {
        this.fastingFatGoal = fastingFatGoal;
    }

    /**
     * Codes are powers of two (1, 2, 4, 8) with 0 as UNKNOWN, but fromValue matches only one exact
     * code, so a combined value such as 1 | 4 = 5 maps to UNKNOWN.
     */
    public enum FastingUserType {
        UNKNOWN(0),
        /**
         * 轻体
         */
        LOSE_WEIGHT(1),
        /**
         * 塑形
         */
        BUILD_MUSCLES(2),
        /**
         * 保持
         */
        MAINTAIN(4),
        /**
         * 健康
         */
        HEALTHY(8);
        private int value;

        FastingUserType(int value) {
            this.value = value;
        }

        /**
         * Walks the constants in declaration order and returns the first whose code equals the
         * argument; for example fromValue(4) returns MAINTAIN, while fromValue(16) falls through
         * to UNKNOWN.
         */
        public static FastingUserType fromValue(Integer value) {
            for (FastingUserType item : FastingUserType.class.getEnumConstants()) {
                // The Integer argument is unboxed for this comparison, so a null argument throws
                // NullPointerException rather than returning UNKNOWN.
                if (value == item.getValue()) {
                    return item;
                }
            }
            // Fallback for unmatched codes; a code of 0 never gets here because the loop already
            // matches UNKNOWN, so both paths give the same result.
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Has no fromValue lookup, unlike FastingUserType and WeekDay, so mapping a stored code back
     * to OZ or ML means comparing it with getValue() of each.
     */
    public enum WaterUnit {
        /**
         * oz
         */
        OZ(1),
        /**
         * ml
         */
        ML(2);
        private int value;

        WaterUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changes the code on the one shared constant, so every later getValue() call on that
         * constant, anywhere in the program, sees the new number.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Monday is 1 through Sunday 7, with 0 as UNKNOWN; these are the codes kept in
     * preferFastingStartDay.
     */
    public enum WeekDay {
        /**
         * 未知
         */
        UNKNOWN(0),
        /**
         * 周一
         */
        MONDAY(1),
        /**
         * 周二
         */
        TUESDAY(2),
        /**
         * 周三
         */
        WEDNESDAY(3),
        /**
         * 周四
         */
        THURSDAY(4),
        /**
         * 周五
         */
        FRIDAY(5),
        /**
         * 周六
         */
        SATURDAY(6),
        /**
         * 周日
         */
        SUNDAY(7);

        private int value;

        WeekDay(int value) {
            this.value = value;
        }

        /**
         * Same lookup as FastingUserType.fromValue: it returns the first constant with an equal
         * code, UNKNOWN for codes outside 0 to 7, and throws NullPointerException on a null
         * argument when it is unboxed at the comparison.
         */
        public static WeekDay fromValue(Integer value) {
            for (WeekDay item : WeekDay.class.getEnumConstants()) {
                if (value == item.getValue()) {
                    return item;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}
