/*
 * Binds the item_diet_edit layout, a ConstraintLayout row holding name and kcal labels, an add
 * icon and a divider. bind locates the four children by id, throws on the first absent one, and
 * hands them with the root to the private constructor. inflate builds the row first and then calls
 * bind.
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

public final class ItemDietEditBinding implements ViewBinding {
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

    /**
     * This is the same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    private ItemDietEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivLifeAdd, @NonNull TextView kcal, @NonNull TextView name,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivLifeAdd = ivLifeAdd;
        this.kcal = kcal;
        this.name = name;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDietEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDietEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row itself as the result, and parent only contributes
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_diet_edit, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDietEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The lookups for divider, iv_life_add, kcal and name run in that order, and id tracks the
        // current one. For example, if only name is absent, the first three succeed and the
        // exception names R.id.name.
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

            // This cast cannot reach the missing-id path; a root that is not a ConstraintLayout
            // throws ClassCastException here instead.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemDietEditBinding((ConstraintLayout) rootView, divider, ivLifeAdd, kcal,
                    name, root);
        }
        // getResourceName yields the package:type/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
