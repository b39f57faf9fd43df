/*
 * Mutable holder for a cervical-mucus summary: two day counts as ints, an egg start time kept as a
 * String and an end time kept as an int, each set and read through its own accessor.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class CervicalMucusSummary extends BodyStatusSummaryDetail {
    /**
     * An unset int field reads as 0 and eggStartTime reads as null, so a new instance reports zero
     * days.
     */
    private int eggLastingDays;
    private String eggStartTime;
    private int abnormalDays;

    /**
     * endTime is an int while eggStartTime is a String, so the two times are in different forms
     * and cannot be compared directly.
     */
    private int endTime;

    public int getEggLastingDays() {
        return eggLastingDays;
    }

    public void setEggLastingDays(int eggLastingDays) {
        this.eggLastingDays = eggLastingDays;
    }

    public String getEggStartTime() {
        return eggStartTime;
    }

    public void setEggStartTime(String eggStartTime) {
        this.eggStartTime = eggStartTime;
    }

    public int getAbnormalDays() {
        return abnormalDays;
    }

    public void setAbnormalDays(int abnormalDays) {
        this.abnormalDays = abnormalDays;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int end) {
        this.endTime = end;
    }

    /**
     * Only eggStartTime is quoted, e.g. CervicalMucusSummary{eggLastingDays=3, eggStartTime='x',
     * abnormalDays=0, endTime=5}; a null start prints as 'null'.
     */
    @Override
    public String toString() {
        return "CervicalMucusSummary{" +
                "eggLastingDays=" + eggLastingDays +
                ", eggStartTime='" + eggStartTime + '\'' +
                ", abnormalDays=" + abnormalDays +
                ", endTime=" + endTime +
                '}';
    }
}
