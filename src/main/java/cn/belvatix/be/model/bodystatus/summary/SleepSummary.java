/*
 * Holds a sleep summary with a duration split into separate hour and minute ints, a count of days
 * with sleep problems and a list of problem stage labels.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class SleepSummary extends BodyStatusSummaryDetail {
    /**
     * The duration lives in two fields; as total minutes it is sleepHours * 60 + sleepMinutes,
     * e.g. 7 and 30 give 450, and nothing in this class keeps sleepMinutes below 60.
     */
    private int sleepHours;
    private int sleepMinutes;
    private int sleepProblemDays;
    private List<String> sleepProblemStages;

    public int getSleepHours() {
        return sleepHours;
    }

    public void setSleepHours(int sleepHours) {
        this.sleepHours = sleepHours;
    }

    public int getSleepMinutes() {
        return sleepMinutes;
    }

    public void setSleepMinutes(int sleepMinutes) {
        this.sleepMinutes = sleepMinutes;
    }

    public int getSleepProblemDays() {
        return sleepProblemDays;
    }

    public void setSleepProblemDays(int sleepProblemDays) {
        this.sleepProblemDays = sleepProblemDays;
    }

    /**
     * Returns the held list reference, or null if it was never set.
     */
    public List<String> getSleepProblemStages() {
        return sleepProblemStages;
    }

    public void setSleepProblemStages(List<String> sleepProblemStages) {
        this.sleepProblemStages = sleepProblemStages;
    }

    /**
     * Prints both duration parts separately, e.g. sleepHours=7, sleepMinutes=30, followed by the
     * day count and the stage list.
     */
    @Override
    public String toString() {
        return "SleepSummary{" +
                "sleepHours=" + sleepHours +
                ", sleepMinutes=" + sleepMinutes +
                ", sleepProblemDays=" + sleepProblemDays +
                ", sleepProblemStages=" + sleepProblemStages +
                '}';
    }
}
