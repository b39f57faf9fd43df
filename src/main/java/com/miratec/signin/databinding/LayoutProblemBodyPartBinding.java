/*
 * Binds the layout_problem_body_part layout to typed fields: a ConstraintLayout root with sixteen
 * required children, namely seven BmLottieAnimView instances, eight TextViews and one inner
 * ConstraintLayout. inflate builds the tree and hands its root to bind, or bind takes a tree built
 * elsewhere; bind checks the children one id at a time and constructs the binding only once all
 * sixteen are found. A caller therefore either gets every field set or gets a NullPointerException
 * naming the first missing id. The instance holds only these final references and keeps no other
 * state.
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
import com.miratec.widgets.BmLottieAnimView;

public final class LayoutProblemBodyPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BmLottieAnimView baseImage;

  @NonNull
  public final TextView bodyArm;

  @NonNull
  public final TextView bodyCalf;

  @NonNull
  public final TextView bodyShoulder;

  @NonNull
  public final TextView bodyThigh;

  @NonNull
  public final TextView bodyWaist;

  @NonNull
  public final TextView bodyWholeBody;

  /**
   * Separate from rootView: it is found by the content id among the root's descendants, so it
   * refers to a view inside the tree rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final BmLottieAnimView lavImageArm;

  @NonNull
  public final BmLottieAnimView lavImageCalf;

  @NonNull
  public final BmLottieAnimView lavImageShoulder;

  @NonNull
  public final BmLottieAnimView lavImageThigh;

  @NonNull
  public final BmLottieAnimView lavImageWaist;

  @NonNull
  public final BmLottieAnimView lavImageWholebody;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProblemContinue;

  /**
   * Takes the root plus sixteen children in the order bind resolves them; only bind calls it.
   */
  private LayoutProblemBodyPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmLottieAnimView baseImage, @NonNull TextView bodyArm, @NonNull TextView bodyCalf,
      @NonNull TextView bodyShoulder, @NonNull TextView bodyThigh, @NonNull TextView bodyWaist,
      @NonNull TextView bodyWholeBody, @NonNull ConstraintLayout content,
      @NonNull BmLottieAnimView lavImageArm, @NonNull BmLottieAnimView lavImageCalf,
      @NonNull BmLottieAnimView lavImageShoulder, @NonNull BmLottieAnimView lavImageThigh,
      @NonNull BmLottieAnimView lavImageWaist, @NonNull BmLottieAnimView lavImageWholebody,
      @NonNull TextView title, @NonNull TextView tvProblemContinue) {
    this.rootView = rootView;
    this.baseImage = baseImage;
    this.bodyArm = bodyArm;
    this.bodyCalf = bodyCalf;
    this.bodyShoulder = bodyShoulder;
    this.bodyThigh = bodyThigh;
    this.bodyWaist = bodyWaist;
    this.bodyWholeBody = bodyWholeBody;
    this.content = content;
    this.lavImageArm = lavImageArm;
    this.lavImageCalf = lavImageCalf;
    this.lavImageShoulder = lavImageShoulder;
    this.lavImageThigh = lavImageThigh;
    this.lavImageWaist = lavImageWaist;
    this.lavImageWholebody = lavImageWholebody;
    this.title = title;
    this.tvProblemContinue = tvProblemContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProblemBodyPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProblemBodyPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.layout_problem_body_part, parent, false);
    // If attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProblemBodyPartBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, and that order decides the report
      // when several are missing: if body_calf and title are both absent, the walk stops at
      // body_calf and title is never looked up.
      id = R.id.base_image;
      // findChildViewById is generic, so the expected class comes from this local's declared type;
      // a view of another class under this id fails with ClassCastException at the assignment
      // rather than at the null check.
      BmLottieAnimView baseImage = ViewBindings.findChildViewById(rootView, id);
      if (baseImage == null) {
        break missingId;
      }

      id = R.id.body_arm;
      TextView bodyArm = ViewBindings.findChildViewById(rootView, id);
      if (bodyArm == null) {
        break missingId;
      }

      id = R.id.body_calf;
      TextView bodyCalf = ViewBindings.findChildViewById(rootView, id);
      if (bodyCalf == null) {
        break missingId;
      }

      id = R.id.body_shoulder;
      TextView bodyShoulder = ViewBindings.findChildViewById(rootView, id);
      if (bodyShoulder == null) {
        break missingId;
      }

      id = R.id.body_thigh;
      TextView bodyThigh = ViewBindings.findChildViewById(rootView, id);
      if (bodyThigh == null) {
        break missingId;
      }

      id = R.id.body_waist;
      TextView bodyWaist = ViewBindings.findChildViewById(rootView, id);
      if (bodyWaist == null) {
        break missingId;
      }

      id = R.id.body_whole_body;
      TextView bodyWholeBody = ViewBindings.findChildViewById(rootView, id);
      if (bodyWholeBody == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lav_image_arm;
      BmLottieAnimView lavImageArm = ViewBindings.findChildViewById(rootView, id);
      if (lavImageArm == null) {
        break missingId;
      }

      id = R.id.lav_image_calf;
      BmLottieAnimView lavImageCalf = ViewBindings.findChildViewById(rootView, id);
      if (lavImageCalf == null) {
        break missingId;
      }

      id = R.id.lav_image_shoulder;
      BmLottieAnimView lavImageShoulder = ViewBindings.findChildViewById(rootView, id);
      if (lavImageShoulder == null) {
        break missingId;
      }

      id = R.id.lav_image_thigh;
      BmLottieAnimView lavImageThigh = ViewBindings.findChildViewById(rootView, id);
      if (lavImageThigh == null) {
        break missingId;
      }

      id = R.id.lav_image_waist;
      BmLottieAnimView lavImageWaist = ViewBindings.findChildViewById(rootView, id);
      if (lavImageWaist == null) {
        break missingId;
      }

      id = R.id.lav_image_wholebody;
      BmLottieAnimView lavImageWholebody = ViewBindings.findChildViewById(rootView, id);
      if (lavImageWholebody == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_problem_continue;
      TextView tvProblemContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemContinue == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root element must be one; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new LayoutProblemBodyPartBinding((ConstraintLayout) rootView, baseImage, bodyArm,
          bodyCalf, bodyShoulder, bodyThigh, bodyWaist, bodyWholeBody, content, lavImageArm,
          lavImageCalf, lavImageShoulder, lavImageThigh, lavImageWaist, lavImageWholebody, title,
          tvProblemContinue);
    }
    // Only reached by a break; id holds the failing lookup, and getResourceName turns it into a
    // package:type/entry name, such as one ending in id/lav_image_waist.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
