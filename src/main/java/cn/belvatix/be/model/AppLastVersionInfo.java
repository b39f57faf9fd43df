/*
 * Pairs one binary info with a single version info, unlike AppPackage, which holds a list of
 * versions; both references start null.
 */
package cn.belvatix.be.model;

public class AppLastVersionInfo {

    private AppBinaryInfo appBinaryInfo;
    private AppVersionInfo appVersionInfo;

    public AppBinaryInfo getAppBinaryInfo() {
        return appBinaryInfo;
    }

    public void setAppBinaryInfo(AppBinaryInfo appBinaryInfo) {
        this.appBinaryInfo = appBinaryInfo;
    }

    public AppVersionInfo getAppVersionInfo() {
        return appVersionInfo;
    }

    public void setAppVersionInfo(AppVersionInfo appVersionInfo) {
        this.appVersionInfo = appVersionInfo;
    }
}
