/*
 * Holds four int averages for cycle, period, luteal phase and follicular phase, each set and read
 * on its own with no link or check between them.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class PeriodSummary extends BodyStatusSummaryDetail {
    /**
     * Being int, a field here cannot keep a fraction; a figure such as 28.6 has to be turned into
     * a whole number before the setter is called.
     */
    private int avgCycle;
    private int avgPeriod;
    private int avgLutealphase;
    private int avgFollicularphase;

    public int getAvgCycle() {
        return avgCycle;
    }

    public void setAvgCycle(int avgCycle) {
        this.avgCycle = avgCycle;
    }

    public int getAvgPeriod() {
        return avgPeriod;
    }

    public void setAvgPeriod(int avgPeriod) {
        this.avgPeriod = avgPeriod;
    }

    /**
     * The accessors keep the lowercase "phase" spelling, so bean-style property names are
     * avgLutealphase and avgFollicularphase.
     */
    public int getAvgLutealphase() {
        return avgLutealphase;
    }

    public void setAvgLutealphase(int avgLutealphase) {
        this.avgLutealphase = avgLutealphase;
    }

    public int getAvgFollicularphase() {
        return avgFollicularphase;
    }

    public void setAvgFollicularphase(int avgFollicularphase) {
        this.avgFollicularphase = avgFollicularphase;
    }

    /**
     * Lists the four averages in field order, all unquoted.
     */
    @Override
    public String toString() {
        return "PeriodSummary{" +
                "avgCycle=" + avgCycle +
                ", avgPeriod=" + avgPeriod +
                ", avgLutealphase=" + avgLutealphase +
                ", avgFollicularphase=" + avgFollicularphase +
                '}';
    }
}
