/*
 * Holds a user id, an int appFlag and one String retain tag per app-named field, as a mutable bean
 * whose getters and setters store and return values unchanged. No code here reads appFlag to
 * choose a tag, so every tag field is independent and any number of them may be set or left null.
 * The two ints read 0 when unset.
 */
package cn.belvatix.be.model.sa;

public class UpdateUserRetainTag {
    private int userId;
    /**
     * Stored exactly as given, with no range check and no mapping to any of the tag fields.
     */
    private int appFlag;
    private String cbtRetainTag;
    private String betterUsRetainTag;
    private String femometerRetainTag;
    private String facejoyRetainTag;
    private String fastingRetainTag;
    private String adhdRetainTag;
    private String heartEaseRetainTag;

    /**
     * The tag accessors do no trimming or validation, so an empty string and null remain distinct
     * values.
     */
    public String getAdhdRetainTag() {
        return adhdRetainTag;
    }

    public void setAdhdRetainTag(String adhdRetainTag) {
        this.adhdRetainTag = adhdRetainTag;
    }

    public String getFastingRetainTag() {
        return fastingRetainTag;
    }

    public void setFastingRetainTag(String fastingRetainTag) {
        this.fastingRetainTag = fastingRetainTag;
    }

    public String getFacejoyRetainTag() {
        return facejoyRetainTag;
    }

    public void setFacejoyRetainTag(String facejoyRetainTag) {
        this.facejoyRetainTag = facejoyRetainTag;
    }

    public String getFemometerRetainTag() {
        return femometerRetainTag;
    }

    public void setFemometerRetainTag(String femometerRetainTag) {
        this.femometerRetainTag = femometerRetainTag;
    }

    public String getBetterUsRetainTag() {
        return betterUsRetainTag;
    }

    public void setBetterUsRetainTag(String betterUsRetainTag) {
        this.betterUsRetainTag = betterUsRetainTag;
    }

    public String getCbtRetainTag() {
        return cbtRetainTag;
    }

    public void setCbtRetainTag(String cbtRetainTag) {
        this.cbtRetainTag = cbtRetainTag;
    }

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

    public String getHeartEaseRetainTag() {
        return heartEaseRetainTag;
    }

    public void setHeartEaseRetainTag(String heartEaseRetainTag) {
        this.heartEaseRetainTag = heartEaseRetainTag;
    }
}
