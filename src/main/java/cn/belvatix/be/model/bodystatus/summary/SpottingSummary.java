/*
 * Holds a spotting summary: an int day count and a float named aroundOvulationProportion, both
 * plain settable values.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class SpottingSummary extends BodyStatusSummaryDetail {
    private int spottingDays;
    /**
     * As a float it keeps about seven significant digits, and toString prints it in Float's
     * format, e.g. 0.25 or 1.0E-5.
     */
    private float aroundOvulationProportion;

    public int getSpottingDays() {
        return spottingDays;
    }

    public void setSpottingDays(int spottingDays) {
        this.spottingDays = spottingDays;
    }

    public float getAroundOvulationProportion() {
        return aroundOvulationProportion;
    }

    public void setAroundOvulationProportion(float aroundOvulationProportion) {
        this.aroundOvulationProportion = aroundOvulationProportion;
    }

    @Override
    public String toString() {
        return "SpottingSummary{" +
                "spottingDays=" + spottingDays +
                ", aroundOvulationProportion=" + aroundOvulationProportion +
                '}';
    }
}
