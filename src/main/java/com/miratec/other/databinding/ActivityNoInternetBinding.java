/*
 * Binds the views of the activity_no_internet layout to typed fields. inflate creates the tree and
 * passes it to bind, which checks four children by id in order and fails on the first one that is
 * absent. clNoInternet is not looked up like the others: it is the root itself, so clNoInternet
 * and getRoot() return the same object.
 */
package com.miratec.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.other.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final CardView cvReload;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final TextView ivNoInternetContent;

  @NonNull
  public final Toolbar toolbarNoInternetBack;

  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoInternet, @NonNull CardView cvReload,
      @NonNull ImageView ivNoInternet, @NonNull TextView ivNoInternetContent,
      @NonNull Toolbar toolbarNoInternetBack) {
    this.rootView = rootView;
    this.clNoInternet = clNoInternet;
    this.cvReload = cvReload;
    this.ivNoInternet = ivNoInternet;
    this.ivNoInternetContent = ivNoInternetContent;
    this.toolbarNoInternetBack = toolbarNoInternetBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error below.
      ConstraintLayout clNoInternet = (ConstraintLayout) rootView;

      id = R.id.cv_reload;
      CardView cvReload = ViewBindings.findChildViewById(rootView, id);
      if (cvReload == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.iv_no_internet_content;
      TextView ivNoInternetContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternetContent == null) {
        break missingId;
      }

      id = R.id.toolbar_no_internet_back;
      Toolbar toolbarNoInternetBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNoInternetBack == null) {
        break missingId;
      }

      return new ActivityNoInternetBinding((ConstraintLayout) rootView, clNoInternet, cvReload,
          ivNoInternet, ivNoInternetContent, toolbarNoInternetBack);
    }
    // Reports whichever id was assigned last. If cv_reload and iv_no_internet are found but
    // iv_no_internet_content is not, the message names iv_no_internet_content, and
    // toolbar_no_internet_back is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
