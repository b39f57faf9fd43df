/*
 * Bean for one challenge stage, holding its start and end times and the seconds actually fasted,
 * all plain ints that default to 0.
 */
package cn.belvatix.be.model;

/**
 * One stage of a user's challenge. Timestamps are seconds.
 */
public class UserChallengeRecord {
    private int startTimestamp;
    /**
     * Nothing here keeps this after startTimestamp or derives finishTimeSecond from the span, e.g.
     * 1000 to 4600 spans 3600 s while finishTimeSecond may be less.
     */
    private int endTimestamp;
    /**
     * Seconds fasted in this stage.
     */
    private int finishTimeSecond;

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

    public int getFinishTimeSecond() {
        return finishTimeSecond;
    }

    public void setFinishTimeSecond(int finishTimeSecond) {
        this.finishTimeSecond = finishTimeSecond;
    }

    @Override
    public String toString() {
        return "UserChallengeRecord{" +
                "startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", finishTimeSecond=" + finishTimeSecond +
                '}';
    }

}
