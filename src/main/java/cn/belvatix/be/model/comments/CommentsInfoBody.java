/*
 * Bundles one parent comment with its child comments and the counts and flags sent alongside them;
 * every member is a plain getter or setter, so callers must fill related fields together
 * themselves.
 */
package cn.belvatix.be.model.comments;

import java.util.List;

public class CommentsInfoBody {

    private CommentsInfo parentCommentsInfos; //父评论
    private List<CommentsInfo> childCommentsInfos; //子评论
    private boolean hasAd;//true：后面有广告，false：后面没有广告
    /**
     * Stored separately from childCommentsInfos, so it can differ from that list's size; nothing
     * in this class derives one from the other.
     */
    private long childTotal;
    /**
     * Still read and written through getLiked and setLiked and printed by toString, so removing it
     * touches all three.
     */
    @Deprecated
    private boolean liked;

    private long commentsTotal;//树评论总量

    public CommentsInfo getParentCommentsInfos() {
        return parentCommentsInfos;
    }

    public void setParentCommentsInfos(CommentsInfo parentCommentsInfos) {
        this.parentCommentsInfos = parentCommentsInfos;
    }

    public List<CommentsInfo> getChildCommentsInfos() {
        return childCommentsInfos;
    }

    public void setChildCommentsInfos(List<CommentsInfo> childCommentsInfos) {
        this.childCommentsInfos = childCommentsInfos;
    }

    public long getChildTotal() {
        return childTotal;
    }

    public void setChildTotal(long childTotal) {
        this.childTotal = childTotal;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * Named with get rather than is, like getLiked, even though the field is a boolean.
     */
    public boolean getHasAd() {
        return hasAd;
    }

    public void setHasAd(boolean hasAd) {
        this.hasAd = hasAd;
    }

    public long getCommentsTotal() {
        return commentsTotal;
    }

    public void setCommentsTotal(long commentsTotal) {
        this.commentsTotal = commentsTotal;
    }

    @Override
    public String toString() {
        return "CommentsInfoBody{" +
                "parentCommentsInfos=" + parentCommentsInfos +
                ", childCommentsInfos=" + childCommentsInfos +
                ", hasAd=" + hasAd +
                ", childTotal=" + childTotal +
                ", liked=" + liked +
                '}';
    }
}
