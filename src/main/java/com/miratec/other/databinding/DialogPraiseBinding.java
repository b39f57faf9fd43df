/*
 * Binds the dialog_praise layout, a FrameLayout root with eight required children, to public
 * fields. bind looks up btSubmit, close and lottieFace, then start1 through start5. It stops at
 * the first child it cannot find and throws with that id's resource name. close and start1 to
 * start5 are typed as plain View, so callers needing more than View methods must cast.
 */
package com.miratec.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.other.R;

public final class DialogPraiseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final View close;

  @NonNull
  public final ImageView lottieFace;

  /**
   * The five start views are separate fields, not an array, so code that treats them as a group
   * has to name each one.
   */
  @NonNull
  public final View start1;

  @NonNull
  public final View start2;

  @NonNull
  public final View start3;

  @NonNull
  public final View start4;

  @NonNull
  public final View start5;

  private DialogPraiseBinding(@NonNull FrameLayout rootView, @NonNull TextView btSubmit,
      @NonNull View close, @NonNull ImageView lottieFace, @NonNull View start1,
      @NonNull View start2, @NonNull View start3, @NonNull View start4, @NonNull View start5) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.close = close;
    this.lottieFace = lottieFace;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPraiseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block know which view was
      // missing.
      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lottie_face;
      ImageView lottieFace = ViewBindings.findChildViewById(rootView, id);
      if (lottieFace == null) {
        break missingId;
      }

      id = R.id.start1;
      View start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      View start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      View start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      View start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      View start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      return new DialogPraiseBinding((FrameLayout) rootView, btSubmit, close, lottieFace, start1,
          start2, start3, start4, start5);
    }
    // For example, if start1 to start3 are found but start4 is not, id is R.id.start4 here, and
    // start5 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
