/*
 * Binds the activity_timer_quotes_share layout to typed fields: a ConstraintLayout root containing
 * an inner ConstraintLayout, four ImageViews and three TextViews. inflate creates the view tree
 * and delegates to bind, which fetches the eight children by id one after another. It constructs
 * the binding only if none is absent; if one is, the search stops there and a NullPointerException
 * reports that id's resource name.
 */
package com.miratec.timer.databinding;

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

import com.miratec.timer.R;

public final class ActivityTimerQuotesShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ActivityTimerQuotesShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivMark, @NonNull ImageView logo,
      @NonNull ImageView qrcode, @NonNull TextView tvContent, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.bg = bg;
    this.clContent = clContent;
    this.ivMark = ivMark;
    this.logo = logo;
    this.qrcode = qrcode;
    this.tvContent = tvContent;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerQuotesShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built standalone with no parent-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerQuotesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because with true, inflate would return the parent and bind
    // would then search the wrong root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_timer_quotes_share, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerQuotesShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for all eight failure cases: each break leaves id
    // set to the id that was not found.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // clContent is itself a ConstraintLayout found inside the root, so it is looked up and
      // checked like the leaf views.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Only runs when all eight lookups returned views; the root cast fails with
      // ClassCastException for a non-ConstraintLayout root.
      return new ActivityTimerQuotesShareBinding((ConstraintLayout) rootView, bg, clContent, ivMark,
          logo, qrcode, tvContent, tvTag1, tvTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
