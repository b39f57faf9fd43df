/*
 * Click handler that opens a URL, fixed at construction, using the end card view's context, then
 * reports the click to the analytics auto-tracker.
 */
package com.anythink.expressad.video.module;

import android.view.View;

import com.anythink.core.common.utils.LinkOpener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

final class AnythinkNativeEndCardViewLinkClickListener implements View.OnClickListener {
    final AnythinkNativeEndCardView endCardView;
    /**
     * Passed to LinkOpener exactly as given, with no null or empty check here.
     */
    final String url;

    AnythinkNativeEndCardViewLinkClickListener(AnythinkNativeEndCardView endCardView, String str) {
        this.endCardView = endCardView;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        LinkOpener.open(this.endCardView.context, this.url);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
