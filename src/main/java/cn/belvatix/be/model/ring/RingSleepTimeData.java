/*
 * Holds one day's sleep summary from the ring: a timestamp, a nested main sleep time object, and
 * int values for total sleep, naps and a score, all set and read through plain accessors. The
 * nested object is kept by reference, and toString embeds that object's own toString output.
 */
package cn.belvatix.be.model.ring;

public class RingSleepTimeData {
    private int timestamp;  // 当天同步数据的时间
    private RingMainSleepTime mainSleepTime; // 睡眠时间
    /**
     * Units are not fixed by this class; the value is stored as given, and as an int it defaults
     * to 0 when never set.
     */
    private int totalSleepDuration;
    private int napDuration;
    private int sleepScore;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public RingMainSleepTime getMainSleepTime() {
        return mainSleepTime;
    }

    public void setMainSleepTime(RingMainSleepTime mainSleepTime) {
        this.mainSleepTime = mainSleepTime;
    }

    public int getTotalSleepDuration() {
        return totalSleepDuration;
    }

    public void setTotalSleepDuration(int totalSleepDuration) {
        this.totalSleepDuration = totalSleepDuration;
    }

    public int getNapDuration() {
        return napDuration;
    }

    public void setNapDuration(int napDuration) {
        this.napDuration = napDuration;
    }

    public int getSleepScore() {
        return sleepScore;
    }

    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    @Override
    public String toString() {
        return "RingSleepTimeData{" +
                "timestamp=" + timestamp +
                ", mainSleepTime=" + mainSleepTime +
                ", totalSleepDuration=" + totalSleepDuration +
                ", napDuration=" + napDuration +
                ", sleepScore=" + sleepScore +
                '}';
    }
}
