/*
 * Exposes the country_search layout as typed fields: a LinearLayout root containing a TextView, an
 * EditText, an ImageView and a nested LinearLayout. Get an instance through inflate, which builds
 * the tree and calls bind, or bind an existing tree directly. bind fails with a
 * NullPointerException naming the first missing id, so no field is null after construction.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class CountrySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivEtDelete;

    /**
     * Bound from R.id.ll_eearch in bind; the field and the id are paired only there.
     */
    @NonNull
    public final LinearLayout llEearch;

    private CountrySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearch,
            @NonNull EditText etSearch, @NonNull ImageView ivEtDelete,
            @NonNull LinearLayout llEearch) {
        this.rootView = rootView;
        this.cancelSearch = cancelSearch;
        this.etSearch = etSearch;
        this.ivEtDelete = ivEtDelete;
        this.llEearch = llEearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent to supply layout parameters, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated LinearLayout as the returned view. Attachment, when
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.country_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountrySearchBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cancel_search;
            TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (cancelSearch == null) {
                break missingId;
            }

            // Reached only when cancel_search was found. A missing et_search is the one reported,
            // even if iv_et_delete and ll_eearch are missing too.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_et_delete;
            ImageView ivEtDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivEtDelete == null) {
                break missingId;
            }

            id = R.id.ll_eearch;
            LinearLayout llEearch = ViewBindings.findChildViewById(rootView, id);
            if (llEearch == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new CountrySearchBinding((LinearLayout) rootView, cancelSearch, etSearch,
                    ivEtDelete, llEearch);
        }
        // getResourceName turns the failed id into its package:id/entry name, for example ending
        // in id/ll_eearch when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
