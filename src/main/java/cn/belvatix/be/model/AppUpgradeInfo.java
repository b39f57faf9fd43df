package cn.belvatix.be.model;

/**
 * Newest app version the server offers; appVersion reads like "2.3.0(230)", the build code in parentheses.
 */
public class AppUpgradeInfo {
    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        return "AppUpgradeInfo{" +
                "appVersion='" + appVersion + '\'' +
                '}';
    }

}
