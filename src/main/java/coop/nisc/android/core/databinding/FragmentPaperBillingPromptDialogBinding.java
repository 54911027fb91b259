/*
 * Binds the views of the fragment_paper_billing_prompt_dialog layout: two text views and a Switch
 * under a LinearLayout root. inflate builds the tree and calls bind. bind finds each view by id in
 * field order, so a missing view makes it throw an exception naming the first absent id. Callers
 * read the switch state and set the texts through the public final fields.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPaperBillingPromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paperBillsCustomMessage;

  @NonNull
  public final TextView paperBillsNote;

  @NonNull
  public final Switch paperBillsSwitch;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups have
   * succeeded.
   */
  private FragmentPaperBillingPromptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paperBillsCustomMessage, @NonNull TextView paperBillsNote,
      @NonNull Switch paperBillsSwitch) {
    this.rootView = rootView;
    this.paperBillsCustomMessage = paperBillsCustomMessage;
    this.paperBillsNote = paperBillsNote;
    this.paperBillsSwitch = paperBillsSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentPaperBillingPromptDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. With attachToParent true, the view is added through
   * parent.addView, so a null parent then throws a NullPointerException.
   */
  @NonNull
  public static FragmentPaperBillingPromptDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paper_billing_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperBillingPromptDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null result. For example, if the note text is missing, the switch
    // is never looked up and the message ends in "id/paper_bills_note". The switch variable is
    // typed as android.widget.Switch, so the view with that id must be one.
    missingId: {
      id = R.id.paper_bills_custom_message;
      TextView paperBillsCustomMessage = rootView.findViewById(id);
      if (paperBillsCustomMessage == null) {
        break missingId;
      }

      id = R.id.paper_bills_note;
      TextView paperBillsNote = rootView.findViewById(id);
      if (paperBillsNote == null) {
        break missingId;
      }

      id = R.id.paper_bills_switch;
      Switch paperBillsSwitch = rootView.findViewById(id);
      if (paperBillsSwitch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new FragmentPaperBillingPromptDialogBinding((LinearLayout) rootView,
          paperBillsCustomMessage, paperBillsNote, paperBillsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
