/*
 * Maps the ui_trends_bodystatus layout onto typed fields, so callers reach its seven child views
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each id in turn and either returns a filled instance or throws an exception
 * naming the first id it could not find. bind can also be called on a tree inflated elsewhere, as
 * long as that tree's root is a LinearLayout.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;

public final class UiTrendsBodystatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAutophagy;

  @NonNull
  public final LinearLayout btnFatBurning;

  @NonNull
  public final LinearLayout btnKetosis;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ConstraintLayout demoLayout;

  @NonNull
  public final ConstraintLayout primeLayout;

  @NonNull
  public final TextView tvPrimeDesc;

  private UiTrendsBodystatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAutophagy, @NonNull LinearLayout btnFatBurning,
      @NonNull LinearLayout btnKetosis, @NonNull LinearLayout btnUnlock,
      @NonNull ConstraintLayout demoLayout, @NonNull ConstraintLayout primeLayout,
      @NonNull TextView tvPrimeDesc) {
    this.rootView = rootView;
    this.btnAutophagy = btnAutophagy;
    this.btnFatBurning = btnFatBurning;
    this.btnKetosis = btnKetosis;
    this.btnUnlock = btnUnlock;
    this.demoLayout = demoLayout;
    this.primeLayout = primeLayout;
    this.tvPrimeDesc = tvPrimeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrendsBodystatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrendsBodystatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the inflater can build fitting layout params.
    // Attaching happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_trends_bodystatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrendsBodystatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If btn_fat_burning is absent, id
    // still holds that value at the break, and btn_ketosis and every later id are never searched.
    missingId: {
      id = R.id.btn_autophagy;
      LinearLayout btnAutophagy = ViewBindings.findChildViewById(rootView, id);
      if (btnAutophagy == null) {
        break missingId;
      }

      id = R.id.btn_fat_burning;
      LinearLayout btnFatBurning = ViewBindings.findChildViewById(rootView, id);
      if (btnFatBurning == null) {
        break missingId;
      }

      id = R.id.btn_ketosis;
      LinearLayout btnKetosis = ViewBindings.findChildViewById(rootView, id);
      if (btnKetosis == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.demo_layout;
      ConstraintLayout demoLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoLayout == null) {
        break missingId;
      }

      id = R.id.prime_layout;
      ConstraintLayout primeLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeLayout == null) {
        break missingId;
      }

      id = R.id.tv_prime_desc;
      TextView tvPrimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type, even if all
      // seven children were found.
      return new UiTrendsBodystatusBinding((LinearLayout) rootView, btnAutophagy, btnFatBurning,
          btnKetosis, btnUnlock, demoLayout, primeLayout, tvPrimeDesc);
    }
    // This line is reached only through a break, so id is the missing view's id; getResourceName
    // expands it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
