/*
 * Receives the result of building a dynamic view for the native end card. On success it adds the
 * built view to the end card, stores a wrapped version of it and signals readiness. On failure it
 * only logs the error message.
 */
package com.anythink.expressad.video.module;

import com.anythink.expressad.foundation.tools.ExpressLog;
import com.anythink.expressad.video.dynview.DynamicView;
import com.anythink.expressad.video.dynview.error.DynViewError;
import com.anythink.expressad.video.dynview.listener.DynViewListener;

final class AnythinkNativeEndCardViewDynListener implements DynViewListener {
    final AnythinkNativeEndCardView endCardView;

    AnythinkNativeEndCardViewDynListener(AnythinkNativeEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void onViewCreated(DynamicView dynamicView) {
        this.endCardView.addView(dynamicView.getView());
        this.endCardView.wrappedView = AnythinkNativeEndCardView.wrapView(this.endCardView, dynamicView.getView());
        // Called last, so wrappedView is already assigned when the end card reacts.
        this.endCardView.onViewReady();
    }

    @Override
    public final void onError(DynViewError dynViewError) {
        ExpressLog.d("AnythinkBaseView", "errorMsg:" + dynViewError.getErrorMessage());
    }
}
