// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.expressad.video.dynview.listener;

import com.anythink.expressad.video.dynview.DynamicView;
import com.anythink.expressad.video.dynview.error.DynViewError;

/** Result of building a dynamic view. */
public interface DynViewListener {
    void onViewCreated(DynamicView dynamicView);

    void onError(DynViewError dynViewError);
}
