/*
 * Groups the conception prediction data: an early pregnancy chart red dot plus early pregnancy
 * symptoms and test strip entries. Each of the three fields has its own setter and stays null
 * until set. Setting one leaves the other two as they were, so a reader may find any mix of
 * present and missing parts.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.conception.prediction.EarlyPregnancyChartRedDot;
import cn.belvatix.be.model.reddot.conception.prediction.EarlyPregnancySymptoms;
import cn.belvatix.be.model.reddot.conception.prediction.EarlyPregnancyTestStrip;

public class ConceptionPredictionRedDot {
    private EarlyPregnancyChartRedDot earlyPregnancyChartRedDot;
    /**
     * Holds its own type, not a RedDot-suffixed one like the chart field, and is filled
     * independently of it.
     */
    private EarlyPregnancySymptoms earlyPregnancySymptoms;
    private EarlyPregnancyTestStrip earlyPregnancyTestStrip;

    public EarlyPregnancyChartRedDot getEarlyPregnancyChartRedDot() {
        return earlyPregnancyChartRedDot;
    }

    public void setEarlyPregnancyChartRedDot(EarlyPregnancyChartRedDot earlyPregnancyChartRedDot) {
        this.earlyPregnancyChartRedDot = earlyPregnancyChartRedDot;
    }

    public EarlyPregnancySymptoms getEarlyPregnancySymptoms() {
        return earlyPregnancySymptoms;
    }

    public void setEarlyPregnancySymptoms(EarlyPregnancySymptoms earlyPregnancySymptoms) {
        this.earlyPregnancySymptoms = earlyPregnancySymptoms;
    }

    public EarlyPregnancyTestStrip getEarlyPregnancyTestStrip() {
        return earlyPregnancyTestStrip;
    }

    public void setEarlyPregnancyTestStrip(EarlyPregnancyTestStrip earlyPregnancyTestStrip) {
        this.earlyPregnancyTestStrip = earlyPregnancyTestStrip;
    }

    @Override
    public String toString() {
        return "ConceptionPredictionRedDot{" +
                "earlyPregnancyChartRedDot=" + earlyPregnancyChartRedDot +
                '}';
    }
}
