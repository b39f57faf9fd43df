/*
 * Holds one client text record: an id, the client type, platform, language, build number, client
 * version string, download URL and creation time, read and written through plain accessors.
 */
package cn.belvatix.be.model;

public class ClientText {
    private int id; //标识
    /**
     * A long, while platformType and language are ints; the class does not map any of these codes
     * to names.
     */
    private long app; //用户端类型
    private int platformType;
    private int language; // 语种
    /**
     * Kept as a long alongside the free-form version string below; nothing here checks that the
     * two agree.
     */
    private long textBuildNo; //构建版本号
    private String textAppVersion; //用户端版本号
    private String url;   //下载地址
    /**
     * An int with no unit stated here; values above 2147483647 cannot be held.
     */
    private int createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getApp() {
        return app;
    }

    public void setApp(long app) {
        this.app = app;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public long getTextBuildNo() {
        return textBuildNo;
    }

    public void setTextBuildNo(long textBuildNo) {
        this.textBuildNo = textBuildNo;
    }

    public String getTextAppVersion() {
        return textAppVersion;
    }

    public void setTextAppVersion(String textAppVersion) {
        this.textAppVersion = textAppVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Wraps the two string fields in single quotes, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "ClientText{" +
                "id=" + id +
                ", app=" + app +
                ", platformType=" + platformType +
                ", language=" + language +
                ", textBuildNo=" + textBuildNo +
                ", textAppVersion='" + textAppVersion + '\'' +
                ", url='" + url + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
