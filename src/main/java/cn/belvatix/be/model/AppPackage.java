/*
 * Holds one binary info together with a list of version infos. The list is kept as the reference
 * passed to the setter, and toString prints both parts through their own toString.
 */
package cn.belvatix.be.model;

import java.util.List;

public class AppPackage {

    private AppBinaryInfo appBinaryInfo;
    private List<AppVersionInfo> appVersionInfoList;

    public AppBinaryInfo getAppBinaryInfo() {
        return appBinaryInfo;
    }

    public void setAppBinaryInfo(AppBinaryInfo appBinaryInfo) {
        this.appBinaryInfo = appBinaryInfo;
    }

    public List<AppVersionInfo> getAppVersionInfoList() {
        return appVersionInfoList;
    }

    public void setAppVersionInfoList(List<AppVersionInfo> appVersionInfoList) {
        this.appVersionInfoList = appVersionInfoList;
    }

    @Override
    public String toString() {
        return "AppPackage{" +
                "appBinaryInfo=" + appBinaryInfo +
                ", appVersionInfoList=" + appVersionInfoList +
                '}';
    }
}
