/*
 * Wraps the activity_support layout, exposing its RecyclerView, toolbar and three text views as
 * non-null fields. Callers either inflate the layout, which then calls bind on the new root, or
 * call bind directly on an existing view tree. bind checks the five children in declaration order
 * and stops at the first one that is absent, so the error names only one missing ID even if
 * several are gone. Nothing here fills the list or sets text; the binding only holds references.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * List view found by rv_support_problem. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSupportProblem;

  @NonNull
  public final Toolbar toolbarSupport;

  @NonNull
  public final TextView tvMessageFont;

  @NonNull
  public final TextView tvSupportContactService;

  @NonNull
  public final TextView tvSupportUploadLogs;

  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSupportProblem, @NonNull Toolbar toolbarSupport,
      @NonNull TextView tvMessageFont, @NonNull TextView tvSupportContactService,
      @NonNull TextView tvSupportUploadLogs) {
    this.rootView = rootView;
    this.rvSupportProblem = rvSupportProblem;
    this.toolbarSupport = toolbarSupport;
    this.tvMessageFont = tvMessageFont;
    this.tvSupportContactService = tvSupportContactService;
    this.tvSupportUploadLogs = tvSupportUploadLogs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv_support_problem;
      RecyclerView rvSupportProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportProblem == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      Toolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      id = R.id.tv_message_font;
      TextView tvMessageFont = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFont == null) {
        break missingId;
      }

      id = R.id.tv_support_contact_service;
      TextView tvSupportContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportContactService == null) {
        break missingId;
      }

      id = R.id.tv_support_upload_logs;
      TextView tvSupportUploadLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportUploadLogs == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to ConstraintLayout, which
      // must be the layout's root type.
      return new ActivitySupportBinding((ConstraintLayout) rootView, rvSupportProblem,
          toolbarSupport, tvMessageFont, tvSupportContactService, tvSupportUploadLogs);
    }
    // getResourceName expands the integer in id to a package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
