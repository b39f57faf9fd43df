/*
 * Carries per-request context: the caller's user id, a request id, client device details, a nested
 * CommonQueryParameters holder of query values, and an optional Throwable. Every constructor
 * creates a fresh CommonQueryParameters, so getCommonQueryParameters is non-null unless a caller
 * later sets it to null. getDistinctId chooses between the numeric user id and webDistinctId, with
 * userId 0 meaning no user. The Name annotation declared at the bottom lets fields of
 * CommonQueryParameters carry an alternate snake_case key that stays readable at runtime.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;
import cn.belvatix.be.ObjcExclude;

import com.google.common.base.Strings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

public class SessionInfo {
    private CommonQueryParameters commonQueryParameters;
    /**
     * 0 is what the no-argument constructor stores, and getDistinctId treats 0 as "no user" and
     * falls back to webDistinctId.
     */
    private int userId;//用户id
    private String requestId;//请求id
    /**
     * Separate from CommonQueryParameters.appVersion; nothing in this class copies one into the
     * other, so each must be set on its own.
     */
    private String appVersion;//app版本号
    private String phoneType;//设备类型  如：Android、IOS
    private String phoneOSVersion;//设备系统版本号
    /**
     * An enum here, while CommonQueryParameters keeps its own int platformType; the two are never
     * kept in step by this class.
     */
    private PlatformType platformType;

    private String webDistinctId;
    private String userAgent;

    @ObjcExclude
    private Throwable throwable;

    /**
     * Delegates with userId 0, so a default session gets a generated request id and its distinct
     * id comes from webDistinctId.
     */
    public SessionInfo() {
        this(0);
    }

    public SessionInfo(int userId) {
        this.userId = userId;
        // A UUID string begins with eight hex digits before its first hyphen, so substring(0, 8)
        // keeps just that block, e.g. "3f2a9c1e-..." gives "3f2a9c1e".
        this.requestId = UUID.randomUUID().toString().substring(0, 8);
        commonQueryParameters = new CommonQueryParameters();
    }

    /**
     * Stores the given request id as is, with no length or null check, unlike the single-argument
     * constructor, which generates one.
     */
    public SessionInfo(int userId, String requestId) {
        this.userId = userId;
        this.requestId = requestId;
        commonQueryParameters = new CommonQueryParameters();
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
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

    public PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public String getWebDistinctId() {
        return webDistinctId;
    }

    public void setWebDistinctId(String webDistinctId) {
        this.webDistinctId = webDistinctId;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public CommonQueryParameters getCommonQueryParameters() {
        return commonQueryParameters;
    }

    public void setCommonQueryParameters(CommonQueryParameters commonQueryParameters) {
        this.commonQueryParameters = commonQueryParameters;
    }

    @Override
    public String toString() {
        // Includes userAgent and the Throwable's own toString text; the nested parameters print
        // through CommonQueryParameters.toString.
        return "SessionInfo{" +
                "commonQueryParameters=" + commonQueryParameters +
                ", userId=" + userId +
                ", requestId='" + requestId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", phoneType='" + phoneType + '\'' +
                ", phoneOSVersion='" + phoneOSVersion + '\'' +
                ", platformType=" + platformType +
                ", webDistinctId='" + webDistinctId + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", throwable=" + throwable +
                '}';
    }

    /**
     * Returns webDistinctId, which may be null, when userId is 0; any other id, negative ones
     * included, becomes decimal text, e.g. userId 42 gives "42".
     */
    public String getDistinctId() {
        if (userId == 0) {
            return webDistinctId;
        } else {
            return String.valueOf(userId);
        }
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Holds the shared query values; fields tagged with Name carry an alternate key, e.g. appFlag
     * is tagged "app_flag", while language, country, ip, target, isGooglePlay and token carry
     * none.
     */
    public static class CommonQueryParameters {
        @Name("app_flag")
        private int appFlag = AppFlag.FEMOMETER.getValue();
        private int language;

        private String localTimezone;

        private String country;
        private String ip;
        @Name("partner_flag")
        private int partnerFlag;
        @Name("app_version")
        private String appVersion;
        @Name("platform_type")
        private int platformType;
        @Name("debug_env_ignore_auth")
        private boolean debugEnvIgnoreAuth;

        private int target;

        private boolean isGooglePlay;

        /** 语言。默认值为中文 */
        public int getLanguage(int defaultValue) {
            // Zero counts as unset: language 0 returns defaultValue, while language 3 returns 3;
            // negative codes are returned unchanged.
            return language != 0 ? language : defaultValue;
        }

        public int getLanguage() {
            // Callers that need a fallback other than Chinese must call the one-argument form.
            return getLanguage(Language.CHINESE.getValue());
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public String getLocalTimezone() {
            return localTimezone;
        }

        public void setLocalTimezone(String localTimezone) {
            this.localTimezone = localTimezone;
        }

        /** 国家。为空时返回 defaultValue */
        public String getCountry(String defaultValue) {
            // Only null triggers the fallback; an empty string is returned unchanged.
            return country != null ? country : defaultValue;
        }

        /**
         * Returns the raw field, which stays null until setCountry is called.
         */
        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getPartnerFlag() {
            return partnerFlag;
        }

        public void setPartnerFlag(int partnerFlag) {
            this.partnerFlag = partnerFlag;
        }

        public String getAppVersion() {
            // Turns a null field into "", so callers can compare without a null check; toString
            // still prints the raw field and would show null.
            return Strings.nullToEmpty(appVersion);
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        @Getter("debugEnvIgnoreAuth")
        public boolean isDebugEnvIgnoreAuth() {
            return debugEnvIgnoreAuth;
        }

        public void setDebugEnvIgnoreAuth(boolean debugEnvIgnoreAuth) {
            this.debugEnvIgnoreAuth = debugEnvIgnoreAuth;
        }

        public int getAppFlag() {
            return appFlag;
        }

        public void setAppFlag(int appFlag) {
            this.appFlag = appFlag;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public boolean getIsGooglePlay() {
            return isGooglePlay;
        }

        public void setIsGooglePlay(boolean googlePlay) {
            isGooglePlay = googlePlay;
        }

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            // Leaves out isGooglePlay and token, so neither appears in the printed text.
            return "CommonQueryParameters{" +
                    "appFlag=" + appFlag +
                    ", language=" + language +
                    ", localTimezone='" + localTimezone + '\'' +
                    ", country='" + country + '\'' +
                    ", ip='" + ip + '\'' +
                    ", partnerFlag=" + partnerFlag +
                    ", appVersion='" + appVersion + '\'' +
                    ", platformType=" + platformType +
                    ", debugEnvIgnoreAuth=" + debugEnvIgnoreAuth +
                    ", target=" + target +
                    '}';
        }
    }

    /**
     * Runtime retention keeps the key readable through reflection, and the FIELD target allows it
     * only on fields; here it supplies the snake_case keys on CommonQueryParameters fields.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @java.lang.annotation.Target(ElementType.FIELD)
    public @interface Name {
        String value();
    }

}
