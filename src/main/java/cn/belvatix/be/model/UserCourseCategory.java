/*
 * Plain data holder for one course category as a user sees it: ids, codes, a sort key, a name and
 * a new-or-read flag, each stored and returned by its accessor without checks, with toString
 * printing every field.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

public class UserCourseCategory {
    private int id;
    private int userType;
    @EnumField(CategoryCourseList.CourseCategory.class)
    private int courseCategory;
    private int sort;
    private int appFlag;
    private String courseCategoryName;
    /**
     * true 新
     * false 已读
     */
    private boolean newFlag;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(int courseCategory) {
        this.courseCategory = courseCategory;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getCourseCategoryName() {
        return courseCategoryName;
    }

    public void setCourseCategoryName(String courseCategoryName) {
        this.courseCategoryName = courseCategoryName;
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    @Override
    public String toString() {
        // Fields print in an order that differs from their declaration, with courseCategoryName
        // quoted and type last.
        return "UserCourseCategory{" +
                "id=" + id +
                ", userType=" + userType +
                ", courseCategory=" + courseCategory +
                ", courseCategoryName='" + courseCategoryName + '\'' +
                ", sort=" + sort +
                ", appFlag=" + appFlag +
                ", newFlag=" + newFlag +
                ", type=" + type +
                '}';
    }
}
