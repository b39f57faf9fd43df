/*
 * Wraps the item_body_status_banner layout in an object whose three public fields hold its
 * BmLottieAnimView, its frame and its progress image, and whose getRoot returns the LinearLayout
 * root. Both inflate overloads pass the new view to bind. bind either finds every child and builds
 * the binding, or it throws, so no instance ever holds a null field.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;
import com.miratec.widgets.BmLottieAnimView;

public final class ItemBodyStatusBannerBinding implements ViewBinding {
    public final BmLottieAnimView blStatus;
    public final FrameLayout flStatus;
    public final ImageView ivProgress;
    private final LinearLayout rootView;

    private ItemBodyStatusBannerBinding(LinearLayout rootView, BmLottieAnimView blStatus, FrameLayout flStatus, ImageView ivProgress) {
        this.rootView = rootView;
        this.blStatus = blStatus;
        this.flStatus = flStatus;
        this.ivProgress = ivProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemBodyStatusBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBodyStatusBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the call return the layout root itself rather than parent, and
        // bind needs the root. parent only supplies layout parameters, and it must not be null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_body_status_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBodyStatusBannerBinding bind(View rootView) {
        int id = R.id.bl_status;
        BmLottieAnimView blStatus = (BmLottieAnimView) ViewBindings.findChildViewById(rootView, id);
        if (blStatus != null) {
            int id2 = R.id.fl_status;
            FrameLayout flStatus = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
            if (flStatus != null) {
                int id3 = R.id.iv_progress;
                ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (ivProgress != null) {
                    return new ItemBodyStatusBannerBinding((LinearLayout) rootView, blStatus, flStatus, ivProgress);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // id holds the first id not found, in lookup order. If bl_status exists but fl_status does
        // not, the message names fl_status and iv_progress is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
