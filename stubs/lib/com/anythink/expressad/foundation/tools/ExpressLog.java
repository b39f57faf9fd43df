// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.expressad.foundation.tools;

import android.util.Log;

/** Debug logging of the express-ad views. */
public final class ExpressLog {
    private ExpressLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
