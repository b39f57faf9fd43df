package cn.belvatix.be.model.bodystatus;

/**
 * All answers are free text. With isEmptyDetail, the detail counts as empty only when timestamp is
 * 0 and all three strings are null or empty.
 */
public class DailyFocus extends BodyStatusDetail {

    /**
     * 填写时间
     * OBJECT_BODY_STATUS.DAILY_FOCUS.SeqNo.1.1.1
     */
    private int timestamp;

    /**
     * 1.	What is your life target in the future?
     * OBJECT_BODY_STATUS.DAILY_FOCUS.SeqNo.1.1.2
     */
    private String target;

    /**
     * 2.	What is your prevention purpose? And how can you improve to the best?
     * OBJECT_BODY_STATUS.DAILY_FOCUS.SeqNo.1.1.3
     */
    private String prevention;

    /**
     * 3.	Write down one specific goal that should be achieved in the next 2 hours, 4 hours, 8 hours and 24 hours.
     * OBJECT_BODY_STATUS.DAILY_FOCUS.SeqNo.1.1.4
     */
    private String focusPoint;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getPrevention() {
        return prevention;
    }

    public void setPrevention(String prevention) {
        this.prevention = prevention;
    }

    public String getFocusPoint() {
        return focusPoint;
    }

    public void setFocusPoint(String focusPoint) {
        this.focusPoint = focusPoint;
    }

    @Override
    public String toString() {
        return "DailyFocus{" +
                "timestamp=" + timestamp +
                ", target='" + target + '\'' +
                ", prevention='" + prevention + '\'' +
                ", focusPoint='" + focusPoint + '\'' +
                '}';
    }
}
