/*
 * Binds a ConstraintLayout root that holds a LinearProgressIndicator and a BmLottieAnimView,
 * exposing both as public final fields. The inflate overloads end in bind, which requires both
 * children. If a child is missing, bind throws and names the first absent one, checking indicator
 * before lottie_center_view.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.miratec.signin.R;
import com.miratec.widgets.BmLottieAnimView;

public final class SigninActivityInputinfoGeneratePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final BmLottieAnimView lottieCenterView;

  private SigninActivityInputinfoGeneratePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator indicator, @NonNull BmLottieAnimView lottieCenterView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.lottieCenterView = lottieCenterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninActivityInputinfoGeneratePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninActivityInputinfoGeneratePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only, and addView attaches afterwards, so
    // bind gets the inflated root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.signin_activity_inputinfo_generate_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninActivityInputinfoGeneratePlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // With only two lookups, id ends as R.id.indicator when the indicator is absent. Otherwise it
    // ends as R.id.lottie_center_view when the animation view is absent.
    missingId: {
      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lottie_center_view;
      BmLottieAnimView lottieCenterView = ViewBindings.findChildViewById(rootView, id);
      if (lottieCenterView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new SigninActivityInputinfoGeneratePlanBinding((ConstraintLayout) rootView, indicator,
          lottieCenterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
