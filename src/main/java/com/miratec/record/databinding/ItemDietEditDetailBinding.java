/*
 * Binds the item_diet_edit_detail layout: a ConstraintLayout row with name and kcal labels, a
 * delete icon and a divider. inflate builds the row and passes its root to bind. bind resolves the
 * four children by id and throws NullPointerException naming the first one absent; otherwise it
 * passes them with the root to the private constructor.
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

public final class ItemDietEditDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * This is looked up by R.id.iv_delete; the layout must declare it as an ImageView, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView kcal;

    @NonNull
    public final TextView name;

    /**
     * This is an alias of rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout root;

    private ItemDietEditDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivDelete, @NonNull TextView kcal, @NonNull TextView name,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivDelete = ivDelete;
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
    public static ItemDietEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDietEditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used to build the row's LayoutParams; the row is returned unattached and
        // added below if asked, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_diet_edit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDietEditDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Example trace: if divider is present but iv_delete is absent, id holds R.id.iv_delete
        // when the break runs, kcal and name are never searched, and the thrown message names
        // iv_delete.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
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

            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemDietEditDetailBinding((ConstraintLayout) rootView, divider, ivDelete,
                    kcal, name, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException, which is the type callers must catch to handle
        // a layout lacking one of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
