// Shim: Sensors SDK <= 6.4 sdk.SensorsDataAutoTrackHelper (moved to autotrack.aop in the served 6.6.1), forwarding there.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

/** Manual click and tab tracking calls under their old package. */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackViewOnClick(View view, boolean isFromUser) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view, isFromUser);
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackTabLayoutSelected(object, tab);
    }
}
