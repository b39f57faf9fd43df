// Shim: AppsFlyer 5.x AppsFlyerLibCore (absent from the served 6.x SDK), forwarding to AppsFlyerLib.
package com.appsflyer;

/** The AppsFlyer SDK instance under its 5.x name. */
public final class AppsFlyerLibCore {
    private AppsFlyerLibCore() {
    }

    public static AppsFlyerLib getInstance() {
        return AppsFlyerLib.getInstance();
    }
}
