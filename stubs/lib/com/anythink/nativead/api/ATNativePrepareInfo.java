// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Which views of a self-rendered layout show which part of the ad, and which ones take clicks. */
public class ATNativePrepareInfo {
    private View titleView;
    private View descView;
    private View iconView;
    private View ctaView;
    private FrameLayout.LayoutParams choiceViewLayoutParams;
    private List<View> clickViewList = new ArrayList<>();

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getDescView() {
        return descView;
    }

    public void setDescView(View descView) {
        this.descView = descView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }

    /** Where the ad-choices badge goes inside the ad view. */
    public FrameLayout.LayoutParams getChoiceViewLayoutParams() {
        return choiceViewLayoutParams;
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams choiceViewLayoutParams) {
        this.choiceViewLayoutParams = choiceViewLayoutParams;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList == null ? new ArrayList<>() : clickViewList;
    }
}
