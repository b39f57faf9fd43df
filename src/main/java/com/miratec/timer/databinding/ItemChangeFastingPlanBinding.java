/*
 * Binds the item_change_fasting_plan layout, exposing a selection frame, two images and two time
 * text views as fields alongside a FrameLayout root. inflate creates the view detached and adds it
 * to a parent only on request. bind then resolves each child by id in a fixed order and either
 * returns a complete binding or throws with the name of the first view it could not find.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;

public final class ItemChangeFastingPlanBinding implements ViewBinding {
    public final FrameLayout flSelect;
    public final ImageView iv;
    public final ImageView ivSelect;
    private final FrameLayout rootView;
    /**
     * This is the same object as rootView, because bind assigns the cast root to both, so root and
     * getRoot() always refer to one view.
     */
    public final FrameLayout root;
    public final TextView time1;
    public final TextView time2;

    private ItemChangeFastingPlanBinding(FrameLayout rootView, FrameLayout flSelect, ImageView iv, ImageView ivSelect, FrameLayout root, TextView time1, TextView time2) {
        this.rootView = rootView;
        this.flSelect = flSelect;
        this.iv = iv;
        this.ivSelect = ivSelect;
        this.root = root;
        this.time1 = time1;
        this.time2 = time2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemChangeFastingPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChangeFastingPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root instead of parent. The explicit
        // addView then attaches it only when asked, and that branch needs a non-null parent.
        View root = inflater.inflate(R.layout.item_change_fasting_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChangeFastingPlanBinding bind(View rootView) {
        int id = R.id.fl_select;
        FrameLayout flSelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flSelect != null) {
            int id2 = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (iv != null) {
                int id3 = R.id.iv_select;
                ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (ivSelect != null) {
                    // The root is not looked up as a child but taken directly from rootView. The
                    // cast throws ClassCastException if the inflated root is not a FrameLayout.
                    FrameLayout root = (FrameLayout) rootView;
                    int id4 = R.id.time1;
                    TextView time1 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (time1 != null) {
                        int id5 = R.id.time2;
                        TextView time2 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (time2 != null) {
                            return new ItemChangeFastingPlanBinding((FrameLayout) rootView, flSelect, iv, ivSelect, root, time1, time2);
                        }
                        id = id5;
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
        // This is reached only when a lookup fails. For example, if iv is absent, id stays id2,
        // the message reports iv, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
