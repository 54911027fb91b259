/*
 * Binds the one text view of the fragment_paperless_bill_settings_prompt_dialog layout under its
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the message
 * text by id and returns the binding, or it throws an exception naming that id when the text is
 * absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPaperlessBillSettingsPromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paperlessBillsCustomMessage;

  /**
   * Private, so instances come only from bind, once the message text has been found.
   */
  private FragmentPaperlessBillSettingsPromptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paperlessBillsCustomMessage) {
    this.rootView = rootView;
    this.paperlessBillsCustomMessage = paperlessBillsCustomMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved and the view stays
   * detached.
   */
  @NonNull
  public static FragmentPaperlessBillSettingsPromptDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params. When attachToParent is true, addView
   * attaches the view and throws a NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentPaperlessBillSettingsPromptDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paperless_bill_settings_prompt_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperlessBillSettingsPromptDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only possible failure is the message view, so the error always ends in
    // "id/paperless_bills_custom_message".
    missingId: {
      id = R.id.paperless_bills_custom_message;
      TextView paperlessBillsCustomMessage = rootView.findViewById(id);
      if (paperlessBillsCustomMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentPaperlessBillSettingsPromptDialogBinding((LinearLayout) rootView,
          paperlessBillsCustomMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
