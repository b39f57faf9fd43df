/*
 * Mutable bean carrying ad revenue details for a user: app name, platform, location, revenue in
 * USD, media source, an adjustId and the app version. The fields are protected, so subclasses can
 * read and write them directly without the setters. Only plain assignment happens here, and
 * nothing parses or checks the values.
 */
package cn.belvatix.be.model.adjust;

public class UpdateAdRevenue {
    /**
     * A boxed Integer, unlike the int user ids in the other beans, so an unset user is null rather
     * than 0, and unboxing it throws NullPointerException.
     */
    protected Integer userId;
    protected String appName;
    protected String platformType;
    protected String country;
    /**
     * The amount is held as text, so callers must parse it before doing arithmetic, and whatever
     * format the sender used is kept unchanged.
     */
    protected String adRevenueUSD;
    protected String mediaSource;
    protected String city;
    protected String adjustId;
    protected String appVersion;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAdRevenueUSD() {
        return adRevenueUSD;
    }

    public void setAdRevenueUSD(String adRevenueUSD) {
        this.adRevenueUSD = adRevenueUSD;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdjustId() {
        return adjustId;
    }

    public void setAdjustId(String adjustId) {
        this.adjustId = adjustId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        return "UpdateAdRevenue{" +
                "userId=" + userId +
                ", appName='" + appName + '\'' +
                ", platformType='" + platformType + '\'' +
                ", country='" + country + '\'' +
                ", adRevenueUSD='" + adRevenueUSD + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", city='" + city + '\'' +
                ", adjustId='" + adjustId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
