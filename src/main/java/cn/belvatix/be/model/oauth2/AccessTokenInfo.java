/*
 * Mutable holder for three strings filled after a sign-in, each with a plain getter and setter;
 * none is checked, so any field read before it is set is null.
 */
package cn.belvatix.be.model.oauth2;

/**
 * Result of a third-party (OAuth2) sign-in: the app id, the user's open id there and the access token it granted.
 */
public class AccessTokenInfo {
    private String appId;
    private String openId;
    /**
     * The token is kept as a plain String, and this class holds no expiry or scope for it.
     */
    private String oauthAccessToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOauthAccessToken() {
        return oauthAccessToken;
    }

    public void setOauthAccessToken(String oauthAccessToken) {
        this.oauthAccessToken = oauthAccessToken;
    }

    @Override
    public String toString() {
        return "AccessTokenInfo{" +
                "appId='" + appId + '\'' +
                ", openId='" + openId + '\'' +
                ", oauthAccessToken='" + oauthAccessToken + '\'' +
                '}';
    }

}
