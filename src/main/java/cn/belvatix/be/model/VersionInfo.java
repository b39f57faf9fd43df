/*
 * Describes one app release: its version string, title, content, links, platform and app flags,
 * and whether the update is forced. upgradeType is an int that @EnumField ties to the nested
 * UpgradeType, where 0 is optional and 1 is force. forceUpdate and upgradeType are independent
 * fields, and nothing here keeps them in step. toString leaves out appFlag, forceUpdate and
 * upgradeType, so logged output does not show them.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

public class VersionInfo {
    private int id;
    private String version;
    private String introductionUrl;
    private String title;
    private String content;
    private int platformType;
    private String expression;
    private String imgUrl;
    private int appFlag;
    /**
     * A plain boolean read through getForceUpdate rather than an is-prefixed accessor; JavaBeans
     * accepts either name for a primitive boolean, so the property name stays forceUpdate.
     */
    private boolean forceUpdate;
    @EnumField(UpgradeType.class)
    private int upgradeType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    /**
     * Prints only id through imgUrl; add appFlag, forceUpdate or upgradeType here if they must
     * appear in logs.
     */
    @Override
    public String toString() {
        return "VersionInfo{" +
                "id=" + id +
                ", version='" + version + '\'' +
                ", introductionUrl='" + introductionUrl + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", platformType=" + platformType +
                ", expression='" + expression + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }

    /**
     * The stored upgradeType int is getValue() of a constant. Unlike the ADHD enums, there is no
     * lookup from int back to a constant, and value has no setter, so it never changes after
     * construction.
     */
    public enum  UpgradeType {
        optional(0),
        force(1);

        private int value;

        UpgradeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
