/*
 * Holds typed references to the image view and six text views of an inflated
 * dialog_free_prime_item tree, so callers can fill them without looking them up again. Both
 * inflate overloads end in bind, which can also wrap a root the caller already has. bind resolves
 * every child by id before the private constructor runs, so an instance exists only when all seven
 * were found under a ConstraintLayout root.
 */
package com.miratec.common.databinding;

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

import com.miratec.common.R;

public final class DialogFreePrimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFree1;

  @NonNull
  public final TextView tvFree2;

  @NonNull
  public final TextView tvPrime;

  @NonNull
  public final TextView tvPrime1;

  @NonNull
  public final TextView tvPrime2;

  private DialogFreePrimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemBg,
      @NonNull TextView tvFree, @NonNull TextView tvFree1, @NonNull TextView tvFree2,
      @NonNull TextView tvPrime, @NonNull TextView tvPrime1, @NonNull TextView tvPrime2) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tvFree = tvFree;
    this.tvFree1 = tvFree1;
    this.tvFree2 = tvFree2;
    this.tvPrime = tvPrime;
    this.tvPrime1 = tvPrime1;
    this.tvPrime2 = tvPrime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogFreePrimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePrimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted: the parent only supplies layout params, the
    // add happens below, and the inflater returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_free_prime_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePrimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; if
    // item_bg and tv_free resolve but tv_free_1 does not, the later lookups are skipped and the
    // exception names tv_free_1.
    missingId: {
      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_1;
      TextView tvFree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFree1 == null) {
        break missingId;
      }

      id = R.id.tv_free_2;
      TextView tvFree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFree2 == null) {
        break missingId;
      }

      id = R.id.tv_prime;
      TextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      id = R.id.tv_prime_1;
      TextView tvPrime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime1 == null) {
        break missingId;
      }

      id = R.id.tv_prime_2;
      TextView tvPrime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new DialogFreePrimeItemBinding((ConstraintLayout) rootView, itemBg, tvFree, tvFree1,
          tvFree2, tvPrime, tvPrime1, tvPrime2);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
