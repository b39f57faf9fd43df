/*
 * Links a recommendation record id to a user story id and an int truncatedTimestamp. All three are
 * plain ints that read as 0 until set, and the class only stores them and formats them in
 * toString.
 */
package cn.belvatix.be.model;

public class RecommendUserStory {
    private int id;
    private int userStoryId;
    private int truncatedTimestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserStoryId() {
        return userStoryId;
    }

    public void setUserStoryId(int userStoryId) {
        this.userStoryId = userStoryId;
    }

    public int getTruncatedTimestamp() {
        return truncatedTimestamp;
    }

    public void setTruncatedTimestamp(int truncatedTimestamp) {
        this.truncatedTimestamp = truncatedTimestamp;
    }

    @Override
    public String toString() {
        return "RecommendUserStory{" + "id=" + id
                + ", userStoryId=" + userStoryId
                + ", truncatedTimestamp=" + truncatedTimestamp + '}';
    }
}
