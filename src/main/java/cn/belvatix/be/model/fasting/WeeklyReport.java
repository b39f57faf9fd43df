package cn.belvatix.be.model.fasting;

import cn.belvatix.be.Getter;

/**
 * Data model used to contain Weekly Report content.
 */
public class WeeklyReport {
    
    /**
     * Hours and minutes are kept as separate fields, so a total of 125 minutes is stored as hour 2
     * and minute 5.
     */
    private int fastingHourLastWeek;
    private int fastingMinuteLastWeek;
    /**
     * Defaults to false, so a report built without weight data reads as having no weight record.
     */
    private boolean hasWeightRecord = false;
    /**
     * Kept apart from weightLostValue, which holds the absolute amount; this one may carry a sign.
     */
    private int weightLost;
    private int weightLostValue;
    private int fastingCompareToLastWeek;
    private int fastingHourWeekBeforeLast;
    private int fastingMinuteWeekBeforeLast;
    /**
     * The only double field; every other figure in the report is an int.
     */
    private double fastingCompareToPlan;
    /**
     * Stored as a raw int with no check against FastingPlan values.
     */
    private int latestPlanLastWeek;
    /**
     * Stored as an int percentage, so fractional completion is lost.
     */
    private int fastingCompletion;
    
    /**
     * Get the fasting hours in the latest week.
     */
    public int getFastingHourLastWeek() {
        return fastingHourLastWeek;
    }
    
    /**
     * Update the fasting hours in the latest week.
     * @param fastingHourLastWeek
     */
    public void setFastingHourLastWeek(int fastingHourLastWeek) {
        this.fastingHourLastWeek = fastingHourLastWeek;
    }
    
    /**
     * Get the fasting hours in the week before the latest one.
     */
    public int getFastingHourWeekBeforeLast() {
        return fastingHourWeekBeforeLast;
    }
    
    /**
     * Update the fasting hours in the week before the latest one.
     * @param fastingHourWeekBeforeLast
     */
    public void setFastingHourWeekBeforeLast(int fastingHourWeekBeforeLast) {
        this.fastingHourWeekBeforeLast = fastingHourWeekBeforeLast;
    }
    
    /**
     * The boolean getter is named hasWeightRecord rather than isHasWeightRecord, so the annotation
     * supplies the property name that would otherwise not be derived.
     */
    @Getter("hasWeightRecord")
    public boolean hasWeightRecord() {
        return hasWeightRecord;
    }
    
    /**
     * Set whether have weight record or not.
     * @param hasWeightRecord
     */
    public void setHasWeightRecord(boolean hasWeightRecord) {
        this.hasWeightRecord = hasWeightRecord;
    }
    
    /**
     * Get the fasting completing percentage
     */
    public int getFastingCompletion() {
        return fastingCompletion;
    }
    
    /**
     * Update the fasting completing percentage
     * @param fastingCompletion
     */
    public void setFastingCompletion(int fastingCompletion) {
        this.fastingCompletion = fastingCompletion;
    }
    
    /**
     * Get weekly weight lost value.
     */
    public int getWeightLost() {
        return weightLost;
    }
    
    /**
     * Update weekly weight lost value.
     * @param weightLost
     */
    public void setWeightLost(int weightLost) {
        this.weightLost = weightLost;
    }
    
    /**
     * Increase in fasting hours this week compared to last week.
     */
    public int getFastingCompareToLastWeek() {
        return fastingCompareToLastWeek;
    }
    
    /**
     * Update the increase of fasting hours this week compared to the last week.
     * @param fastingCompareToLastWeek
     */
    public void setFastingCompareToLastWeek(int fastingCompareToLastWeek) {
        this.fastingCompareToLastWeek = fastingCompareToLastWeek;
    }
    
    /**
     * Get the absolute weightLost value.
     */
    public int getWeightLostValue() {
        return weightLostValue;
    }
    
    /**
     * Update the absolute weightLost value.
     * @param weightLostValue
     */
    public void setWeightLostValue(int weightLostValue) {
        this.weightLostValue = weightLostValue;
    }
    
    /**
     * Get the fasting of the latest week compared to the plan.
     */
    public double getFastingCompareToPlan() {
        return fastingCompareToPlan;
    }
    
    /**
     * Update the fasting of the latest week compared to the plan.
     * @param fastingCompareToPlan
     */
    public void setFastingCompareToPlan(double fastingCompareToPlan) {
        this.fastingCompareToPlan = fastingCompareToPlan;
    }
    
    /**
     * Get the latest plan on the last week.
     */
    public int getLatestPlanLastWeek() {
        return latestPlanLastWeek;
    }
    
    /**
     * Update the latest plan on the last week.
     * @param planLastWeek
     */
    public void setLatestPlanLastWeek(int planLastWeek) {
        this.latestPlanLastWeek = planLastWeek;
    }
    
    /**
     * Get the fasting minutes in the latest week.
     */
    public int getFastingMinuteLastWeek() {
        return fastingMinuteLastWeek;
    }
    
    /**
     * Update the fasting minutes in the latest week.
     * @param fastingMinuteLastWeek
     */
    public void setFastingMinuteLastWeek(int fastingMinuteLastWeek) {
        this.fastingMinuteLastWeek = fastingMinuteLastWeek;
    }
    
    /**
     * Get the fasting minutes in the week before the latest one.
     */
    public int getFastingMinuteWeekBeforeLast() {
        return fastingMinuteWeekBeforeLast;
    }
    
    /**
     * Update the fasting minutes in the week before the latest one.
     * @param fastingMinuteWeekBeforeLast
     */
    public void setFastingMinuteWeekBeforeLast(int fastingMinuteWeekBeforeLast) {
        this.fastingMinuteWeekBeforeLast = fastingMinuteWeekBeforeLast;
    }
    
    @Override
    public String toString() {
        // fastingMinuteWeekBeforeLast is not printed in this output.
        return "WeeklyReport{" +
                "hasWeightRecord=" + hasWeightRecord +
                ", fastingHourLastWeek=" + fastingHourLastWeek +
                ", fastingMinuteLastWeek=" + fastingMinuteLastWeek +
                ", fastingHourWeekBeforeLast=" + fastingHourWeekBeforeLast +
                ", fastingCompletion=" + fastingCompletion +
                ", weightLost=" + weightLost +
                ", weightLostValue=" + weightLostValue +
                ", fastingCompareToLastWeek=" + fastingCompareToLastWeek +
                ", fastingCompareToPlan=" + fastingCompareToPlan +
                ", latestPlanLastWeek=" + latestPlanLastWeek +
                '}';
    }
}
