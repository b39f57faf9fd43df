/*
 * Groups a BodyStatus, the list of CourseInfo entries that go with it and a medical-history code
 * into one value; HomeRecommendCourse carries a list of these.
 */
package cn.belvatix.be.model.course;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.CourseInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.util.List;

public class LogCourse {

  private BodyStatus bodyStatus;

  private List<CourseInfo> courseInfoList;

  /**
   * The annotation names User.MedicalHistory as the enum for this code, but the field is a raw int
   * and nothing in this class checks the value against it.
   */
  @EnumField(value = User.MedicalHistory.class)
  private int medicalHistory;

  public BodyStatus getBodyStatus() {
    return bodyStatus;
  }

  public void setBodyStatus(BodyStatus bodyStatus) {
    this.bodyStatus = bodyStatus;
  }

  public List<CourseInfo> getCourseInfoList() {
    return courseInfoList;
  }

  public void setCourseInfoList(List<CourseInfo> courseInfoList) {
    this.courseInfoList = courseInfoList;
  }

  public int getMedicalHistory() {
    return medicalHistory;
  }

  public void setMedicalHistory(int medicalHistory) {
    this.medicalHistory = medicalHistory;
  }

  @Override
  public String toString() {
    return "LogCourse{" + "bodyStatus=" + bodyStatus + ", courseInfoList=" + courseInfoList
        + ", medicalHistory=" + medicalHistory + '}';
  }
}
