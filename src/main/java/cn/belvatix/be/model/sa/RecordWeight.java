/*
 * Holds one weight entry for a user, with context: record time, weight gained, the gain goal, the
 * previous record's timestamp, total record count, the intervals to the previous record and to
 * signup, and a source string. None of the derived values are computed here; callers work them out
 * and set them.
 */
package cn.belvatix.be.model.sa;

/**
 * Every numeric field is an int, so weights and intervals must already be whole numbers. Nothing
 * checks that recordTimeInt comes before recordTime, that intervalPre matches their difference, or
 * that gainWeightPre is non-negative.
 */
public class RecordWeight {

    /**
     * 用户ID user_id
     */
    private int userId;

    /**
     * 记录时间 record_time
     */
    private int recordTime;

    /**
     * 增加的体重量 gain_weight_pre
     */
    private int gainWeightPre;

    /**
     * 用户设定的增重目标 gain_weight_goal
     */
    private int gainWeightGoal;

    /**
     * 上次记录的时间戳 record_time_int
     */
    private int recordTimeInt;

    /**
     * 总记录次数 record_times
     */
    private int recordTimes;

    /**
     * 与上一次记录的日期间隔 interval_pre
     */
    private int intervalPre;

    /**
     * 与注册的日期间隔 interval_signup
     */
    private int intervalSignUp;

    /**
     * record_source
     */
    private String source;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public int getGainWeightPre() {
        return gainWeightPre;
    }

    public void setGainWeightPre(int gainWeightPre) {
        this.gainWeightPre = gainWeightPre;
    }

    public int getGainWeightGoal() {
        return gainWeightGoal;
    }

    public void setGainWeightGoal(int gainWeightGoal) {
        this.gainWeightGoal = gainWeightGoal;
    }

    public int getRecordTimeInt() {
        return recordTimeInt;
    }

    public void setRecordTimeInt(int recordTimeInt) {
        this.recordTimeInt = recordTimeInt;
    }

    public int getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(int recordTimes) {
        this.recordTimes = recordTimes;
    }

    public int getIntervalPre() {
        return intervalPre;
    }

    public void setIntervalPre(int intervalPre) {
        this.intervalPre = intervalPre;
    }

    public int getIntervalSignUp() {
        return intervalSignUp;
    }

    public void setIntervalSignUp(int intervalSignUp) {
        this.intervalSignUp = intervalSignUp;
    }

    /**
     * source is the only String field and stays null until it is set.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
