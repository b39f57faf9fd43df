/*
 * Wraps the dialog_bottom_list layout, exposing its RecyclerView and cancel TextView under a
 * LinearLayout root. inflate builds the views and forwards them to bind. bind resolves both
 * children by id in a fixed order and only then calls the private constructor, so a binding never
 * holds a null view. bind also accepts a root inflated elsewhere.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogBottomList;

  @NonNull
  public final TextView tvDialogBottomListCancel;

  private DialogBottomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDialogBottomList, @NonNull TextView tvDialogBottomListCancel) {
    this.rootView = rootView;
    this.rvDialogBottomList = rvDialogBottomList;
    this.tvDialogBottomListCancel = tvDialogBottomListCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the inflated root rather
    // than the parent. Attaching happens below.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_dialog_bottom_list;
      RecyclerView rvDialogBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogBottomList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_list_cancel;
      TextView tvDialogBottomListCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomListCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of another type fails
      // here with ClassCastException.
      return new DialogBottomListBinding((LinearLayout) rootView, rvDialogBottomList, tvDialogBottomListCancel);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
