/*
 * Mutable record of one firmware upgrade attempt: the device id and DeviceType, a success flag,
 * the duration in whole seconds and the firmware version reached. It only stores and returns
 * values, and no field is checked against another.
 */
package cn.belvatix.be.model.device;

import cn.belvatix.be.model.DeviceType;

public class UpgradeDeviceInfo {
    private String deviceId;
    private DeviceType deviceType;
    private boolean upgradeSuccess;
    private int upgradeTimeSecs;
    /**
     * Set independently of upgradeSuccess, so it may be null or filled whatever the outcome.
     */
    private String upgradedFirmwareVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isUpgradeSuccess() {
        return upgradeSuccess;
    }

    public void setUpgradeSuccess(boolean upgradeSuccess) {
        this.upgradeSuccess = upgradeSuccess;
    }

    public int getUpgradeTimeSecs() {
        return upgradeTimeSecs;
    }

    public void setUpgradeTimeSecs(int upgradeTimeSecs) {
        this.upgradeTimeSecs = upgradeTimeSecs;
    }

    public String getUpgradedFirmwareVersion() {
        return upgradedFirmwareVersion;
    }

    public void setUpgradedFirmwareVersion(String upgradedFirmwareVersion) {
        this.upgradedFirmwareVersion = upgradedFirmwareVersion;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Unlike PairDeviceInfo's toString, deviceType is printed without quotes; strings are still
     * quoted, so a null version shows as 'null'.
     */
    @Override
    public String toString() {
        return "UpgradeDeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceType=" + deviceType +
                ", upgradeSuccess=" + upgradeSuccess +
                ", upgradeTimeSecs=" + upgradeTimeSecs +
                ", upgradedFirmwareVersion='" + upgradedFirmwareVersion + '\'' +
                '}';
    }
}
