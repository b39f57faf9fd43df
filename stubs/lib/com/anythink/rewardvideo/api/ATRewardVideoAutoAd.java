// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ErrorCode;

/**
 * Rewarded videos that load themselves per placement. No ad network is linked in: each
 * placement's load fails with no fill and no placement is ever ready.
 */
public final class ATRewardVideoAutoAd {
    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        if (placementIds == null || listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String placementId : placementIds) {
                listener.onRewardVideoAutoLoadFail(placementId, ErrorCode.noFill());
            }
        });
    }

    public static boolean isAdReady(String placementId) {
        // Always false for every placement, whereas the SDK answers whether that placement has a
        // loaded video waiting.
        return false;
    }

    /** There is never a loaded ad to show, so this reports the no-fill error. */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (listener != null) listener.onRewardedVideoAdPlayFailed(ErrorCode.noFill(), new ATAdInfo(placementId));
    }
}
