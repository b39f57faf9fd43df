/*
 * Holds one gray-release record as a mutable bean: the owning user, app flag, platform, device and
 * hardware type, an expression string, two flags for whether an app or a firmware upgrade applies,
 * and the matching AppPackageInfo and FirmwareInfo objects. Every field is set and read through
 * plain accessors with no validation, so callers decide which combination of flags and nested
 * objects is filled in.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

public class GrayReleaseInfo
{
    /**
     * Marked with SetNullResponse, as is expression; no other field carries it.
     */
    @SetNullResponse
    private int id;
    private int userId;
    private int appFlag;
    private int platformType;
    private int deviceType;
    /**
     * Kept as a String, unlike the int codes platformType and deviceType, so it can be null while
     * those default to 0.
     */
    private String hardwareType;
    @SetNullResponse
    private String expression;
    /**
     * Both upgrade flags are independent booleans defaulting to false; nothing here ties
     * appUpgrade to a non-null appPackageInfo or firmwareUpgrade to a non-null firmwareInfo.
     */
    private boolean appUpgrade;
    private boolean firmwareUpgrade;
    private AppPackageInfo appPackageInfo;
    private FirmwareInfo firmwareInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isAppUpgrade() {
        return appUpgrade;
    }

    public void setAppUpgrade(boolean appUpgrade) {
        this.appUpgrade = appUpgrade;
    }

    public boolean isFirmwareUpgrade() {
        return firmwareUpgrade;
    }

    public void setFirmwareUpgrade(boolean firmwareUpgrade) {
        this.firmwareUpgrade = firmwareUpgrade;
    }

    public AppPackageInfo getAppPackageInfo() {
        return appPackageInfo;
    }

    public void setAppPackageInfo(AppPackageInfo appPackageInfo) {
        this.appPackageInfo = appPackageInfo;
    }

    public FirmwareInfo getFirmwareInfo() {
        return firmwareInfo;
    }

    public void setFirmwareInfo(FirmwareInfo firmwareInfo) {
        this.firmwareInfo = firmwareInfo;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * Embeds the nested objects through their own toString, printing null for any that is unset.
     */
    @Override
    public String toString() {
        return "GrayReleaseInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", platformType=" + platformType +
                ", deviceType=" + deviceType +
                ", hardwareType='" + hardwareType + '\'' +
                ", expression='" + expression + '\'' +
                ", appUpgrade=" + appUpgrade +
                ", firmwareUpgrade=" + firmwareUpgrade +
                ", appPackageInfo=" + appPackageInfo +
                ", firmwareInfo=" + firmwareInfo +
                '}';
    }
}
