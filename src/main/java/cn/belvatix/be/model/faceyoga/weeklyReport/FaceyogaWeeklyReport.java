/*
 * Aggregates the sections of a weekly report: lists of Feelings, Concerns, Skincare and Others
 * entries, plus one SleepingTimeDetail. Each is held by reference and exposed through plain
 * getters and setters. The two nested enums assign int codes to sleep adequacy levels and to the
 * report's section kinds.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

import java.util.List;

public class FaceyogaWeeklyReport {
    private List<Feelings> feelings;
    private List<Concerns> concerns;
    private SleepingTimeDetail sleepingTimeDetail;
    private List<Skincare> skincare;
    private List<Others> others;

    /**
     * Codes run from 1 for NOT_ENOUGH to 4 for ADEQUATE, so no constant uses 0, and there is no
     * fromValue lookup in this enum.
     */
    public enum TotalSleepTime {
        NOT_ENOUGH(1),
        LESS_THAN_ENOUGH(2),
        RELATIVELY_ADEQUATE(3),
        ADEQUATE(4);
        private int value;


        public int getValue() { return value; }

        TotalSleepTime(int value) {
            this.value = value;
        }

    }
    /**
     * Gives one code to each report section, 1 to 5, in the same order as the fields above:
     * Feeling 1, Concern 2, SleepingTime 3, Skincare 4, Other 5.
     */
    public enum ReportType {
        Feeling(1),
        Concern(2),
        SleepingTime(3),
        Skincare(4),
        Other(5);
        private int value;


        public int getValue() { return value; }

        ReportType(int value) {
            this.value = value;
        }

    }


    public List<Feelings> getFeelings() {
        return feelings;
    }

    public void setFeelings(List<Feelings> feelings) {
        this.feelings = feelings;
    }

    public List<Concerns> getConcerns() {
        return concerns;
    }

    public void setConcerns(List<Concerns> concerns) {
        this.concerns = concerns;
    }

    public SleepingTimeDetail getSleepingTimeDetail() {
        return sleepingTimeDetail;
    }

    public void setSleepingTimeDetail(SleepingTimeDetail sleepingTimeDetail) {
        this.sleepingTimeDetail = sleepingTimeDetail;
    }

    public List<Skincare> getSkincare() {
        return skincare;
    }

    public void setSkincare(List<Skincare> skincare) { this.skincare = skincare; }

    public List<Others> getOthers() { return others; }

    public void setOthers(List<Others> others) { this.others = others; }

    /**
     * Relies on each list's and element's own toString, so a section that was never set prints as
     * null.
     */
    @Override
    public String toString() {
        return "FaceyogaWeeklyReport{" +
                "feelings=" + feelings +
                ", concerns=" + concerns +
                ", sleepingTimeDetail=" + sleepingTimeDetail +
                ", skincare=" + skincare +
                ", others=" + others +
                '}';
    }
}
