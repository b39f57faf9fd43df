/*
 * Mutable bean holding the offered version string and its update note lines; the version is kept
 * as raw text and never parsed here.
 */
package cn.belvatix.be.model;

import java.util.List;

/**
 * Newest app version the server offers; appVersion reads like "2.3.0(230)", the build code in parentheses.
 */
public class AppUpgradeInfo {
    private String appVersion;
    /**
     * Title and text of the update note, in that order.
     */
    private List<String> appContent;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returned as stored, with no size check, so a null or one-element list reaches the caller as
     * is.
     */
    public List<String> getAppContent() {
        return appContent;
    }

    public void setAppContent(List<String> appContent) {
        this.appContent = appContent;
    }

    @Override
    public String toString() {
        return "AppUpgradeInfo{" +
                "appVersion='" + appVersion + '\'' +
                ", appContent=" + appContent +
                '}';
    }

}
