/*
 * Binds the item_week_plan_time_dialog layout, exposing a check view, a text view and the
 * ConstraintLayout root as fields. inflate creates the view, and bind resolves check and then tv,
 * throwing with the absent view's name if either is not found.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;

public final class ItemWeekPlanTimeDialogBinding implements ViewBinding {
    public final View check;
    /**
     * This is the same object as rootView, because bind casts the root once and stores it under
     * both names.
     */
    public final ConstraintLayout root;
    private final ConstraintLayout rootView;
    public final TextView tv;

    private ItemWeekPlanTimeDialogBinding(ConstraintLayout rootView, View check, ConstraintLayout root, TextView tv) {
        this.rootView = rootView;
        this.check = check;
        this.root = root;
        this.tv = tv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemWeekPlanTimeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeekPlanTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that the root, not parent, is returned. Attaching it
        // when attachToParent is true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_week_plan_time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWeekPlanTimeDialogBinding bind(View rootView) {
        int id = R.id.check;
        // This is held as a plain View, so any view type with this id is accepted. If it is
        // absent, tv is never searched and the error names check.
        View check = ViewBindings.findChildViewById(rootView, id);
        if (check != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            int id2 = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tv != null) {
                return new ItemWeekPlanTimeDialogBinding((ConstraintLayout) rootView, check, root, tv);
            }
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
