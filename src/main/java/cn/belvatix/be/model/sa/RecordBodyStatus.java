/*
 * Carries the context of one body-status record as a mutable bean: user id, app name, language,
 * app version, goal, platform, final body status and member status. Goal and platform are held as
 * strings, not as the Names enums, so no conversion or check happens here.
 */
package cn.belvatix.be.model.sa;

public class RecordBodyStatus {

    /**
     * The empty constructor leaves userId at 0 and every String field null.
     */
    public RecordBodyStatus(){

    }

    /**
     * 用户信息
     * */
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * app名字
     * */
    private String appName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 语言
     * */
    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * FM的App版本
     * */
    private String fmAppVersion;

    public String getFmAppVersion() {
        return fmAppVersion;
    }

    public void setFmAppVersion(String fmAppVersion) {
        this.fmAppVersion = fmAppVersion;
    }

    /**
     * 用户目标 SA goal
     * */
    private String goal;

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    /**
     * 平台类型 SA platform_type
     * */
    private String platformType;

    /**
     * platformType is free text, so it is stored exactly as given, with no case folding and no
     * check against Names.PlatformType.
     */
    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    /**
     * 用户的经期最终状态 bodyStatusType
     */
    private String bodyStatusType;

    public String getBodyStatusType() {
        return bodyStatusType;
    }

    public void setBodyStatusType(String bodyStatusType) {
        this.bodyStatusType = bodyStatusType;
    }

    /**
     * 设备使用频率
     * */
    private String memberStatus;

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }
}
