// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.core.api;

import android.content.Context;

/** SDK set-up. No ad network is linked in, so init only records the app id and key. */
public final class ATSDK {
    private static String appId = "";
    private static String appKey = "";
    private static boolean networkLogDebug;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId == null ? "" : appId;
        ATSDK.appKey = appKey == null ? "" : appKey;
    }

    public static void setNetworkLogDebug(boolean debug) {
        // The flag is stored but never read in this stub, unlike the SDK, which uses it to turn on
        // network logging.
        networkLogDebug = debug;
    }
}
