// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.expressad.video.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Ad video frame whose close button appears only after a delay. */
public class AnythinkVideoView extends FrameLayout {
    private View closeView;
    private boolean closeShown;

    public AnythinkVideoView(Context context) {
        this(context, null);
    }

    public AnythinkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides {@code closeView} now and shows it after {@code delayMillis}. */
    public void showCloseAfter(View closeView, long delayMillis) {
        this.closeView = closeView;
        closeShown = false;
        closeView.setVisibility(GONE);
        postDelayed(new AnythinkVideoViewDelayTask(this), delayMillis);
    }

    public boolean isCloseShown() {
        return closeShown;
    }

    static void handleDelayed(AnythinkVideoView videoView) {
        videoView.closeShown = true;
        if (videoView.closeView != null) videoView.closeView.setVisibility(VISIBLE);
    }
}
