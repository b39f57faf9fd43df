/*
 * Wraps the activity_signin_splash layout: a ConstraintLayout root with one image view and six
 * text views, exposed as final fields. Instances come from inflate, which creates the tree,
 * optionally attaches it and calls bind, or from bind on a tree the caller already has. bind
 * checks the seven ids one by one and throws NullPointerException naming the first absent id,
 * instead of returning a partly filled binding.
 */
package com.miratec.signin.databinding;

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

import com.miratec.signin.R;

public final class ActivitySigninSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSignStart;

    @NonNull
    public final TextView tvHasAccount;

    @NonNull
    public final TextView tvQuickStart;

    @NonNull
    public final TextView tvSignHere;

    @NonNull
    public final TextView tvWelcomeTitle1;

    @NonNull
    public final TextView tvWelcomeTitle2;

    @NonNull
    public final TextView tvWelcomeTitle3;

    /**
     * Private; bind makes sure all seven arguments are non-null before calling it.
     */
    private ActivitySigninSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSignStart, @NonNull TextView tvHasAccount,
            @NonNull TextView tvQuickStart, @NonNull TextView tvSignHere,
            @NonNull TextView tvWelcomeTitle1, @NonNull TextView tvWelcomeTitle2,
            @NonNull TextView tvWelcomeTitle3) {
        this.rootView = rootView;
        this.ivSignStart = ivSignStart;
        this.tvHasAccount = tvHasAccount;
        this.tvQuickStart = tvQuickStart;
        this.tvSignHere = tvSignHere;
        this.tvWelcomeTitle1 = tvWelcomeTitle1;
        this.tvWelcomeTitle2 = tvWelcomeTitle2;
        this.tvWelcomeTitle3 = tvWelcomeTitle3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to bind, so this is the view to place in a window
        // or parent.
        return rootView;
    }

    @NonNull
    public static ActivitySigninSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySigninSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from returning the parent. When attachToParent is
        // true, the root is added in the next step instead.
        View root = inflater.inflate(R.layout.activity_signin_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: if iv_sign_start is missing, the method stops before any text view is looked up.
     */
    @NonNull
    public static ActivitySigninSplashBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_sign_start;
            ImageView ivSignStart = ViewBindings.findChildViewById(rootView, id);
            if (ivSignStart == null) {
                break missingId;
            }

            id = R.id.tv_has_account;
            TextView tvHasAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvHasAccount == null) {
                break missingId;
            }

            id = R.id.tv_quick_start;
            TextView tvQuickStart = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickStart == null) {
                break missingId;
            }

            id = R.id.tv_sign_here;
            TextView tvSignHere = ViewBindings.findChildViewById(rootView, id);
            if (tvSignHere == null) {
                break missingId;
            }

            // The three welcome titles are checked in order 1, 2, 3, so if title2 and title3 are
            // both missing, the message names tv_welcome_title2.
            id = R.id.tv_welcome_title1;
            TextView tvWelcomeTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_welcome_title2;
            TextView tvWelcomeTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_welcome_title3;
            TextView tvWelcomeTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeTitle3 == null) {
                break missingId;
            }

            return new ActivitySigninSplashBinding((ConstraintLayout) rootView, ivSignStart,
                    tvHasAccount, tvQuickStart, tvSignHere, tvWelcomeTitle1, tvWelcomeTitle2,
                    tvWelcomeTitle3);
        }
        // Converts the numeric id into its resource name, so the message reads as something ending
        // in id/tv_quick_start rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
