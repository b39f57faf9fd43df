/*
 * Links a course and one of its lessons to a first-level and a second-level tag, storing each tag
 * both by id and by key. The class is a plain holder and nothing ties an id to its key, so whoever
 * sets one must also set the matching other.
 */
package cn.belvatix.be.model.course;

/**
 * 课程和标签的关系
 */
public class CourseTags {
    /**
     * 主键ID
     */
    private int id;
    /**
     * 课程id
     */
    private int courseId;

    /**
     * 课节id
     */
    private int lessonId;
    /**
     * 一级标签id
     */
    private int firstTagId;

    /**
     * 一级标签key
     */
    private String firstTagKey;

    /**
     * 二级标签id
     */
    private int secondTagId;

    /**
     * 二级标签key
     */
    private String secondTagKey;

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * The ids are ints, so an id that was never set reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getFirstTagId() {
        return firstTagId;
    }

    /**
     * Setting firstTagId does not update firstTagKey; the two fields are independent, as are
     * secondTagId and secondTagKey.
     */
    public void setFirstTagId(int firstTagId) {
        this.firstTagId = firstTagId;
    }

    public int getSecondTagId() {
        return secondTagId;
    }

    public void setSecondTagId(int secondTagId) {
        this.secondTagId = secondTagId;
    }

    public String getFirstTagKey() {
        return firstTagKey;
    }

    public void setFirstTagKey(String firstTagKey) {
        this.firstTagKey = firstTagKey;
    }

    public String getSecondTagKey() {
        return secondTagKey;
    }

    public void setSecondTagKey(String secondTagKey) {
        this.secondTagKey = secondTagKey;
    }

    /**
     * Prints the tag ids and keys with the keys quoted, so a null key appears as 'null'.
     */
    @Override
    public String toString() {
        return "CourseTags{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", firstTagId=" + firstTagId +
                ", firstTagKey='" + firstTagKey + '\'' +
                ", secondTagId=" + secondTagId +
                ", secondTagKey='" + secondTagKey + '\'' +
                '}';
    }
}
