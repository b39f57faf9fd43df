/*
 * Describes an installable app package: platform, version string and int build number, download
 * address, change log, package type, language, device type, and the force-update and upgrade
 * flags. The nested PackageType turns stored int codes back into constants and falls back to DEBUG
 * for any code it does not know.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;

public class AppPackageInfo {
    private PlatformType platformType;
    private String version;
    /**
     * An int here, while AppVersionInfo keeps its build number as a String.
     */
    private int buildNo;
    private String downloadAddress;
    private String changeLog;
    private PackageType packageType;
    private boolean forceUpdate;
    private Language language;
    private int deviceType;
    private boolean upgrade;

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(int buildNo) {
        this.buildNo = buildNo;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    /**
     * The Getter annotation carries the name "forceUpdate" for this is-prefixed boolean accessor.
     */
    @Getter("forceUpdate")
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    /**
     * Codes are the powers of two 1, 2, 4 and 8.
     */
    public enum PackageType {
        DEBUG(1),
        RELEASE(2),
        GRAY(4),
        STABLE(8);

        private final int type;

        PackageType(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }

        /**
         * Returns the constant whose code equals x. Any other value, such as 0 or a combination
         * like 3, returns DEBUG rather than failing, so an unknown code reads as a debug package.
         * x is unboxed and must not be null.
         */
        public static PackageType fromValue(Integer x) {
            for (PackageType packageType : PackageType.values()) {
                if (packageType.getValue() == x)
                    return packageType;
            }
            return DEBUG;
        }
    }

    @Override
    public String toString() {
        return "AppPackageInfo{" +
                "platformType=" + platformType +
                ", version='" + version + '\'' +
                ", buildNo=" + buildNo +
                ", downloadAddress='" + downloadAddress + '\'' +
                ", changeLog='" + changeLog + '\'' +
                ", packageType=" + packageType +
                ", forceUpdate=" + forceUpdate +
                ", language=" + language +
                ", deviceType=" + deviceType +
                '}';
    }
}
