/*
 * Binds the layout_edit_end_time layout: a time row, clock and close images, continue, end and
 * title texts, and a DatimeWheelLayout picker become public fields beside a ConstraintLayout root.
 * inflate creates the view, attaching it to a parent only on request, and passes it to bind, which
 * finds the seven children in a fixed order. The binding is built only when all seven exist. The
 * first absent one ends the search with a NullPointerException naming it.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.miratec.timer.R;

public final class LayoutEditEndTimeBinding implements ViewBinding {
    public final ConstraintLayout clTime;
    public final ImageView ivClock;
    public final ImageView ivClose;
    private final ConstraintLayout rootView;
    public final TextView tvContinue;
    public final TextView tvEnd;
    public final TextView tvTitle;
    /**
     * bind casts the found view to DatimeWheelLayout from the imported wheelpicker library, so a
     * view of another type under the wheel id throws ClassCastException.
     */
    public final DatimeWheelLayout wheel;

    private LayoutEditEndTimeBinding(ConstraintLayout rootView, ConstraintLayout clTime, ImageView ivClock, ImageView ivClose, TextView tvContinue, TextView tvEnd, TextView tvTitle, DatimeWheelLayout wheel) {
        this.rootView = rootView;
        this.clTime = clTime;
        this.ivClock = ivClock;
        this.ivClose = ivClose;
        this.tvContinue = tvContinue;
        this.tvEnd = tvEnd;
        this.tvTitle = tvTitle;
        this.wheel = wheel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutEditEndTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutEditEndTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind
        // requires. With attachToParent true the view is added explicitly, and parent must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_edit_end_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: cl_time, iv_clock, iv_close, tv_continue, tv_end, tv_title,
     * wheel. For example, when tv_end is the first view not found, id becomes id5, and tv_title
     * and wheel are skipped.
     */
    public static LayoutEditEndTimeBinding bind(View rootView) {
        int id = R.id.cl_time;
        ConstraintLayout clTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clTime != null) {
            int id2 = R.id.iv_clock;
            ImageView ivClock = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (ivClock != null) {
                int id3 = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (ivClose != null) {
                    int id4 = R.id.tv_continue;
                    TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (tvContinue != null) {
                        int id5 = R.id.tv_end;
                        TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (tvEnd != null) {
                            int id6 = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (tvTitle != null) {
                                int id7 = R.id.wheel;
                                DatimeWheelLayout wheel = (DatimeWheelLayout) ViewBindings.findChildViewById(rootView, id7);
                                if (wheel != null) {
                                    return new LayoutEditEndTimeBinding((ConstraintLayout) rootView, clTime, ivClock, ivClose, tvContinue, tvEnd, tvTitle, wheel);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id names only the single failing lookup, so a layout that lacks several views reports
        // just the earliest one in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
