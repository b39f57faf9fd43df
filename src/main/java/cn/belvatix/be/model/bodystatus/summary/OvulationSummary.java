/*
 * Holds one int, the number of ovulation days, for a body-status summary; it stays 0 until set.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class OvulationSummary extends BodyStatusSummaryDetail {
    private int ovulationDays;

    public int getOvulationDays() {
        return ovulationDays;
    }

    public void setOvulationDays(int ovulationDays) {
        this.ovulationDays = ovulationDays;
    }

    /**
     * Prints as OvulationSummary{ovulationDays=N}, with N as a plain int.
     */
    @Override
    public String toString() {
        return "OvulationSummary{" +
                "ovulationDays=" + ovulationDays +
                '}';
    }
}
