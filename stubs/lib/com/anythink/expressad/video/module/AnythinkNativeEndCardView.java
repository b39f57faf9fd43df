// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.expressad.video.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.expressad.video.dynview.DynamicView;

/** The card shown after an ad video: a dynamic view whose clicks open the ad's link. */
public class AnythinkNativeEndCardView extends FrameLayout {
    /** The card has its view attached and laid out. */
    static final int STATE_READY = 2;

    final Context context;
    View wrappedView;
    private int state;
    private String clickUrl;

    public AnythinkNativeEndCardView(Context context) {
        this(context, null);
    }

    public AnythinkNativeEndCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /** Shows {@code content} as the card; clicks on it open {@code clickUrl}. */
    public void show(View content, String clickUrl) {
        this.clickUrl = clickUrl;
        DynamicView.build(content, new AnythinkNativeEndCardViewDynListener(this));
    }

    public boolean isReady() {
        return state == STATE_READY;
    }

    static void setState(AnythinkNativeEndCardView endCardView, int state) {
        endCardView.state = state;
    }

    /** Makes {@code view} open the card's link when clicked and returns it. */
    static View wrapView(AnythinkNativeEndCardView endCardView, View view) {
        if (endCardView.clickUrl != null) {
            view.setOnClickListener(new AnythinkNativeEndCardViewLinkClickListener(endCardView, endCardView.clickUrl));
        }
        return view;
    }

    /** Marks the card ready once the current layout pass is done. */
    void onViewReady() {
        post(new AnythinkNativeEndCardViewStateTask(this));
    }
}
