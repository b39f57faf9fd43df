/*
 * Holds the views of the dialog_choose_photo layout: three text views and a plain divider view
 * inside a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves album,
 * camera, cancel and divider in that order by ID and builds the binding only when all four exist.
 * Click handling and dialog setup are left to the caller.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;

public final class DialogChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as a plain View, so any view class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private DialogChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView album,
      @NonNull TextView camera, @NonNull TextView cancel, @NonNull View divider) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_photo, parent, false);
    // Adding after inflation keeps root as the layout's own top view. Inflating straight into
    // parent would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogChoosePhotoBinding((LinearLayout) rootView, album, camera, cancel, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the first missing ID. For example, a layout lacking
    // camera reports that ID even if divider is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
