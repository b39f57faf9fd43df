/*
 * Binds activity_input_information to public final fields. Its ConstraintLayout root holds a back
 * ImageView, a ProgressBar, two counter TextViews and a ViewPager2. inflate builds the tree and
 * passes its root to bind, which resolves every child by ID before constructing the wrapper, so a
 * returned binding never holds a null field. Failure stops at the first absent ID and throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miratec.signin.R;

public final class ActivityInputInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbRegisterProblemProgress;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvSumNum;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityInputInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressBar pbRegisterProblemProgress,
      @NonNull TextView tvCurrentNum, @NonNull TextView tvSumNum, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbRegisterProblemProgress = pbRegisterProblemProgress;
    this.tvCurrentNum = tvCurrentNum;
    this.tvSumNum = tvSumNum;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToParent fixed at false gives the root layout params sized for
   * parent and returns the layout root itself. Attaching is done afterwards by addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. A layout lacking both the ProgressBar and
      // viewpager2 fails here, on pb_register_problem_progress, and viewpager2 is never checked.
      id = R.id.pb_register_problem_progress;
      ProgressBar pbRegisterProblemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbRegisterProblemProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tv_sum_num;
      TextView tvSumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSumNum == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityInputInformationBinding((ConstraintLayout) rootView, ivBack,
          pbRegisterProblemProgress, tvCurrentNum, tvSumNum, viewpager2);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
