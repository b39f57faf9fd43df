/*
 * Holds typed references to the ten views of the activity_signin layout, under a NestedScrollView
 * root. Callers get an instance in one of two ways: either inflate overload builds the view tree
 * and hands it to bind, or they call bind directly on a tree they already have. bind looks up each
 * child id in a fixed order and fails fast on the first absent id, so a constructed instance never
 * holds a null view. getRoot returns the scroll view for placing in a window or parent.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.view.LoginNextButton;
import com.miratec.signin.view.OtherMethodsView;

public final class ActivitySigninBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LoginNextButton btnNext;

    @NonNull
    public final ImageView cbPrivacy;

    /**
     * Typed only as View, so callers that need a subclass must cast it themselves.
     */
    @NonNull
    public final View cbPrivacyReal;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flContent2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLoginRound;

    @NonNull
    public final OtherMethodsView otherMethods;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSignIn;

    private ActivitySigninBinding(@NonNull NestedScrollView rootView,
            @NonNull LoginNextButton btnNext, @NonNull ImageView cbPrivacy,
            @NonNull View cbPrivacyReal, @NonNull FrameLayout flContent,
            @NonNull FrameLayout flContent2, @NonNull ImageView ivBack,
            @NonNull ImageView ivLoginRound, @NonNull OtherMethodsView otherMethods,
            @NonNull TextView tvPrivacy, @NonNull TextView tvSignIn) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbPrivacy = cbPrivacy;
        this.cbPrivacyReal = cbPrivacyReal;
        this.flContent = flContent;
        this.flContent2 = flContent2;
        this.ivBack = ivBack;
        this.ivLoginRound = ivLoginRound;
        this.otherMethods = otherMethods;
        this.tvPrivacy = tvPrivacy;
        this.tvSignIn = tvSignIn;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the layout's root element are not
        // turned into layout parameters, and the tree is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. The parent only supplies
        // layout parameters here, so the inflater returns the inflated root rather than the
        // parent, and attachment happens in the separate addView step.
        View root = inflater.inflate(R.layout.activity_signin, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigninBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path below. The
        // block's only normal exit is the return, so the code after it runs only on failure.
        missingId: {
            // The order of lookups decides which id is reported: if both tv_privacy and tv_sign_in
            // are absent, tv_privacy is checked first and named in the exception.
            id = R.id.btn_next;
            LoginNextButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cb_privacy;
            ImageView cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            id = R.id.cb_privacy_real;
            View cbPrivacyReal = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacyReal == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.fl_content2;
            FrameLayout flContent2 = ViewBindings.findChildViewById(rootView, id);
            if (flContent2 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_login_round;
            ImageView ivLoginRound = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginRound == null) {
                break missingId;
            }

            id = R.id.other_methods;
            OtherMethodsView otherMethods = ViewBindings.findChildViewById(rootView, id);
            if (otherMethods == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // NestedScrollView, even when all ten children were found.
            return new ActivitySigninBinding((NestedScrollView) rootView, btnNext, cbPrivacy,
                    cbPrivacyReal, flContent, flContent2, ivBack, ivLoginRound, otherMethods,
                    tvPrivacy, tvSignIn);
        }
        // getResourceName gives the id's full name in package:type/entry form, for example ending
        // in id/btn_next when the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
