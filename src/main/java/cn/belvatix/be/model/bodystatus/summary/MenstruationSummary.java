/*
 * Holds a menstruation summary made of two lists of integer times and one int count of days with
 * clots, with no checks on any value.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class MenstruationSummary extends BodyStatusSummaryDetail {
    private List<Integer> crampStartTimes;
    private List<Integer> volumePeakTimes;
    private int clotsLastingDays;

    /**
     * The accessor uses the name CrampsStartTime while the field is crampStartTimes, so a
     * bean-style mapper names this property crampsStartTime.
     */
    public List<Integer> getCrampsStartTime() {
        return crampStartTimes;
    }

    public void setCrampsStartTime(List<Integer> crampsStartTime) {
        this.crampStartTimes = crampsStartTime;
    }

    public List<Integer> getVolumePeakTimes() {
        return volumePeakTimes;
    }

    /**
     * Keeps the given reference as it is; passing null leaves the field null.
     */
    public void setVolumePeakTimes(List<Integer> volumePeakTime) {
        this.volumePeakTimes = volumePeakTime;
    }

    public int getClotsLastingDays() {
        return clotsLastingDays;
    }

    public void setClotsLastingDays(int clotsLastingDays) {
        this.clotsLastingDays = clotsLastingDays;
    }

    /**
     * Copies the fields into locals holding the same values, then builds the string; the cramp
     * list alone is wrapped in single quotes, e.g. crampStartTimes='[1, 2]', volumePeakTimes=[3],
     * clotsLastingDays=2.
     */
    @Override
    public String toString() {
        List<Integer> crampsStartTime = crampStartTimes;
        List<Integer> volumePeakTime = volumePeakTimes;
        int clotsLastingDays = this.clotsLastingDays;
        return "MenstruationSummary{" +
                "crampStartTimes='" + crampsStartTime + '\'' +
                ", volumePeakTimes=" + volumePeakTime +
                ", clotsLastingDays=" + clotsLastingDays +
                '}';
    }
}
