/*
 * Gives typed access to the activity_splash layout, a RelativeLayout root holding the ivAdv image
 * and the tvSkip text view. inflate builds the tree and optionally attaches it. bind then resolves
 * both ids and throws NullPointerException with the resource name of the first one it cannot find.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdv;

    @NonNull
    public final TextView tvSkip;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdv,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivAdv = ivAdv;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root. A null parent is
        // fine unless attachToParent is true, in which case addView below would fail.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_adv;
            ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
            if (ivAdv == null) {
                break missingId;
            }

            // tv_skip is checked only after iv_adv is found, so when both are missing the message
            // names iv_adv.
            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ActivitySplashBinding((RelativeLayout) rootView, ivAdv, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
