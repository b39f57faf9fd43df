/*
 * Records one course study session: which user and course, how long it lasted, which target area
 * was trained, and two separate timestamps. It is a plain holder with no validation, so any int
 * field that was never set reads as 0.
 */
package cn.belvatix.be.model.course;

/**
 * 课程学习纪录
 */
public class CourseLearningRecord {

    // 用户id
    private int userId;
    // 课程id
    private int courseId;
    // 单次课程学习总时长
    private int learningSeconds;
    // 客户端上传的时间戳
    private int timestamp;
    // 服务端接收到记录的时间戳
    private int createTime;
    //训练目标部位 1:face 2:neck
    private int targetArea;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * timestamp and createTime are kept as separate fields, so comparing them shows the gap
     * between the client's value and the server's receipt; both are int, and nothing here converts
     * units.
     */
    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(int learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getTargetArea() {
        return targetArea;
    }

    public void setTargetArea(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public String toString() {
        return "CourseLearningRecord{" +
                "userId=" + userId +
                ", courseId=" + courseId +
                ", learningSeconds=" + learningSeconds +
                ", timestamp=" + timestamp +
                ", createTime=" + createTime +
                ", targetArea=" + targetArea +
                '}';
    }
}
