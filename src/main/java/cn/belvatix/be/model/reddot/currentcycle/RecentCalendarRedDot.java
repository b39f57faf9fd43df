/*
 * Holds one ovulation information string that the accessors pass through untouched; toString
 * prints it in quotes and shows null if it is unset.
 */
package cn.belvatix.be.model.reddot.currentcycle;

public class RecentCalendarRedDot {
    private String ovulationInformation;

    public String getOvulationInformation() {
        return ovulationInformation;
    }

    public void setOvulationInformation(String ovulationInformation) {
        this.ovulationInformation = ovulationInformation;
    }

    @Override
    public String toString() {
        return "RecentCalendarRedDot{" +
                "ovulationInformation='" + ovulationInformation + '\'' +
                '}';
    }
}
