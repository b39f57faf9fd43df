/*
 * Wraps the fragment_common_diet layout, whose root is a single ComposeView with no child views to
 * look up, so bind only checks for null and casts.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.miratec.record.R;

public final class FragmentCommonDietBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    private FragmentCommonDietBinding(@NonNull ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonDietBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonDietBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; attaching is done by hand below, so bind gets the
        // ComposeView itself.
        View root = inflater.inflate(R.layout.fragment_common_diet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonDietBinding bind(@NonNull View rootView) {
        // The check is explicit because nothing touches rootView before the cast; without it a
        // null would be cast without error and stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCommonDietBinding((ComposeView) rootView);
    }
}
