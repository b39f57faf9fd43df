/*
 * Bean holding the recording time of one detail entry as an int of seconds, 0 until set; toString
 * prints only that timestamp.
 */
package cn.belvatix.be.model.fasting;

/**
 * Base of the entries kept in a FastingBodyStatus detail (diet, water, activity, mood).
 */
public class FastingBodyStatusDetail {
    /**
     * When the entry was recorded, in seconds.
     */
    private int timestamp;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "FastingBodyStatusDetail{" +
                "timestamp=" + timestamp +
                '}';
    }

}
