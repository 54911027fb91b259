/*
 * Gives typed access to the messenger_contact layout: a LinearLayout root containing one TextView.
 * inflate inflates it and passes the root to bind. bind finds the text view by its contact id, or
 * throws a NullPointerException that names that id.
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

public final class MessengerContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a descendant of the root, not the root itself.
   */
  @NonNull
  public final TextView contact;

  private MessengerContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contact) {
    this.rootView = rootView;
    this.contact = contact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.messenger_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerContactBinding bind(@NonNull View rootView) {

    int id;
    // There is one lookup, so a break here always means the contact id was not found.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails with ClassCastException.
      return new MessengerContactBinding((LinearLayout) rootView, contact);
    }
    // The message names the contact id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
