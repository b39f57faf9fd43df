/*
 * Body-status detail carrying only an int time stamp, stored as timeStamp but exposed and printed
 * as timestamp.
 */
package cn.belvatix.be.model.bodystatus;

public class Mood extends BodyStatusDetail {
    private int timeStamp;

    public int getTimestamp() {
        return this.timeStamp;
    }

    public void setTimestamp(int timestamp) {
        this.timeStamp = timestamp;
    }

    @Override
    public String toString() {
        return "Mood{timestamp=" + this.timeStamp + '}';
    }
}
