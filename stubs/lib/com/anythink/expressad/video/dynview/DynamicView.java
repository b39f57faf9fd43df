// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.expressad.video.dynview;

import android.view.View;

import com.anythink.expressad.video.dynview.error.DynViewError;
import com.anythink.expressad.video.dynview.listener.DynViewListener;

/** A view built from an ad template. */
public class DynamicView {
    private final View view;

    public DynamicView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Hands the content to the listener as a dynamic view, or reports an error when there is none. */
    public static void build(View content, DynViewListener listener) {
        if (content == null) {
            listener.onError(new DynViewError("no content for the dynamic view"));
        } else {
            listener.onViewCreated(new DynamicView(content));
        }
    }
}
