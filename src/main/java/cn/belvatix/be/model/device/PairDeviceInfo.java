/*
 * Mutable record of one device pairing attempt: the device id and DeviceType, whether it
 * succeeded, and the time taken in whole seconds. It has only accessors and a toString, and
 * nothing ties the time to the success flag.
 */
package cn.belvatix.be.model.device;

import cn.belvatix.be.model.DeviceType;

public class PairDeviceInfo {
    private String deviceId;
    private DeviceType deviceType;
    private boolean pairSuccess;
    private int pairTimeSecs;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isPairSuccess() {
        return pairSuccess;
    }

    public void setPairSuccess(boolean pairSuccess) {
        this.pairSuccess = pairSuccess;
    }

    public int getPairTimeSecs() {
        return pairTimeSecs;
    }

    public void setPairTimeSecs(int pairTimeSecs) {
        this.pairTimeSecs = pairTimeSecs;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * deviceType is wrapped in quotes here, so a null type prints as deviceType='null'.
     */
    @Override
    public String toString() {
        return "PairDeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", pairSuccess=" + pairSuccess +
                ", pairTimeSecs=" + pairTimeSecs +
                '}';
    }
}
