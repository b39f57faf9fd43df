// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.nativead.api;

import android.view.View;

/** The creative of a self-rendered native ad. */
public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    /** A ready-made icon view from the network, or null to load getIconImageUrl(). */
    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();
}
