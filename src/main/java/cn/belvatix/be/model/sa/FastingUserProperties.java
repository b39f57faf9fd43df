/*
 * Gathers one user's fasting properties: start and end values, a weight, and five counts of days
 * on which mood, weight, water, activity and diet were recorded. It is a passive bean; toString
 * prints all nine fields in declaration order.
 */
package cn.belvatix.be.model.sa;

/**
 * The start and end fields are plain ints that the class neither converts nor compares, so end may
 * be set before start. Weight is an int too, so a fractional reading has to be scaled or rounded
 * before it is set. Nothing relates the five record-day counts to the span between start and end.
 */
public class FastingUserProperties {

    /**
     * 用户id user_id
     */
    private int userId;

    /**
     * 开始时的时间戳 fasting_start_day
     */
    private int fastingStartDays;

    /**
     * 结束时的时间戳 fasting_end_day
     */
    private int fastingEndDays;

    /**
     * 开启时的体重 fasting_current_weight
     */
    private int fastingCurrentWeight;

    /**
     * Fasting过程中记录心情的天数 fasting_record_mood_days
     */
    private int fastingRecordMoodDays;

    /**
     * Fasting过程中记录体重的天数 fasting_record_weight_days
     */
    private int fastingRecordWeightDays;

    /**
     * Fasting过程中记录饮水的天数 fasting_record_water_days
     */
    private int fastingRecordWaterDays;

    /**
     * Fasting过程中记录锻炼的天数 fasting_record_activity_days
     */
    private int fastingRecordActivityDays;

    /**
     * Fasting过程中记录饮食的天数 fasting_record_diet_days
     */
    private int fastingRecordDietDays;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFastingStartDays() {
        return fastingStartDays;
    }

    public void setFastingStartDays(int fastingStartDays) {
        this.fastingStartDays = fastingStartDays;
    }

    public int getFastingEndDays() {
        return fastingEndDays;
    }

    public void setFastingEndDays(int fastingEndDays) {
        this.fastingEndDays = fastingEndDays;
    }

    public int getFastingCurrentWeight() {
        return fastingCurrentWeight;
    }

    public void setFastingCurrentWeight(int fastingCurrentWeight) {
        this.fastingCurrentWeight = fastingCurrentWeight;
    }

    public int getFastingRecordMoodDays() {
        return fastingRecordMoodDays;
    }

    public void setFastingRecordMoodDays(int fastingRecordMoodDays) {
        this.fastingRecordMoodDays = fastingRecordMoodDays;
    }

    public int getFastingRecordWeightDays() {
        return fastingRecordWeightDays;
    }

    public void setFastingRecordWeightDays(int fastingRecordWeightDays) {
        this.fastingRecordWeightDays = fastingRecordWeightDays;
    }

    public int getFastingRecordWaterDays() {
        return fastingRecordWaterDays;
    }

    public void setFastingRecordWaterDays(int fastingRecordWaterDays) {
        this.fastingRecordWaterDays = fastingRecordWaterDays;
    }

    public int getFastingRecordActivityDays() {
        return fastingRecordActivityDays;
    }

    public void setFastingRecordActivityDays(int fastingRecordActivityDays) {
        this.fastingRecordActivityDays = fastingRecordActivityDays;
    }

    public int getFastingRecordDietDays() {
        return fastingRecordDietDays;
    }

    public void setFastingRecordDietDays(int fastingRecordDietDays) {
        this.fastingRecordDietDays = fastingRecordDietDays;
    }

    /**
     * Prints field=value pairs in declaration order without quotes, since every field is an int;
     * for example, a bean with only userId 3 set prints userId=3 followed by zeros for every other
     * field.
     */
    @Override
    public String toString() {
        return "FastingUserProperties{" +
                "userId=" + userId +
                ", fastingStartDays=" + fastingStartDays +
                ", fastingEndDays=" + fastingEndDays +
                ", fastingCurrentWeight=" + fastingCurrentWeight +
                ", fastingRecordMoodDays=" + fastingRecordMoodDays +
                ", fastingRecordWeightDays=" + fastingRecordWeightDays +
                ", fastingRecordWaterDays=" + fastingRecordWaterDays +
                ", fastingRecordActivityDays=" + fastingRecordActivityDays +
                ", fastingRecordDietDays=" + fastingRecordDietDays +
                '}';
    }
}
