// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ErrorCode;

import java.util.HashMap;
import java.util.Map;

/** A banner slot. No ad network is linked in, so every load ends in onBannerFailed and the view stays empty. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /** Local settings such as the wanted size ("key_width", "key_height"). */
    public void setLocalExtra(Map<String, Object> localExtra) {
        // The map is stored but never read in this stub, so the requested size has no effect,
        // unlike the SDK, which sizes the banner from it.
        this.localExtra.clear();
        if (localExtra != null) this.localExtra.putAll(localExtra);
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (listener != null) listener.onBannerFailed(ErrorCode.noFill());
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
