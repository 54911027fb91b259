/*
 * Gives typed access to the manage_payment_methods layout: a LinearLayout root with a note
 * container, a text view inside it and a RecyclerView. inflate builds the layout and forwards its
 * root to bind. bind also accepts a tree built elsewhere. bind looks up the three children in a
 * fixed order, and the first one absent ends the search with a NullPointerException that names its
 * id. A returned binding therefore never holds a null view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ManagePaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disabledNote;

  /**
   * Looked up by its own id; it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final RecyclerView paymentMethodHolder;

  private ManagePaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disabledNote, @NonNull LinearLayout noteContainer,
      @NonNull RecyclerView paymentMethodHolder) {
    this.rootView = rootView;
    this.disabledNote = disabledNote;
    this.noteContainer = noteContainer;
    this.paymentMethodHolder = paymentMethodHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params. The explicit
    // addView then attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePaymentMethodsBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run in this order: disabled_note, then note_container, then payment_method_holder.
    // Because id is overwritten just before each lookup, a break leaves it naming the view that
    // failed.
    missingId: {
      id = R.id.disabled_note;
      TextView disabledNote = rootView.findViewById(id);
      if (disabledNote == null) {
        break missingId;
      }

      id = R.id.note_container;
      LinearLayout noteContainer = rootView.findViewById(id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_holder;
      RecyclerView paymentMethodHolder = rootView.findViewById(id);
      if (paymentMethodHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // declares.
      return new ManagePaymentMethodsBinding((LinearLayout) rootView, disabledNote, noteContainer,
          paymentMethodHolder);
    }
    // Only reached by a break; the message carries the readable name of the single missing id, not
    // a list of all absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
