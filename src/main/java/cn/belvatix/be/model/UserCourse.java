/*
 * Bundles two lists for a user's course page, progress entries and further courses, which are set
 * and read back as the same list references with no copying or null checks; toString prints both
 * through their own toString.
 */
package cn.belvatix.be.model;

import java.util.List;

public class UserCourse {
    private List<UserCourseProgress> userCourseProgresses;
    private List<Course> moreCourses;

    public List<UserCourseProgress> getUserCourseProgresses() {
        return userCourseProgresses;
    }

    public void setUserCourseProgresses(List<UserCourseProgress> userCourseProgresses) {
        this.userCourseProgresses = userCourseProgresses;
    }

    public List<Course> getMoreCourses() {
        return moreCourses;
    }

    public void setMoreCourses(List<Course> moreCourses) {
        this.moreCourses = moreCourses;
    }

    @Override
    public String toString() {
        return "UserCourse{" +
                "userCourseProgresses=" + userCourseProgresses +
                ", moreCourses=" + moreCourses +
                '}';
    }
}
