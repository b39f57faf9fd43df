/*
 * Binds the prime_activity_ad_remove layout to a FrameLayout root holding two BLTextView children
 * and one TextView child. Its inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the three ids in order and throws naming the first absent one. Otherwise it returns the
 * filled binding through the private constructor.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;
import com.noober.background.view.BLTextView;

public final class PrimeActivityAdRemoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as BLTextView here, unlike the plain TextView with the same tv_cancel id in the bottom
   * layout binding. The type comes from this layout alone.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvContinue;

  private PrimeActivityAdRemoveBinding(@NonNull FrameLayout rootView, @NonNull BLTextView tvCancel,
      @NonNull TextView tvContent, @NonNull BLTextView tvContinue) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeActivityAdRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeActivityAdRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.prime_activity_ad_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeActivityAdRemoveBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Example: with tv_cancel present and tv_content absent, id holds R.id.tv_content at the break
    // and tv_continue is not searched.
    missingId: {
      id = R.id.tv_cancel;
      // The lookup is limited to the descendants of rootView, so a tv_cancel in another layout
      // elsewhere in the window is never matched.
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BLTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PrimeActivityAdRemoveBinding((FrameLayout) rootView, tvCancel, tvContent,
          tvContinue);
    }
    // The message names the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
