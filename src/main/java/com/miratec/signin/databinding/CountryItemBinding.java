/*
 * Binds one country_item row: a RelativeLayout root with text views for a country code and a
 * country name. inflate creates the row, optionally attaches it, and then calls bind. bind finds
 * both text views by id and throws, naming the first missing one, so a returned binding always has
 * both.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class CountryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textCountryCode;

    @NonNull
    public final TextView textCountryName;

    private CountryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textCountryCode,
            @NonNull TextView textCountryName) {
        this.rootView = rootView;
        this.textCountryCode = textCountryCode;
        this.textCountryName = textCountryName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters. Passing false keeps the
        // inflater's result the row itself, and the row is added to the parent afterwards only
        // when asked.
        View root = inflater.inflate(R.layout.country_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checked before text_country_name, so if both are missing the error names
            // text_country_code.
            id = R.id.text_country_code;
            TextView textCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (textCountryCode == null) {
                break missingId;
            }

            id = R.id.text_country_name;
            TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
            if (textCountryName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new CountryItemBinding((RelativeLayout) rootView, textCountryCode, textCountryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
