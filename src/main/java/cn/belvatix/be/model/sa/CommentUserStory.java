/*
 * Holds the ids for one comment on a user story: the commenting user, the story, and the parent
 * comment it replies to.
 */
package cn.belvatix.be.model.sa;

/**
 * All three ids are primitive ints, so an unset parentId reads as 0, which cannot be told apart
 * from an explicit 0.
 */
public class CommentUserStory {

    /**
     * 用户ID user_id
     */
    private int userId;

    /**
     * 用户故事ID user_story_id
     */
    private int userStoryId;

    /**
     * 回复评论的评论ID parent_id
     */
    private int parentId;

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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
