/*
 * Binds the prime_layout_declare_view layout to a LinearLayout root holding three TextViews:
 * tv_privacy, tv_renewal and tv_terms. inflate produces the root and hands it to bind. bind finds
 * the three children in that order and constructs the binding only when all exist.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

public final class PrimeLayoutDeclareViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTerms;

  private PrimeLayoutDeclareViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRenewal, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.tvPrivacy = tvPrivacy;
    this.tvRenewal = tvRenewal;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeLayoutDeclareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeLayoutDeclareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the explicit addView
    // does any attaching.
    View root = inflater.inflate(R.layout.prime_layout_declare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeLayoutDeclareViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // These three ids also appear in the bottom layout binding. Because lookup starts from this
    // rootView, only views inside this tree are matched.
    missingId: {
      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new PrimeLayoutDeclareViewBinding((LinearLayout) rootView, tvPrivacy, tvRenewal,
          tvTerms);
    }
    // Reports the first missing id by its resource name; any later ones go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
