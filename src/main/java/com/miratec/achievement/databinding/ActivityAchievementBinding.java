/*
 * Holds typed references to the views of the achievement screen layout, so callers reach them
 * without repeated lookups. The inflate overloads turn the layout into a view tree and hand its
 * root to bind. bind looks up each required child by ID and builds the binding only when all
 * nineteen are found. If any child is absent, bind stops at the first missing one in its lookup
 * order and throws, so every field of an existing instance is set.
 */
package com.miratec.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.achievement.R;

public final class ActivityAchievementBinding implements ViewBinding {
  /**
   * Top of the inflated tree; private so it is reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from values bind has already
   * checked, so callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The challenge, fasting and weight groups share one naming pattern: an expand image, number and
   * percent text, and a RecyclerView, with challenge and weight each also having their own
   * divider.
   */
  @NonNull
  public final View challengeDivider;

  @NonNull
  public final ImageView challengeExpand;

  @NonNull
  public final TextView challengeNum;

  @NonNull
  public final TextView challengePercent;

  @NonNull
  public final RecyclerView challengeRv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fastingExpand;

  @NonNull
  public final TextView fastingNum;

  @NonNull
  public final TextView fastingPercent;

  @NonNull
  public final RecyclerView fastingRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View weightDivider;

  @NonNull
  public final ImageView weightExpand;

  @NonNull
  public final TextView weightNum;

  @NonNull
  public final TextView weightPercent;

  @NonNull
  public final RecyclerView weightRv;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view before
   * calling it.
   */
  private ActivityAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View challengeDivider,
      @NonNull ImageView challengeExpand, @NonNull TextView challengeNum,
      @NonNull TextView challengePercent, @NonNull RecyclerView challengeRv, @NonNull View divider,
      @NonNull ImageView fastingExpand, @NonNull TextView fastingNum,
      @NonNull TextView fastingPercent, @NonNull RecyclerView fastingRv, @NonNull ImageView ivBack,
      @NonNull View statusBar, @NonNull FrameLayout titleBar, @NonNull View weightDivider,
      @NonNull ImageView weightExpand, @NonNull TextView weightNum, @NonNull TextView weightPercent,
      @NonNull RecyclerView weightRv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.challengeDivider = challengeDivider;
    this.challengeExpand = challengeExpand;
    this.challengeNum = challengeNum;
    this.challengePercent = challengePercent;
    this.challengeRv = challengeRv;
    this.divider = divider;
    this.fastingExpand = fastingExpand;
    this.fastingNum = fastingNum;
    this.fastingPercent = fastingPercent;
    this.fastingRv = fastingRv;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.weightDivider = weightDivider;
    this.weightExpand = weightExpand;
    this.weightNum = weightNum;
    this.weightPercent = weightPercent;
    this.weightRv = weightRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are created from it;
   * attachToRoot stays false and any attaching is done by addView here, so the view passed to bind
   * is the layout's own root, not the parent. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in a fixed order beneath rootView, and id is set before each one, so a break
   * out of the labelled block leaves id naming the first missing view. For example, if
   * ad_container is found but challenge_divider is not, the break comes with id equal to
   * R.id.challenge_divider and the exception names that resource.
   */
  @NonNull
  public static ActivityAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Code after this block runs only after a break, since the success path returns from inside
    // it.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.challenge_divider;
      View challengeDivider = ViewBindings.findChildViewById(rootView, id);
      if (challengeDivider == null) {
        break missingId;
      }

      id = R.id.challenge_expand;
      ImageView challengeExpand = ViewBindings.findChildViewById(rootView, id);
      if (challengeExpand == null) {
        break missingId;
      }

      id = R.id.challenge_num;
      TextView challengeNum = ViewBindings.findChildViewById(rootView, id);
      if (challengeNum == null) {
        break missingId;
      }

      id = R.id.challenge_percent;
      TextView challengePercent = ViewBindings.findChildViewById(rootView, id);
      if (challengePercent == null) {
        break missingId;
      }

      id = R.id.challenge_rv;
      RecyclerView challengeRv = ViewBindings.findChildViewById(rootView, id);
      if (challengeRv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fasting_expand;
      ImageView fastingExpand = ViewBindings.findChildViewById(rootView, id);
      if (fastingExpand == null) {
        break missingId;
      }

      id = R.id.fasting_num;
      TextView fastingNum = ViewBindings.findChildViewById(rootView, id);
      if (fastingNum == null) {
        break missingId;
      }

      id = R.id.fasting_percent;
      TextView fastingPercent = ViewBindings.findChildViewById(rootView, id);
      if (fastingPercent == null) {
        break missingId;
      }

      id = R.id.fasting_rv;
      RecyclerView fastingRv = ViewBindings.findChildViewById(rootView, id);
      if (fastingRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.weight_divider;
      View weightDivider = ViewBindings.findChildViewById(rootView, id);
      if (weightDivider == null) {
        break missingId;
      }

      id = R.id.weight_expand;
      ImageView weightExpand = ViewBindings.findChildViewById(rootView, id);
      if (weightExpand == null) {
        break missingId;
      }

      id = R.id.weight_num;
      TextView weightNum = ViewBindings.findChildViewById(rootView, id);
      if (weightNum == null) {
        break missingId;
      }

      id = R.id.weight_percent;
      TextView weightPercent = ViewBindings.findChildViewById(rootView, id);
      if (weightPercent == null) {
        break missingId;
      }

      id = R.id.weight_rv;
      RecyclerView weightRv = ViewBindings.findChildViewById(rootView, id);
      if (weightRv == null) {
        break missingId;
      }

      // All lookups passed; the cast needs rootView to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityAchievementBinding((ConstraintLayout) rootView, adContainer,
          challengeDivider, challengeExpand, challengeNum, challengePercent, challengeRv, divider,
          fastingExpand, fastingNum, fastingPercent, fastingRv, ivBack, statusBar, titleBar,
          weightDivider, weightExpand, weightNum, weightPercent, weightRv);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
