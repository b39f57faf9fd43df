// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ErrorCode;

/** Native ad requests for one placement. No ad network is linked in, so every request fails with no fill. */
public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;

    /**
     * The context is ignored here, whereas the SDK uses it to request ads.
     */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(ErrorCode.noFill());
        });
    }

    /** The next loaded ad, or null; nothing is ever loaded here. */
    public NativeAd getNativeAd() {
        return null;
    }
}
