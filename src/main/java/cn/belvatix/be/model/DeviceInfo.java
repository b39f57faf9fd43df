/*
 * Mutable description of a device that holds the device type as a DeviceType enum and its other
 * attributes as strings and ints, with no validation. toDevice copies the fields into a new
 * Device, turning deviceType into its int code and putting a default app flag in place of an
 * appFlag of 0. Every other copied field passes through unchanged, and activeStatus is the one
 * field it does not copy. toString prints all nineteen fields.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

public class DeviceInfo {

    private String deviceId; //设备号
    /**
     * Held as the enum here; toDevice needs it set, because a null value makes that method throw
     * NullPointerException.
     */
    private DeviceType deviceType;
    private int userId;
    private int lastActiveTime;
    private String location;
    /**
     * Printed by toString but not copied to the Device by toDevice.
     */
    private int activeStatus;
    private String firmwareVersion;
    private String hardwareVersion;
    private String serialNum;
    private int batteryLevel;
    private int alarm;
    @SetNullResponse
    private int insertTimestamp;
    /**
     * toDevice treats 0 as unset and replaces it with the default app flag value; any other value
     * is copied as it is.
     */
    private int appFlag;
    /**
     * Longitude and latitude are kept as ints and copied without conversion.
     */
    private int longitude;
    private int latitude;
    private int volume;
    private int voltage;
    private int measurementMode;
    private int successFlag; //是否测量成功

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(int lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getMeasurementMode() {
        return measurementMode;
    }

    public void setMeasurementMode(int measurementMode) {
        this.measurementMode = measurementMode;
    }

    public int getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(int successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Strings appear in single quotes and deviceType by its enum name, so IVY2 prints as IVY2, not
     * as its code 10.
     */
    @Override
    public String toString() {

        return "DeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceType=" + deviceType +
                ", userId=" + userId +
                ", lastActiveTime=" + lastActiveTime +
                ", location='" + location + '\'' +
                ", activeStatus=" + activeStatus +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", serialNum='" + serialNum + '\'' +
                ", batteryLevel=" + batteryLevel +
                ", alarm=" + alarm +
                ", insertTimestamp=" + insertTimestamp +
                ", appFlag=" + appFlag +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", volume=" + volume +
                ", voltage=" + voltage +
                ", measurementMode=" + measurementMode +
                ", successFlag=" + successFlag +
                '}';
    }

    /**
     * Builds a fresh Device on each call and leaves this object unchanged. A failure partway, such
     * as a null deviceType, loses the partly filled Device.
     */
    public Device toDevice() {

        Device device = new Device();
        device.setSerialNum(getSerialNum());
        device.setDeviceId(getDeviceId());
        // Converts the enum to its code, so VINCA2 becomes 5; a null deviceType throws
        // NullPointerException here, before the later fields are copied.
        device.setDeviceType(getDeviceType().getValue());
        device.setUserId(getUserId());
        device.setLastActiveTime(getLastActiveTime());
        device.setLocation(getLocation());
        device.setFirmwareVersion(getFirmwareVersion());
        device.setHardwareVersion(getHardwareVersion());
        device.setBatteryLevel(getBatteryLevel());
        device.setAlarm(getAlarm());
        device.setInsertTimestamp(getInsertTimestamp());
        // Example: appFlag 0 puts the default constant's value on the Device, while appFlag 3 is
        // stored as 3.
        if(getAppFlag() == 0)
            device.setAppFlag(AppFlag.FEMOMETER.getValue());
        else
            device.setAppFlag(getAppFlag());
        device.setLongitude(getLongitude());
        device.setLatitude(getLatitude());
        device.setVolume(getVolume());
        device.setVoltage(getVoltage());
        device.setMeasurementMode(getMeasurementMode());
        device.setSuccessFlag(getSuccessFlag());

        return device;
    }
}
