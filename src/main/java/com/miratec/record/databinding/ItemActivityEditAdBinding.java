/*
 * Binds the item_activity_edit_ad layout, whose root is itself the ad container FrameLayout, so
 * nothing is looked up by id and bind only checks for null and casts.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miratec.record.R;

public final class ItemActivityEditAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    private ItemActivityEditAdBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityEditAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityEditAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind always receives the FrameLayout root; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_activity_edit_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityEditAdBinding bind(@NonNull View rootView) {
        // The check is made by hand because a null would otherwise be cast without error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // adContainer and the root are the same object, so views added to adContainer become
        // children of getRoot().
        FrameLayout adContainer = (FrameLayout) rootView;

        return new ItemActivityEditAdBinding((FrameLayout) rootView, adContainer);
    }
}
