/*
 * Binds the activity_signin_purpose layout, a ConstraintLayout root holding five text views, to
 * final typed fields. Both inflate overloads build the tree and route it through bind. bind
 * resolves the views in declaration order and throws on the first missing one, so no field is null
 * once construction succeeds.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class ActivitySigninPurposeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPurpose1;

    @NonNull
    public final TextView tvPurpose2;

    @NonNull
    public final TextView tvPurpose3;

    @NonNull
    public final TextView tvPurpose4;

    @NonNull
    public final TextView tvPurposeContinue;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivitySigninPurposeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPurpose1, @NonNull TextView tvPurpose2, @NonNull TextView tvPurpose3,
            @NonNull TextView tvPurpose4, @NonNull TextView tvPurposeContinue) {
        this.rootView = rootView;
        this.tvPurpose1 = tvPurpose1;
        this.tvPurpose2 = tvPurpose2;
        this.tvPurpose3 = tvPurpose3;
        this.tvPurpose4 = tvPurpose4;
        this.tvPurposeContinue = tvPurposeContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySigninPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySigninPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done separately below, so
        // bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_signin_purpose, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigninPurposeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // If tv_purpose_1 is present but tv_purpose_3 is missing, the block breaks at the
            // third check, and id still holds R.id.tv_purpose_3 for the message.
            id = R.id.tv_purpose_1;
            TextView tvPurpose1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose1 == null) {
                break missingId;
            }

            id = R.id.tv_purpose_2;
            TextView tvPurpose2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose2 == null) {
                break missingId;
            }

            id = R.id.tv_purpose_3;
            TextView tvPurpose3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose3 == null) {
                break missingId;
            }

            id = R.id.tv_purpose_4;
            TextView tvPurpose4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose4 == null) {
                break missingId;
            }

            id = R.id.tv_purpose_continue;
            TextView tvPurposeContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvPurposeContinue == null) {
                break missingId;
            }

            // Because the root is cast here, bind also rejects a view that is not a
            // ConstraintLayout, with ClassCastException rather than the missing-view message.
            return new ActivitySigninPurposeBinding((ConstraintLayout) rootView, tvPurpose1,
                    tvPurpose2, tvPurpose3, tvPurpose4, tvPurposeContinue);
        }
        // Reached only through a break, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
