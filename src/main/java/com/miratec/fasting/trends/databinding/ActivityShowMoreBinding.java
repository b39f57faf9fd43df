/*
 * Binds the show-more layout to typed references for its root ConstraintLayout and six child
 * views: activity card, back image, scroll view, status bar, title bar and water intake card.
 * inflate builds the layout and passes the root to bind. bind looks up each child by id and builds
 * the binding only if all six are found; otherwise it throws and names the first id it could not
 * find. getRoot returns the root view for the host to display.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;
import com.miratec.fasting.trends.widgets.TrendsActivityCard;
import com.miratec.fasting.trends.widgets.TrendsWaterIntakeCard;

public final class ActivityShowMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrendsActivityCard activityCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TrendsWaterIntakeCard waterIntakeCard;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrendsActivityCard activityCard, @NonNull ImageView ivBack,
      @NonNull ScrollView scrollView, @NonNull View statusBar, @NonNull FrameLayout titleBar,
      @NonNull TrendsWaterIntakeCard waterIntakeCard) {
    this.rootView = rootView;
    this.activityCard = activityCard;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.waterIntakeCard = waterIntakeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching during inflate would return the parent rather than
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_show_more, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    // Labeled block: any null lookup jumps past the return straight to the exception below.
    missingId: {
      id = R.id.activity_card;
      TrendsActivityCard activityCard = ViewBindings.findChildViewById(rootView, id);
      if (activityCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.water_intake_card;
      TrendsWaterIntakeCard waterIntakeCard = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // a ClassCastException.
      return new ActivityShowMoreBinding((ConstraintLayout) rootView, activityCard, ivBack,
          scrollView, statusBar, titleBar, waterIntakeCard);
    }
    // Reached only through a break. It turns the numeric id into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind keeps its NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
