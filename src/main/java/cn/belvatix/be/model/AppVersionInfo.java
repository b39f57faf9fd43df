/*
 * Records one uploaded app build: bundle id, version and build number, download and plist URLs,
 * upload time, size, display name, logo, QR code, platform, release note, channel and symbol file.
 * fromAppPackage fills the build-describing subset from a cn.belvatix.be.AppPackage and leaves the
 * rest for the caller.
 */
package cn.belvatix.be.model;

public class AppVersionInfo {

    private int id;
    private String bundleId;
    private String version;
    private String buildNo;
    private String downloadUrl;
    /**
     * uploadTime is an int while size is a long; fromAppPackage copies both straight from the
     * package's getters.
     */
    private int uploadTime;
    private String plistUrl;
    private long size;
    private String name;
    private String logo;
    private String qrCode;
    private int platformType;
    private String releaseNote;
    private String appChannel;
    private String symbolFile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(int uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getPlistUrl() {
        return plistUrl;
    }

    public void setPlistUrl(String plistUrl) {
        this.plistUrl = plistUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getSymbolFile() {
        return symbolFile;
    }

    public void setSymbolFile(String symbolFile) {
        this.symbolFile = symbolFile;
    }

    @Override
    public String toString() {
        return "AppVersionInfo{" +
                "id=" + id +
                ", bundleId='" + bundleId + '\'' +
                ", version='" + version + '\'' +
                ", buildNo='" + buildNo + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", uploadTime=" + uploadTime +
                ", plistUrl='" + plistUrl + '\'' +
                ", size=" + size +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", platformType=" + platformType +
                ", releaseNote='" + releaseNote + '\'' +
                ", appChannel='" + appChannel + '\'' +
                ", symbolFile='" + symbolFile + '\'' +
                '}';
    }

    /**
     * The parameter is the fully qualified cn.belvatix.be.AppPackage, a different class from the
     * model AppPackage in this same package. Written with its simple name, the type would resolve
     * to the model class instead.
     */
    public static AppVersionInfo fromAppPackage(cn.belvatix.be.AppPackage appPackage) {
        AppVersionInfo appVersionInfo = new AppVersionInfo();
        // Nine fields are copied. id and platformType stay 0, and name, logo, releaseNote and
        // appChannel stay null until the caller sets them.
        appVersionInfo.setBundleId(appPackage.getBundleId());
        // Field names differ between the two types: buildVersion becomes buildNo, url becomes
        // downloadUrl and qrUrl becomes qrCode. Renaming a field on either side means updating
        // this mapping.
        appVersionInfo.setBuildNo(appPackage.getBuildVersion());
        appVersionInfo.setDownloadUrl(appPackage.getUrl());
        appVersionInfo.setVersion(appPackage.getVersion());
        appVersionInfo.setUploadTime(appPackage.getUploadTime());
        appVersionInfo.setSize(appPackage.getSize());
        appVersionInfo.setPlistUrl(appPackage.getPlistUrl());
        appVersionInfo.setQrCode(appPackage.getQrUrl());
        appVersionInfo.setSymbolFile(appPackage.getSymbolFile());

        return appVersionInfo;
    }
}
