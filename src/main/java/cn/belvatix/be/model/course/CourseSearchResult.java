/*
 * Holds three independent lists of CourseSearchInfo for one search response, so a caller can fill
 * and render each group on its own. Each list is stored and returned by reference as given, so any
 * of them is null until its setter runs.
 */
package cn.belvatix.be.model.course;

import java.util.List;

public class CourseSearchResult {
    private List<CourseSearchInfo> searchCourse;
    private List<CourseSearchInfo> relatedCourse;
    private List<CourseSearchInfo> mayLikeCourse;


    public List<CourseSearchInfo> getSearchCourse() {
        return searchCourse;
    }

    public void setSearchCourse(List<CourseSearchInfo> searchCourse) {
        this.searchCourse = searchCourse;
    }

    public List<CourseSearchInfo> getRelatedCourse() {
        return relatedCourse;
    }

    public void setRelatedCourse(List<CourseSearchInfo> relatedCourse) {
        this.relatedCourse = relatedCourse;
    }

    public List<CourseSearchInfo> getMayLikeCourse() {
        return mayLikeCourse;
    }

    public void setMayLikeCourse(List<CourseSearchInfo> mayLikeCourse) {
        this.mayLikeCourse = mayLikeCourse;
    }

    /**
     * Prints each list through its own toString, so a long list makes a long log line.
     */
    @Override
    public String toString() {
        return "CourseSearchResult{" +
                "searchCourse=" + searchCourse +
                ", relatedCourse=" + relatedCourse +
                ", mayLikeCourse=" + mayLikeCourse +
                '}';
    }
}
