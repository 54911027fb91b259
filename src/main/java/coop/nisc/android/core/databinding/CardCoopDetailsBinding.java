/*
 * Provides typed fields for the four TextViews of the card_coop_details layout and its
 * ConstraintLayout root. Instances come only from bind, reached directly or through inflate. bind
 * fails with a NullPointerException naming the first id it cannot find.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class CardCoopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coopAddress;

  @NonNull
  public final TextView coopName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView phoneNumber;

  private CardCoopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coopAddress, @NonNull TextView coopName, @NonNull TextView email,
      @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.coopAddress = coopAddress;
    this.coopName = coopName;
    this.email = email;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCoopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCoopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes root the layout's own root, which both addView and bind
    // then use.
    View root = inflater.inflate(R.layout.card_coop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCoopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The search order is coop_address, coop_name, email, phone_number. If coop_name is missing,
    // id stays R.id.coop_name, and email and phone_number are not checked.
    missingId: {
      id = R.id.coop_address;
      TextView coopAddress = rootView.findViewById(id);
      if (coopAddress == null) {
        break missingId;
      }

      id = R.id.coop_name;
      TextView coopName = rootView.findViewById(id);
      if (coopName == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new CardCoopDetailsBinding((ConstraintLayout) rootView, coopAddress, coopName, email,
          phoneNumber);
    }
    // getResourceName maps the id captured at the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
