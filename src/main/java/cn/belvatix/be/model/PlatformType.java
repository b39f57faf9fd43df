/*
 * Enumerates client platforms with codes 1 to 7 and resolves a platform from a code or from an app
 * channel string. Both lookups default to ANDROID.
 */
package cn.belvatix.be.model;

import com.google.common.base.Strings;

public enum PlatformType {
    ANDROID(1),
    IPHONE(2),
    ANDROID_EASYATHOME(3),
    IPHONE_EASYATHOME(4),
    Web(5),
    Web_PC(6),
    Web_Mobile(7);

    private final int type;

    PlatformType(int type) {
        this.type = type;
    }

    public static PlatformType fromValue(Integer value) {
        for (PlatformType platformType : values()) {
            if (platformType.getValue() == value) {
                return platformType;
            }
        }
        return ANDROID;
    }

    /**
     * Only a channel equal to the name of the AppStore constant in UserAppInfo.AppChannel maps to
     * IPHONE. Null, empty and every other channel give ANDROID.
     */
    public static PlatformType fromAppChannel(String appChannel) {
        if (Strings.isNullOrEmpty(appChannel)) {
            return ANDROID;
        }
        if (appChannel.equals(UserAppInfo.AppChannel.AppStore.name())) {
            return IPHONE;
        }

        return ANDROID;
    }

    public int getValue() {
        return type;
    }
}
