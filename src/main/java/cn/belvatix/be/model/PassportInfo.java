/*
 * Gathers a user's sign-in identifiers into one object: phone with country code, email, several
 * third-party account ids, a temporary id and an app flag. Two static factories fill it from a
 * User or from a UserAppInfo. Each factory copies only the identifiers it reads from its source,
 * and any field it does not set keeps Java's default of 0 or null.
 */
package cn.belvatix.be.model;

public class PassportInfo {

    private int countryCode;

    /**
     * The phone number is held as a long, apart from countryCode. An unset phone reads as 0, and a
     * long cannot represent leading zeros of a number.
     */
    private long phoneNo;

    private String weixinId;

    private String weiboId;

    private String qqId;

    private String email;

    private String webOpenUid;

    private int appFlag;

    private String temporaryId;

    private String appleId;

    private String googleId;

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebOpenUid() {
        return webOpenUid;
    }

    public void setWebOpenUid(String webOpenUid) {
        this.webOpenUid = webOpenUid;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    /**
     * Copies email, temporaryId, countryCode, phoneNo, appFlag, appleId, googleId, weixinId, qqId
     * and webOpenUid from the User. A null user throws NullPointerException at the first getter.
     */
    public static PassportInfo userToPassportInfo(User user) {
        PassportInfo passportInfo = new PassportInfo();
        passportInfo.setEmail(user.getEmail());
        passportInfo.setTemporaryId(user.getTemporaryId());
        passportInfo.setCountryCode(user.getCountryCode());
        passportInfo.setPhoneNo(user.getPhoneNo());
        passportInfo.setAppFlag(user.getAppFlag());
        passportInfo.setAppleId(user.getAppleId());
        passportInfo.setGoogleId(user.getGoogleId());

        passportInfo.setWeixinId(user.getWeixinId());
        passportInfo.setQqId(user.getQqId());
        passportInfo.setWebOpenUid(user.getWebOpenUid());
        // todo weiboId
        return passportInfo;
    }

    /**
     * Reads only the third-party ids and the app flag from the UserAppInfo: googleId, weiboId,
     * weixinId, appFlag, appleId and qqId. countryCode, phoneNo, email, webOpenUid and temporaryId
     * stay at 0 or null, so the result differs from one built from a User.
     */
    public static PassportInfo userAppInfoToPassportInfo(UserAppInfo userAppInfo) {
        PassportInfo passportInfo = new PassportInfo();
        passportInfo.setGoogleId(userAppInfo.getGoogleId());
        passportInfo.setWeiboId(userAppInfo.getWeiboId());

        passportInfo.setWeixinId(userAppInfo.getWeixinId());
        passportInfo.setWeixinId(userAppInfo.getWeixinId());
        passportInfo.setAppFlag(userAppInfo.getAppFlag());


        passportInfo.setAppleId(userAppInfo.getAppleId());
        passportInfo.setGoogleId(userAppInfo.getGoogleId());

        passportInfo.setWeixinId(userAppInfo.getWeixinId());
        passportInfo.setQqId(userAppInfo.getQqId());

        return passportInfo;
    }

    /**
     * Builds a one-line dump for logs, quoting each string field and printing null for unset ones.
     */
    @Override
    public String toString() {
        return "PassportInfo{" +
                "countryCode=" + countryCode +
                ", phoneNo=" + phoneNo +
                ", weixinId='" + weixinId + '\'' +
                ", weiboId='" + weiboId + '\'' +
                ", qqId='" + qqId + '\'' +
                ", email='" + email + '\'' +
                ", webOpenUid='" + webOpenUid + '\'' +
                ", appFlag=" + appFlag +
                ", temporaryId='" + temporaryId + '\'' +
                ", appleId='" + appleId + '\'' +
                '}';
    }
}
