/*
 * Holds one concern entry for a weekly report: an int concern code, how many times it was counted,
 * a display name and advice text.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

public class Concerns {
    private int concern;
    private int times;
    private String concernName;
    private String advice;

    public Concerns () {}

    /**
     * Sets only concern, times and advice; concernName stays null until setConcernName is called,
     * and toString then prints it as null.
     */
    public Concerns (int concern, int times, String advice) {
        this.concern = concern;
        this.times = times;
        this.advice = advice;
    }

    public int getConcern() { return concern; }

    public void setConcern(int concern) { this.concern = concern; }

    public int getTimes() { return times; }

    public void setTimes(int times) { this.times = times; }

    public String getAdvice() { return advice; }

    public void setAdvice(String advice) { this.advice = advice; }

    public String getConcernName() { return concernName; }

    public void setConcernName(String concernName) { this.concernName = concernName; }

    @Override
    public String toString() {
        return "Concerns{" +
                "concern=" + concern +
                ", times=" + times +
                ", concernName='" + concernName + '\'' +
                ", advice='" + advice + '\'' +
                '}';
    }

}
