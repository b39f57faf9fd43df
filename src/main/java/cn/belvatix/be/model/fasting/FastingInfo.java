/*
 * Bean for one fast, holding its actual start and end, the planned end, the plan code and an
 * optional type code. A fast's length is endTimestamp minus startTimestamp, e.g. 1000 to 58600
 * gives 57600 s, which is 16 hours; nothing here checks the order of the times.
 */
package cn.belvatix.be.model.fasting;

/**
 * A fast. Timestamps are seconds in the user's register time zone.
 */
public class FastingInfo {
    private int id;
    private int userId;
    private int startTimestamp;
    private int endTimestamp;
    /**
     * Planned end, stored rather than derived from currentPlan; comparing it with endTimestamp
     * shows how far a fast ran short, e.g. an end of 50000 against an expected 58600 is 8600 s
     * early.
     */
    private int expectedEndTimestamp;
    private int createTime;
    /**
     * Code of the FastingPlan the fast followed.
     */
    private int currentPlan;
    /**
     * Code of Type.
     */
    private Integer type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getExpectedEndTimestamp() {
        return expectedEndTimestamp;
    }

    public void setExpectedEndTimestamp(int expectedEndTimestamp) {
        this.expectedEndTimestamp = expectedEndTimestamp;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(int currentPlan) {
        this.currentPlan = currentPlan;
    }

    /**
     * An Integer rather than an int, so a fast with no type returns null; unboxing it into an int
     * without a null check throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FastingInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", expectedEndTimestamp=" + expectedEndTimestamp +
                ", createTime=" + createTime +
                ", currentPlan=" + currentPlan +
                ", type=" + type +
                '}';
    }

    /**
     * Only code 1 has a constant and there is no fromValue, so reading a code means comparing it
     * with MANUAL.getValue().
     */
    public enum Type {
        /** Entered by hand instead of timed. */
        MANUAL(1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
