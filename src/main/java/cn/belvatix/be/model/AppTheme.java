/*
 * Describes a theme resource: its theme type code, colour, screenshot count and URI, and resource
 * URI. It also records the app version, platform, app flag and user type the theme applies to, all
 * as plain values. The nested ThemeType converts between themeType codes and constants, either by
 * value or by constant name, and returns UNKNOWN when nothing matches.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

public class AppTheme {

    @SetNullResponse
    private int id;
    /**
     * Holds a ThemeType code from 0 to 9; ThemeType.fromValue turns it back into a constant.
     */
    private int themeType;
    private String themeColor;
    private int screenShotCount;
    private String screenShotUri;
    private String resourceUri;
    private String appVersion; // Based on platform, could be web version or app version.
    private int platformType;
    private int appFlag;
    private int userType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public int getScreenShotCount() {
        return screenShotCount;
    }

    public void setScreenShotCount(int screenShotCount) {
        this.screenShotCount = screenShotCount;
    }

    public String getScreenShotUri() {
        return screenShotUri;
    }

    public void setScreenShotUri(String screenShotUri) {
        this.screenShotUri = screenShotUri;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public void setResourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        return "AppTheme{" +
                "id=" + id +
                ", themeType=" + themeType +
                ", themeColor='" + themeColor + '\'' +
                ", screenShotCount=" + screenShotCount +
                ", screenShotUri='" + screenShotUri + '\'' +
                ", resourceUri='" + resourceUri + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", platformType=" + platformType +
                ", appFlag=" + appFlag +
                ", userType=" + userType +
                '}';
    }

    /**
     * Codes run from 0 to 9 in declaration order. The constant names use mixed case, which matters
     * for fromName.
     */
    public enum ThemeType {
        UNKNOWN(0), Pink(1), Purple(2), Green(3), Orange(4), PrimeColor(5), Dark(6), PregOrange(7), TodayDateCircle(8),
        NightTodayDateCircle(9);

        private int value;

        ThemeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans all ten constants; an input such as 10 or -1 returns UNKNOWN. x is unboxed for the
         * comparison, so it must not be null.
         */
        public static ThemeType fromValue(Integer x) {
            for (ThemeType themeType : ThemeType.values()) {
                if (themeType.getValue() == x)
                    return themeType;
            }
            return UNKNOWN;
        }

        /**
         * Compares against name(), the exact constant identifier, case-sensitively: "Pink" gives
         * Pink, while "pink" or "PINK" gives UNKNOWN. A null name also gives UNKNOWN, because
         * equals(null) is false.
         */
        public static ThemeType fromName(String name) {
            for (ThemeType themeType : ThemeType.values()) {
                if (themeType.name().equals(name))
                    return themeType;
            }
            return UNKNOWN;
        }
    }
}
