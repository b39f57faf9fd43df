/*
 * Binds the layout_record_edit_time layout: a DatimeWheelLayout from the wheelpicker library, a
 * close icon, save and title labels, and a cl_time container, all under a ConstraintLayout root.
 * inflate builds the tree, and bind looks up the five children by id in a fixed order, throwing on
 * the first absent one before calling the private constructor.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.miratec.record.R;

public final class LayoutRecordEditTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTime;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * The lookup in bind is cast to DatimeWheelLayout, so a different class under R.id.wheel
     * throws ClassCastException.
     */
    @NonNull
    public final DatimeWheelLayout wheel;

    private LayoutRecordEditTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTime, @NonNull ImageView ivClose, @NonNull TextView tvSave,
            @NonNull TextView tvTitle, @NonNull DatimeWheelLayout wheel) {
        this.rootView = rootView;
        this.clTime = clTime;
        this.ivClose = ivClose;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.wheel = wheel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordEditTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root, and parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_record_edit_time, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordEditTimeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each failed lookup breaks out with id still set to that lookup, and reaching the return
        // means all five were found. Example: cl_time, iv_close and tv_save are present and
        // tv_title is absent, so the message names tv_title and wheel is never searched.
        missingId: {
            id = R.id.cl_time;
            ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
            if (clTime == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wheel;
            DatimeWheelLayout wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new LayoutRecordEditTimeBinding((ConstraintLayout) rootView, clTime, ivClose,
                    tvSave, tvTitle, wheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
