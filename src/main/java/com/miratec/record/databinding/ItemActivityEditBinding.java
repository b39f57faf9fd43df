/*
 * Binds the item_activity_edit layout: a ConstraintLayout row with name, kcal and no_data labels,
 * an add icon and a divider. inflate creates the row, and bind finds its five children by id,
 * fails on the first one absent, then passes them with the root to the private constructor. The
 * root field and getRoot() return the same ConstraintLayout.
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

import com.miratec.record.R;

public final class ItemActivityEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivLifeAdd;

    @NonNull
    public final TextView kcal;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView noData;

    /**
     * This is not a child view: bind sets it to rootView itself, so it duplicates getRoot() under
     * a public field.
     */
    @NonNull
    public final ConstraintLayout root;

    private ItemActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivLifeAdd, @NonNull TextView kcal, @NonNull TextView name,
            @NonNull TextView noData, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivLifeAdd = ivLifeAdd;
        this.kcal = kcal;
        this.name = name;
        this.noData = noData;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the row's LayoutParams only, and attaching stays manual so bind always
        // gets the row root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_activity_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The five lookups run in declared order, and a break skips to the throw with id naming
        // the failed one. Example: divider, iv_life_add and kcal are found but name is missing, so
        // the message is built from R.id.name and no_data is never searched.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_life_add;
            ImageView ivLifeAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivLifeAdd == null) {
                break missingId;
            }

            id = R.id.kcal;
            TextView kcal = ViewBindings.findChildViewById(rootView, id);
            if (kcal == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            // This comes from rootView rather than an id lookup, so it cannot take the
            // missing-view path; it throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemActivityEditBinding((ConstraintLayout) rootView, divider, ivLifeAdd,
                    kcal, name, noData, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
