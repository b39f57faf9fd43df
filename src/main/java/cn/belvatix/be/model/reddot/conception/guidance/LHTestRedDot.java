/*
 * Carries the ovulation-test window and its advice as three plain strings. Nothing here parses the
 * times or checks that the start comes before the end, so whatever format the caller writes comes
 * back unchanged.
 */
package cn.belvatix.be.model.reddot.conception.guidance;

/**
 * 排卵检测的红点model
 */
public class LHTestRedDot {
    /**
     * 开始检测的时间
     */
    private String startTesting;
    /**
     * 检测结束的时间
     */
    private String endTesting;
    /**
     * 建议
     */
    private String advise;

    /**
     * Gives back the same string the setter stored, with no formatting applied.
     */
    public String getStartTesting() {
        return startTesting;
    }

    public void setStartTesting(String startTesting) {
        this.startTesting = startTesting;
    }

    public String getEndTesting() {
        return endTesting;
    }

    public void setEndTesting(String endTesting) {
        this.endTesting = endTesting;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    /**
     * Each field is wrapped in single quotes, so an unset field prints as 'null' rather than as an
     * empty string.
     */
    @Override
    public String toString() {
        return "LHTestRedDot{" + "startTesting='" + startTesting + '\'' + ", endTesting='" + endTesting + '\'' + ", advise='" + advise + '\'' + '}';
    }
}
