/*
 * Mutable bean for one account, filled field by field through setters that store values as given
 * with no checks. Its fields fall into login identity (id, phone, email, password, guest and
 * social ids), registration data (device, time zone, country, createTime), the body and fasting
 * profile (birth, weights, units, plan) and the client's app and phone details. Unset int fields
 * stay 0 and unset strings stay null, so 0 and null are the values to test for missing data.
 * toString lists every field in declaration order.
 */
package cn.belvatix.be.model;

/**
 * A user account as the server stores it. Timestamps are seconds; weights and heights are in the units the app records them in.
 */
public class User {
    private int id;
    private String nickname;
    /**
     * Country calling code of phoneNo; 0 for accounts without a phone.
     */
    private int countryCode;
    /**
     * Phone number; email accounts carry a negative placeholder, so a value <= 0 means no phone.
     */
    private long phoneNo;
    private String email;
    /**
     * Encrypted password; the server returns it so the client can sign requests with it.
     */
    private String password;
    private int verifyCode;
    /**
     * Id of a guest account, e.g. the device or social-login id it was made from.
     */
    private String temporaryId;
    /**
     * Device id the account was registered from.
     */
    private String phoneId;
    /**
     * Seconds, like the other timestamps; 0 until set, so a 0 read back means the value was never
     * filled in.
     */
    private int createTime;
    /**
     * Time zone id at registration, e.g. Asia/Shanghai.
     */
    private String registerTimezone;
    /**
     * Free text kept apart from countryCode and registerTimezone; nothing here keeps the three
     * consistent.
     */
    private String country;
    private String avatarAddress;
    private int selfMemberId;
    /**
     * birthYear and birthday are set independently, and neither is derived from the other.
     */
    private int birthYear;
    private int birthday;
    /**
     * Whole numbers in the unit weightUnit names, e.g. 150 with weightUnit 2 means 150 pounds;
     * setWeightUnit does not convert weight or targetWeight, so a unit change needs both values
     * rewritten.
     */
    private int weight;
    private int targetWeight;
    private int fastingHeight;
    /**
     * Code of the chosen FastingPlan.
     */
    private int fastingPlan;
    /**
     * Weight unit code; 2 is pounds.
     */
    private int weightUnit;
    private int heightUnit;
    /**
     * Ids on the Weixin, Weibo and QQ services; each stays null until set, so null means none was
     * given for that service.
     */
    private String weixinId;
    private String weiboId;
    private String qqId;
    /**
     * Client app and device details kept as free strings exactly as sent; nothing here parses or
     * compares versions.
     */
    private String appVersion;
    private String phoneType;
    private String phoneOSVersion;
    private String carrier;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    /**
     * A long because a full number can exceed the int range, e.g. 13000000000 is above 2147483647.
     */
    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getRegisterTimezone() {
        return registerTimezone;
    }

    /**
     * Any string is stored; TimeZone.fromString can turn it into a constant and gives UNKNOWN for
     * an id it cannot match.
     */
    public void setRegisterTimezone(String registerTimezone) {
        this.registerTimezone = registerTimezone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public int getSelfMemberId() {
        return selfMemberId;
    }

    public void setSelfMemberId(int selfMemberId) {
        this.selfMemberId = selfMemberId;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public int getFastingHeight() {
        return fastingHeight;
    }

    public void setFastingHeight(int fastingHeight) {
        this.fastingHeight = fastingHeight;
    }

    public int getFastingPlan() {
        return fastingPlan;
    }

    /**
     * Stores the code unchecked; FastingPlan is not consulted here.
     */
    public void setFastingPlan(int fastingPlan) {
        this.fastingPlan = fastingPlan;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneOSVersion() {
        return phoneOSVersion;
    }

    public void setPhoneOSVersion(String phoneOSVersion) {
        this.phoneOSVersion = phoneOSVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Prints all 29 fields in declaration order, with strings in single quotes, so a null string
     * appears as 'null'.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", countryCode=" + countryCode +
                ", phoneNo=" + phoneNo +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", verifyCode=" + verifyCode +
                ", temporaryId='" + temporaryId + '\'' +
                ", phoneId='" + phoneId + '\'' +
                ", createTime=" + createTime +
                ", registerTimezone='" + registerTimezone + '\'' +
                ", country='" + country + '\'' +
                ", avatarAddress='" + avatarAddress + '\'' +
                ", selfMemberId=" + selfMemberId +
                ", birthYear=" + birthYear +
                ", birthday=" + birthday +
                ", weight=" + weight +
                ", targetWeight=" + targetWeight +
                ", fastingHeight=" + fastingHeight +
                ", fastingPlan=" + fastingPlan +
                ", weightUnit=" + weightUnit +
                ", heightUnit=" + heightUnit +
                ", weixinId='" + weixinId + '\'' +
                ", weiboId='" + weiboId + '\'' +
                ", qqId='" + qqId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", phoneType='" + phoneType + '\'' +
                ", phoneOSVersion='" + phoneOSVersion + '\'' +
                ", carrier='" + carrier + '\'' +
                '}';
    }

}
