/*
 * Gives typed access to a small kcal-editing dialog: a ConstraintLayout root with an EditText for
 * the number and two texts, cancel and ok. inflate creates the tree, and bind checks cancel, then
 * etKcal, then ok. bind returns a binding only when all three are present and throws otherwise.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miratec.record.R;

/**
 * Typed references to the views in R.layout.dialog_journal_edit_kcal.
 */
public final class DialogJournalEditKcalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The only EditText in this binding, so it is the one child here whose text the user can type
   * into.
   */
  @NonNull
  public final EditText etKcal;

  @NonNull
  public final TextView ok;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private DialogJournalEditKcalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull EditText etKcal, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etKcal = etKcal;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJournalEditKcalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no layout params come from outside and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJournalEditKcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of LayoutInflater, and the branch below attaches by hand.
    // With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_journal_edit_kcal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJournalEditKcalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each search, so when the block is left early it names the view that was
    // not found; a missing cancel stops the search before et_kcal is tried.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_kcal;
      EditText etKcal = ViewBindings.findChildViewById(rootView, id);
      if (etKcal == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Casts the root without a check; bind works only on trees whose root is a ConstraintLayout.
      return new DialogJournalEditKcalBinding((ConstraintLayout) rootView, cancel, etKcal, ok);
    }
    // Converts the numeric id to its package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
