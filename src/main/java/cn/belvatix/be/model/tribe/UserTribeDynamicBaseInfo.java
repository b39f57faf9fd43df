/*
 * Holds a user's tribe counters (followers, total likes, posts and activity) plus a follow status,
 * all as ints with plain accessors. UserTribeDynamicInfo nests it as one of its fields.
 */
package cn.belvatix.be.model.tribe;

public class UserTribeDynamicBaseInfo {
    private int followers;
    private int likeTotal;
    private int posts;
    /**
     * Follow status is an int code whose values this class does not define. Like the counters, it
     * reads 0 until set.
     */
    private int followStatus;
    private int activity;

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        // Prints all five fields unquoted.
        return "UserTribeDynamicBaseInfo{" +
                "followers=" + followers +
                ", likeTotal=" + likeTotal +
                ", posts=" + posts +
                ", followStatus=" + followStatus +
                ", activity=" + activity +
                '}';
    }
}
