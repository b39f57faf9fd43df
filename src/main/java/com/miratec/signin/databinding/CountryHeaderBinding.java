/*
 * Wraps the country_header layout, whose root is itself a single TextView. There are no child
 * lookups: bind only checks for null and casts.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miratec.signin.R;

/**
 * This is used to get the TextView in the country_header.xml
 */
public final class CountryHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private CountryHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching in a separate step keeps the returned view the TextView instead of the parent.
        View root = inflater.inflate(R.layout.country_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryHeaderBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a binding with a null root would be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        return new CountryHeaderBinding((TextView) rootView);
    }
}
