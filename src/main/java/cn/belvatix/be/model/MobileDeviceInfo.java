/*
 * Mutable bean describing the running device and app build, filled field by field through setters.
 * Nothing validates the values, so unset strings stay null and ints stay 0. toString prints every
 * field, so one call gives a complete log line for the device.
 */
package cn.belvatix.be.model;

/**
 * The device the app runs on, reported at start.
 */
public class MobileDeviceInfo {
    /**
     * Opaque int flag whose values are not defined here; 0 is also what an unset field reads.
     */
    private int appFlag;
    private String appChannel;
    private String appVersion;
    private String carrier;
    /**
     * An int, so it cannot hold a value above 2147483647; a count of milliseconds since the epoch
     * would not fit.
     */
    private int insertTimestamp;
    private String phoneId;
    /**
     * Kept as text, so a version is passed along as given without parsing.
     */
    private String phoneOSVersion;
    private String phoneType;

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getPhoneOSVersion() {
        return phoneOSVersion;
    }

    public void setPhoneOSVersion(String phoneOSVersion) {
        this.phoneOSVersion = phoneOSVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    @Override
    public String toString() {
        return "MobileDeviceInfo{" +
                "appFlag=" + appFlag +
                ", appChannel='" + appChannel + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", carrier='" + carrier + '\'' +
                ", insertTimestamp=" + insertTimestamp +
                ", phoneId='" + phoneId + '\'' +
                ", phoneOSVersion='" + phoneOSVersion + '\'' +
                ", phoneType='" + phoneType + '\'' +
                '}';
    }

}
