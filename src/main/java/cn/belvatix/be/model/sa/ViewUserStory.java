/*
 * Pairs a user id with a story id in a mutable bean; both are plain ints that read 0 until set.
 */
package cn.belvatix.be.model.sa;

public class ViewUserStory {
    private int userId;
    private int userStoryId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserStoryId() {
        return userStoryId;
    }

    public void setUserStoryId(int userStoryId) {
        this.userStoryId = userStoryId;
    }
}
