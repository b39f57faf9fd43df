/*
 * Holds typed references to the fragment_customize_diet layout: a RecyclerView, a NoInternetView
 * and two icon-and-label pairs numbered 1 and 2, under a ConstraintLayout root. inflate creates
 * the tree and hands its root to bind. bind looks up the six children by id, stops at the first
 * one that is absent, and passes them to the private constructor, which sets each final field
 * once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.ui.NoInternetView;
import com.miratec.record.R;

public final class FragmentCustomizeDietBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd1;

    @NonNull
    public final ImageView ivAdd2;

    /**
     * NoInternetView comes from the common ui package; the layout must declare no_internet with
     * that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NoInternetView noInternet;

    @NonNull
    public final RecyclerView rvDiet;

    @NonNull
    public final TextView tvAdd1;

    @NonNull
    public final TextView tvAdd2;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private FragmentCustomizeDietBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAdd1, @NonNull ImageView ivAdd2,
            @NonNull NoInternetView noInternet, @NonNull RecyclerView rvDiet,
            @NonNull TextView tvAdd1, @NonNull TextView tvAdd2) {
        this.rootView = rootView;
        this.ivAdd1 = ivAdd1;
        this.ivAdd2 = ivAdd2;
        this.noInternet = noInternet;
        this.rvDiet = rvDiet;
        this.tvAdd1 = tvAdd1;
        this.tvAdd2 = tvAdd2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomizeDietBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomizeDietBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for the root's LayoutParams and attachToRoot is false, so the
        // returned view is this layout's root and not the parent.
        View root = inflater.inflate(R.layout.fragment_customize_diet, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomizeDietBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A break leaves this block with id set to the lookup that failed, and the return at its
        // end is reached only when all six views exist. Example: iv_add_1 and iv_add_2 are found
        // and no_internet is missing, so the message names the no_internet id.
        missingId: {
            id = R.id.iv_add_1;
            ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd1 == null) {
                break missingId;
            }

            id = R.id.iv_add_2;
            ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd2 == null) {
                break missingId;
            }

            id = R.id.no_internet;
            NoInternetView noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }

            id = R.id.rv_diet;
            RecyclerView rvDiet = ViewBindings.findChildViewById(rootView, id);
            if (rvDiet == null) {
                break missingId;
            }

            id = R.id.tv_add_1;
            TextView tvAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd1 == null) {
                break missingId;
            }

            id = R.id.tv_add_2;
            TextView tvAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root element is not a ConstraintLayout.
            return new FragmentCustomizeDietBinding((ConstraintLayout) rootView, ivAdd1, ivAdd2,
                    noInternet, rvDiet, tvAdd1, tvAdd2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
