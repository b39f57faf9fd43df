/*
 * Carries the suggested intercourse date window and its advice as three plain strings. The start
 * and end dates are neither parsed nor compared, so a reversed or badly formatted range is kept as
 * stored.
 */
package cn.belvatix.be.model.reddot.conception.guidance;

/**
 * 同房建议的红点model
 */
public class SexRedDot {
    /**
     * 建议同房的开始时间
     */
    private String startDateOfSex;
    /**
     * 建议同房的结束时间
     */
    private String endDateOfSex;
    /**
     * 建议
     */
    private String advise;

    /**
     * Gives back the stored string unchanged; it is null until the setter is called.
     */
    public String getStartDateOfSex() {
        return startDateOfSex;
    }

    public void setStartDateOfSex(String startDateOfSex) {
        this.startDateOfSex = startDateOfSex;
    }

    public String getEndDateOfSex() {
        return endDateOfSex;
    }

    public void setEndDateOfSex(String endDateOfSex) {
        this.endDateOfSex = endDateOfSex;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    /**
     * Prints all three fields in single quotes; unset fields show as 'null'.
     */
    @Override
    public String toString() {
        return "SexRedDot{" + "startDateOfSex='" + startDateOfSex + '\'' + ", endDateOfSex='" + endDateOfSex + '\'' + ", advise='" + advise + '\'' + '}';
    }
}
