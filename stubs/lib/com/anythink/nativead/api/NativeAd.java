// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

/**
 * A loaded native ad. The stand-in never loads one (ATNative.getNativeAd() is always null), so no
 * instance is created outside this package.
 */
public class NativeAd {
    private final ATNativeMaterial material;
    private final ATAdInfo adInfo;
    private final boolean nativeExpress;
    private ATNativeEventListener listener;
    private ATNativeAdView adView;
    private boolean impressed;

    NativeAd(ATNativeMaterial material, ATAdInfo adInfo, boolean nativeExpress) {
        this.material = material;
        this.adInfo = adInfo;
        this.nativeExpress = nativeExpress;
    }

    public boolean isNativeExpress() {
        return nativeExpress;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    /**
     * Only the container is recorded; selfRenderView is never added to it, unlike the SDK, which
     * renders the self-rendered layout into the ATNativeAdView.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        this.adView = view;
    }

    /** Wires the click views; a click reports onAdClicked. */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        this.adView = view;
        if (prepareInfo == null) return;
        for (View clickView : prepareInfo.getClickViewList()) {
            clickView.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(adView, adInfo);
            });
        }
    }

    /** The first resume after rendering counts as the impression. */
    public void onResume() {
        if (impressed || adView == null) return;
        impressed = true;
        if (listener != null) listener.onAdImpressed(adView, adInfo);
    }

    public void onPause() {
    }

    public void destory() {
        listener = null;
        adView = null;
    }
}
