// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ErrorCode;

/** A splash ad for one placement. No ad network is linked in, so every load ends in onNoAdError. */
public class ATSplashAd {
    private final String placementId;
    /**
     * Stored but never read, so onAdLoadTimeout is never called here, unlike the SDK, which gives
     * up a fetch after this many milliseconds.
     */
    private final int fetchAdTimeout;
    private ATSplashAdListener listener;
    private boolean loading;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) listener.onNoAdError(ErrorCode.noFill());
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, false, null);
    }

    /** There is never a loaded ad to show, so this reports the no-fill error. */
    public void show(Activity activity, ViewGroup container) {
        if (listener != null) listener.onNoAdError(ErrorCode.noFill());
    }
}
