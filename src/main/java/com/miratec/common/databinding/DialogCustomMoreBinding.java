/*
 * Gives typed access to the edit, delete and cancel TextViews of dialog_custom_more under a
 * LinearLayout root. The inflate overloads create the hierarchy and hand it to bind. bind finds
 * each view by id in the order edit, delete, cancel and builds the binding only when all three
 * exist. If one is absent, the exception names it, and views after it are not looked up.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;

public final class DialogCustomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView cancel;

  private DialogCustomMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView edit, @NonNull TextView delete, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.edit = edit;
    this.delete = delete;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself is returned. Adding it to parent is done
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new DialogCustomMoreBinding((LinearLayout) rootView, edit, delete, cancel);
    }
    // Example: if edit is found but delete is missing, id holds R.id.delete, cancel is never
    // searched, and the message names delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
