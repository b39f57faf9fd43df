/*
 * Bean for the quote of one day: its id, text and day timestamp, plus a like count and a
 * likedBySelf flag, all set through setters with no checks.
 */
package cn.belvatix.be.model.fasting;

/**
 * The quote of a day and how it is liked.
 */
public class DailyQuotation {
    private int id;
    private String text;
    /**
     * Day of the quote, in seconds.
     */
    private int timestamp;
    /**
     * Set independently of likedBySelf: flipping the flag from false to true does not raise
     * likeCount, so a caller that records a like must update both, e.g. 5 to 6.
     */
    private int likeCount;
    private boolean likedBySelf;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLikedBySelf() {
        return likedBySelf;
    }

    public void setLikedBySelf(boolean likedBySelf) {
        this.likedBySelf = likedBySelf;
    }

    @Override
    public String toString() {
        return "DailyQuotation{" +
                "id=" + id +
                ", text='" + text + '\'' +
                ", timestamp=" + timestamp +
                ", likeCount=" + likeCount +
                ", likedBySelf=" + likedBySelf +
                '}';
    }

}
