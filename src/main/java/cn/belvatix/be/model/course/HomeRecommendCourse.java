/*
 * Groups three values that travel together: browsed LogCourse entries, a recommended CourseInfo
 * list and a red-dot marker string. It only stores and returns them, with no logic.
 */
package cn.belvatix.be.model.course;

import cn.belvatix.be.model.CourseInfo;

import java.util.List;

public class HomeRecommendCourse {

  /**
   * 浏览的用例
   */
  private List<LogCourse> logCourseList;

  /**
   * 推荐的课程列表
   */
  private List<CourseInfo> phaseCourseInfoList;

  /**
   * 红点标识
   */
  private String redDot;

  public List<LogCourse> getLogCourseList() {
    return logCourseList;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through
   * getLogCourseList.
   */
  public void setLogCourseList(List<LogCourse> logCourseList) {
    this.logCourseList = logCourseList;
  }

  public List<CourseInfo> getPhaseCourseInfoList() {
    return phaseCourseInfoList;
  }

  public void setPhaseCourseInfoList(List<CourseInfo> phaseCourseInfoList) {
    this.phaseCourseInfoList = phaseCourseInfoList;
  }

  public String getRedDot() {
    return redDot;
  }

  public void setRedDot(String redDot) {
    this.redDot = redDot;
  }

  @Override
  public String toString() {
    // redDot is wrapped in single quotes, and a null value prints as 'null'.
    return "HomeRecommendCourse{" + "logCourseList=" + logCourseList + ", phaseCourseInfoList="
        + phaseCourseInfoList + ", redDot='" + redDot + '\'' + '}';
  }
}
