/*
 * Plain mutable holder for one user's account and device summary: ids, contact fields, login and
 * creation times, a registration timezone, two flags, free-text device info and two counts. It
 * carries no logic, and callers fill it through setters and read it through getters. Nothing is
 * validated, so unset strings stay null and unset numbers and flags stay 0 or false.
 */
package cn.belvatix.be.model.device;

public class DeviceUserInfo {
    private int userId;
    private String email;
    private String phoneNo;
    /**
     * Both times are plain ints, so they hold only the 32-bit signed range, and a stored 0 cannot
     * be told apart from a time that was never set.
     */
    private int lastLoginTimestamp;
    private int createTimestamp;
    private String registerTimezone;
    private boolean prime;
    private boolean device;
    private String deviceInfo;
    /**
     * Counts start at 0 and are stored exactly as given; negative values are not rejected.
     */
    private int bodyStatusCnt;
    private int temperatureCnt;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public void setLastLoginTimestamp(int lastLoginTimestamp) {
        this.lastLoginTimestamp = lastLoginTimestamp;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getRegisterTimezone() {
        return registerTimezone;
    }

    public void setRegisterTimezone(String registerTimezone) {
        this.registerTimezone = registerTimezone;
    }

    /**
     * Uses a get prefix for the boolean instead of is; under JavaBeans rules both still name the
     * property prime.
     */
    public boolean getPrime() {
        return prime;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public boolean getDevice() {
        return device;
    }

    public void setDevice(boolean device) {
        this.device = device;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public int getBodyStatusCnt() {
        return bodyStatusCnt;
    }

    public void setBodyStatusCnt(int bodyStatusCnt) {
        this.bodyStatusCnt = bodyStatusCnt;
    }

    public int getTemperatureCnt() {
        return temperatureCnt;
    }

    public void setTemperatureCnt(int temperatureCnt) {
        this.temperatureCnt = temperatureCnt;
    }

    /**
     * Every field is printed, with strings inside quotes, so a null email shows as email='null'.
     */
    @Override
    public String toString() {
        return "DeviceUserInfo{" +
                "userId=" + userId +
                ", email='" + email + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", lastLoginTimestamp=" + lastLoginTimestamp +
                ", createTimestamp=" + createTimestamp +
                ", registerTimezone='" + registerTimezone + '\'' +
                ", prime=" + prime +
                ", device=" + device +
                ", deviceInfo='" + deviceInfo + '\'' +
                ", bodyStatusCnt=" + bodyStatusCnt +
                ", temperatureCnt=" + temperatureCnt +
                '}';
    }
}
