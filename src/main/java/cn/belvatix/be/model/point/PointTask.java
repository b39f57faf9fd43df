/*
 * Groups the PointEarnInfo tasks of one category under its id and title. The task list is kept by
 * reference, and toString prints each element through that element's own toString.
 */
package cn.belvatix.be.model.point;

import java.util.List;

public class PointTask {

    private int categoryId;

    private String categoryTitle;

    /**
     * Set by reference in setPointEarnInfos and returned as the same list, so callers share a
     * single list object.
     */
    private List<PointEarnInfo> pointEarnInfos;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId( int categoryId ) {
        this.categoryId = categoryId;
    }

    public List<PointEarnInfo> getPointEarnInfos() {
        return pointEarnInfos;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle( String categoryTitle ) {
        this.categoryTitle = categoryTitle;
    }

    public void setPointEarnInfos( List<PointEarnInfo> pointEarnInfos ) {
        this.pointEarnInfos = pointEarnInfos;
    }

    @Override
    public String toString() {
        return "PointTask{" +
                "categoryId=" + categoryId +
                ", categoryTitle='" + categoryTitle + '\'' +
                ", pointEarnInfos=" + pointEarnInfos +
                '}';
    }
}
