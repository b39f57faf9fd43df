/*
 * Holds eight integer tallies about one user's progress: trophy weeks, weight lost with a unit
 * code, fasting counts and hours, the longest fast, uninterrupted days, and completed fasts. It is
 * a bare holder with no logic linking the fields: each getter and setter touches only its own
 * field, and nothing checks ranges, so negative or inconsistent numbers pass through unchanged. A
 * freshly built instance reports 0 for every tally. toString prints all eight values for logging
 * or debugging.
 */
package cn.belvatix.be.model.archivement;

public class ArchivementDetailInfo {

    private int trophiesWeeks;
    /**
     * An int cannot hold a fractional amount, so part of a unit is lost when a caller converts
     * into this field.
     */
    private int lostWeight;
    /**
     * A numeric code that is stored separately from lostWeight and is never checked here.
     */
    private int lostWeightUnit;
    private int fastingTimes;
    private int fastingHours;
    private int longestFastingHour;
    private int uninterruptedDays;
    private int completedFastingTimes;

    public int getTrophiesWeeks() {
        return trophiesWeeks;
    }

    public void setTrophiesWeeks(int trophiesWeeks) {
        this.trophiesWeeks = trophiesWeeks;
    }

    public int getLostWeight() {
        return lostWeight;
    }

    public void setLostWeight(int lostWeight) {
        this.lostWeight = lostWeight;
    }

    public int getLostWeightUnit() {
        return lostWeightUnit;
    }

    public void setLostWeightUnit(int lostWeightUnit) {
        this.lostWeightUnit = lostWeightUnit;
    }

    public int getFastingTimes() {
        return fastingTimes;
    }

    public void setFastingTimes(int fastingTimes) {
        this.fastingTimes = fastingTimes;
    }

    public int getFastingHours() {
        return fastingHours;
    }

    public void setFastingHours(int fastingHours) {
        this.fastingHours = fastingHours;
    }

    public int getLongestFastingHour() {
        return longestFastingHour;
    }

    public void setLongestFastingHour(int longestFastingHour) {
        this.longestFastingHour = longestFastingHour;
    }

    public int getUninterruptedDays() {
        return uninterruptedDays;
    }

    public void setUninterruptedDays(int uninterruptedDays) {
        this.uninterruptedDays = uninterruptedDays;
    }

    public int getCompletedFastingTimes() {
        return completedFastingTimes;
    }

    public void setCompletedFastingTimes(int completedFastingTimes) {
        this.completedFastingTimes = completedFastingTimes;
    }

    @Override
    public String toString() {
        return "ArchivementDetailInfo{" +
                "trophiesWeeks=" + trophiesWeeks +
                ", lostWeight=" + lostWeight +
                ", lostWeightUnit=" + lostWeightUnit +
                ", fastingTimes=" + fastingTimes +
                ", fastingHours=" + fastingHours +
                ", longestFastingHour=" + longestFastingHour +
                ", uninterruptedDays=" + uninterruptedDays +
                ", completedFastingTimes=" + completedFastingTimes +
                '}';
    }
}
