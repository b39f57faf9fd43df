/*
 * Bundles a UserMemberActivity with a list of MultiLevelCourseDetail entries into one holder; its
 * accessors store and return the references as passed.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.model.course.MultiLevelCourseDetail;

import java.util.List;

public class UserMemberActivityDetailAndroid {
    /**
     * These fields are package-private, so classes in the same package can read and write them
     * without going through the accessors.
     */
    UserMemberActivity userMemberActivity;
    List<MultiLevelCourseDetail> courseDetails;

    public UserMemberActivity getUserMemberActivity() {
        return userMemberActivity;
    }

    public void setUserMemberActivity(UserMemberActivity userMemberActivity) {
        this.userMemberActivity = userMemberActivity;
    }

    public List<MultiLevelCourseDetail> getCourseDetails() {
        return courseDetails;
    }

    public void setCourseDetails(List<MultiLevelCourseDetail> courseDetails) {
        this.courseDetails = courseDetails;
    }
}
