/*
 * Binds the activity_translate_share layout to typed fields: a ConstraintLayout root, an inner
 * ConstraintLayout, three ImageViews and eight TextViews. Both inflate overloads produce the view
 * tree and pass its root to bind, which must find all twelve children by id before it calls the
 * private constructor. Lookup order decides the error: the first absent id in the order the
 * lookups run is the one named in the thrown NullPointerException.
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

public final class ActivityTranslateShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach or display this view, and the twelve child fields all come
   * from within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFasted;

  @NonNull
  public final TextView tvFastedTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ActivityTranslateShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clContent, @NonNull ImageView logo, @NonNull ImageView qrcode,
      @NonNull TextView tvEnd, @NonNull TextView tvEndTime, @NonNull TextView tvFasted,
      @NonNull TextView tvFastedTime, @NonNull TextView tvStart, @NonNull TextView tvStartTime,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.bg = bg;
    this.clContent = clContent;
    this.logo = logo;
    this.qrcode = qrcode;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvFasted = tvFasted;
    this.tvFastedTime = tvFastedTime;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; nothing is attached, so the caller decides where getRoot
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would hand back the parent instead of the layout root.
    // Keeping it false lets bind search the right tree, while a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_translate_share, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Twelve lookups share one exit: any null breaks out with id still naming that view. Example:
    // if tv_fasted is absent, the first six lookups succeed and the error names tv_fasted, while
    // the later ids are never checked.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.tv_end;
      // Each TextView lookup takes its type from the variable, so a view of a non-TextView class
      // under this id raises ClassCastException instead of reaching the null check.
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fasted;
      TextView tvFasted = ViewBindings.findChildViewById(rootView, id);
      if (tvFasted == null) {
        break missingId;
      }

      id = R.id.tv_fasted_time;
      TextView tvFastedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFastedTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      // Reached only with all twelve views found, so every @NonNull field holds a view; the root
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTranslateShareBinding((ConstraintLayout) rootView, bg, clContent, logo,
          qrcode, tvEnd, tvEndTime, tvFasted, tvFastedTime, tvStart, tvStartTime, tvTag1, tvTag2);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
