/*
 * Wraps a conception rate as a double, with a deprecated stage-type int that still has accessors
 * and still appears in toString.
 */
package cn.belvatix.be.model;

public class ConceptionRate {
    private double rate;
    @Deprecated
    private int periodStageDetailType;

    public ConceptionRate(double rate) {
        this.rate = rate;
    }

    /**
     * Sets rate to 0, the same as the one-argument constructor given 0.0; periodStageDetailType
     * stays 0 in both.
     */
    public ConceptionRate() {
        this.rate = 0;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getPeriodStageDetailType() {
        return periodStageDetailType;
    }

    public void setPeriodStageDetailType(int periodStageDetailType) {
        this.periodStageDetailType = periodStageDetailType;
    }

    @Override
    public String toString() {
        return "ConceptionRate{" +
                "rate=" + rate +
                ", periodStageDetailType=" + periodStageDetailType +
                '}';
    }
}
