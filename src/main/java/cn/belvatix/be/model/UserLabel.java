/*
 * Bean for one picked label, keyed by userId and appFlag. A user with several labels in one app is
 * represented by several UserLabel objects sharing userId and appFlag, each with a different label
 * code; nothing here prevents duplicates.
 */
package cn.belvatix.be.model;

/**
 * One label a user picked (a FastingUserType code) for an app.
 */
public class UserLabel {
    private int userId;
    private int appFlag;
    private int label;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "UserLabel{" +
                "userId=" + userId +
                ", appFlag=" + appFlag +
                ", label=" + label +
                '}';
    }

}
