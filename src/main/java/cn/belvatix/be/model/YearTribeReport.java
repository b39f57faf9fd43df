/*
 * Counts one user's yearly community activity, split into what their posts received (likes,
 * comments, reads) and what they sent (likes, comments). All six fields are ints starting at 0,
 * and the class has no toString.
 */
package cn.belvatix.be.model;

public class YearTribeReport {

    private int postTotal;//发帖总数
    /**
     * The field name begins with get, so the accessor becomes getGetLikeCount and bean
     * introspection reports a property literally named getLikeCount; getCommentCount behaves the
     * same way.
     */
    private int getLikeCount;//总共收到赞数
    private int getCommentCount;//总共收到评论数

    private int sendLikeCount;//点赞数
    private int sendCommentCount;//评论数
    private int visitCount;//发帖收到总共阅读数，点击数


    public YearTribeReport() {

    }

    public int getPostTotal() {
        return postTotal;
    }

    public void setPostTotal(int postTotal) {
        this.postTotal = postTotal;
    }

    public int getGetLikeCount() {
        return getLikeCount;
    }

    public void setGetLikeCount(int getLikeCount) {
        this.getLikeCount = getLikeCount;
    }

    public int getGetCommentCount() {
        return getCommentCount;
    }

    public void setGetCommentCount(int getCommentCount) {
        this.getCommentCount = getCommentCount;
    }

    public int getSendLikeCount() {
        return sendLikeCount;
    }

    public void setSendLikeCount(int sendLikeCount) {
        this.sendLikeCount = sendLikeCount;
    }

    public int getSendCommentCount() {
        return sendCommentCount;
    }

    public void setSendCommentCount(int sendCommentCount) {
        this.sendCommentCount = sendCommentCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}
