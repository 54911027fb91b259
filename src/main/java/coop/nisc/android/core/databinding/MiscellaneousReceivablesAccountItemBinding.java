/*
 * Binds the miscellaneous_receivables_account_item layout, a CardView root with four TextViews:
 * address, address2, cityStateZip and description. inflate creates the view tree and passes it to
 * bind. bind finds every child by id in field order and either builds the binding or throws with
 * the resource name of the first missing view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class MiscellaneousReceivablesAccountItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView description;

  private MiscellaneousReceivablesAccountItemBinding(@NonNull CardView rootView,
      @NonNull TextView address, @NonNull TextView address2, @NonNull TextView cityStateZip,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.address = address;
    this.address2 = address2;
    this.cityStateZip = cityStateZip;
    this.description = description;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscellaneousReceivablesAccountItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiscellaneousReceivablesAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is deferred to addView so the call
    // returns the card itself, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.miscellaneous_receivables_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscellaneousReceivablesAccountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id first and breaks on null, so the exception after the block always
      // reports the earliest absent view. For example, if both city_state_zip and description are
      // missing, the message names city_state_zip.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.city_state_zip;
      TextView cityStateZip = rootView.findViewById(id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new MiscellaneousReceivablesAccountItemBinding((CardView) rootView, address, address2,
          cityStateZip, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
