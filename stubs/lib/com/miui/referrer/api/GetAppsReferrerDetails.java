// Stand-in (see GetAppsReferrerStateListener): the referrer that the store would report; the client never hands one out.
package com.miui.referrer.api;

public class GetAppsReferrerDetails {
    public String getInstallReferrer() {
        return "";
    }

    public String getInstallVersion() {
        return "";
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0;
    }
}
