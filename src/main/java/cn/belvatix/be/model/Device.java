/*
 * Holds one device record as mutable fields and converts it to a DeviceInfo. equals and hashCode
 * both use Guava's Objects over the same nineteen fields, so a new field must be added to both, to
 * toString and, if it should carry over, to toDeviceInfo. toDeviceInfo copies fields one by one,
 * turning the int deviceType into a DeviceType and replacing an appFlag of 0 with a code taken
 * from AppFlag. The nested Volume enum maps int codes to volume constants.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

import com.google.common.base.Objects;

public class Device {
    /**
     * id and insertTimestamp are the only fields that carry SetNullResponse.
     */
    @SetNullResponse
    private int id;
    /**
     * serialNum and deviceId are separate strings; both take part in equals and hashCode, and both
     * are copied by toDeviceInfo.
     */
    private String serialNum;

    private String deviceId;

    private int deviceType;

    private int userId;

    private int lastActiveTime;

    private String location;

    private String firmwareVersion;

    private String hardwareVersion;

    private int batteryLevel;

    private int alarm;

    @SetNullResponse
    private int insertTimestamp;

    private int appFlag;

    /**
     * Stored as ints; no scale is applied or checked here.
     */
    private int longitude;

    private int latitude;

    private int volume;

    private int voltage;

    private int measurementMode;

    private int successFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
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

    @Override
    public String toString() {
        return "Device{" +
                "id=" + id +
                ", serialNum='" + serialNum + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType=" + deviceType +
                ", userId=" + userId +
                ", lastActiveTime=" + lastActiveTime +
                ", location='" + location + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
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
     * Compares every field; hashCode hashes the same fields, so equal Devices share a hash bucket.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain Device, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        Device device = (Device) o;
        // Objects.equal treats two null strings as equal and a null and a non-null string as
        // different, so unset string fields compare without a NullPointerException.
        return id == device.id &&
                deviceType == device.deviceType &&
                userId == device.userId &&
                lastActiveTime == device.lastActiveTime &&
                batteryLevel == device.batteryLevel &&
                alarm == device.alarm &&
                insertTimestamp == device.insertTimestamp &&
                appFlag == device.appFlag &&
                volume == device.volume &&
                voltage == device.voltage &&
                longitude == device.longitude &&
                latitude == device.latitude &&
                measurementMode == device.measurementMode &&
                Objects.equal(serialNum, device.serialNum) &&
                Objects.equal(deviceId, device.deviceId) &&
                Objects.equal(location, device.location) &&
                Objects.equal(firmwareVersion, device.firmwareVersion) &&
                Objects.equal(hardwareVersion, device.hardwareVersion) &&
                successFlag == device.successFlag;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode boxes the ints and hashes the fields in this order. Because every field
        // is mutable, changing one after a Device is stored as a HashMap key or HashSet element
        // changes its hash, and the object may then not be found.
        return Objects.hashCode(id, deviceType, userId, lastActiveTime, batteryLevel, alarm,
                insertTimestamp, appFlag, volume, voltage, longitude, latitude, measurementMode,
                serialNum, deviceId, location, firmwareVersion, hardwareVersion, successFlag);
    }


    /**
     * Builds a new DeviceInfo from the current field values. Every field except id is carried
     * over, strings are passed as the same references, and deviceType goes through
     * DeviceType.fromValue.
     */
    public DeviceInfo toDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setSerialNum(getSerialNum());
        deviceInfo.setDeviceId(getDeviceId());
        deviceInfo.setDeviceType(DeviceType.fromValue(getDeviceType()));
        deviceInfo.setUserId(getUserId());
        deviceInfo.setLastActiveTime(getLastActiveTime());
        deviceInfo.setLocation(getLocation());
        deviceInfo.setFirmwareVersion(getFirmwareVersion());
        deviceInfo.setHardwareVersion(getHardwareVersion());
        deviceInfo.setBatteryLevel(getBatteryLevel());
        deviceInfo.setAlarm(getAlarm());
        deviceInfo.setInsertTimestamp(getInsertTimestamp());
        //appFlag默认值为0，需要转化为AppFlag.FEMOMETER
        if (getAppFlag() == 0) {
            // For example, a stored appFlag of 0 is sent out as the code of the AppFlag constant
            // named here, while any other value such as 2 goes through the else branch unchanged.
            deviceInfo.setAppFlag(AppFlag.FEMOMETER.getValue());
        } else {
            deviceInfo.setAppFlag(getAppFlag());
        }
        deviceInfo.setLongitude(getLongitude());
        deviceInfo.setLatitude(getLatitude());
        deviceInfo.setVolume(getVolume());
        deviceInfo.setVoltage(getVoltage());
        deviceInfo.setMeasurementMode(getMeasurementMode());
        deviceInfo.setSuccessFlag(getSuccessFlag());
        return deviceInfo;
    }

    /**
     * Codes are 0, 1, 2 and 4, with no 3; value is final and has no setter, so the codes are
     * fixed.
     */
    public enum Volume {
        UNKNOWN(0),
        LOW(1),
        MEDIUM(2),
        HIGH(4);

        private final int value;

        Volume(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Reads the field directly and unboxes value, so null throws NullPointerException. For
         * example, 4 gives HIGH, while 3 matches nothing and gives UNKNOWN.
         */
        public static Volume fromValue(Integer value) {
            for (Volume source : values()) {
                if (source.value == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }
    }
}
