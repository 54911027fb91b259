/*
 * Binds the payment_gadget layout: a ConstraintLayout root holding three text views for account
 * number, identifier and type, plus an icon frame with background and foreground images. The
 * inflate overloads create the tree and hand it to bind. bind resolves six ids in a fixed order
 * and builds the binding only when all are found; otherwise it throws, naming the first id that
 * was missing.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class PaymentGadgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentAccountNumber;

  /**
   * The two image views are looked up from the root, not from this frame; findViewById searches
   * every descendant, so they are found at any depth.
   */
  @NonNull
  public final FrameLayout paymentIcon;

  @NonNull
  public final ImageView paymentIconBackground;

  @NonNull
  public final ImageView paymentIconImage;

  @NonNull
  public final TextView paymentIdentifier;

  @NonNull
  public final TextView paymentType;

  private PaymentGadgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentAccountNumber, @NonNull FrameLayout paymentIcon,
      @NonNull ImageView paymentIconBackground, @NonNull ImageView paymentIconImage,
      @NonNull TextView paymentIdentifier, @NonNull TextView paymentType) {
    this.rootView = rootView;
    this.paymentAccountNumber = paymentAccountNumber;
    this.paymentIcon = paymentIcon;
    this.paymentIconBackground = paymentIconBackground;
    this.paymentIconImage = paymentIconImage;
    this.paymentIdentifier = paymentIdentifier;
    this.paymentType = paymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGadgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and the addView below does the attaching, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.payment_gadget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentGadgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so with payment_icon_image absent the identifier and type
    // views are never searched and the message reports payment_icon_image.
    missingId: {
      id = R.id.payment_account_number;
      TextView paymentAccountNumber = rootView.findViewById(id);
      if (paymentAccountNumber == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      FrameLayout paymentIcon = rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_icon_background;
      ImageView paymentIconBackground = rootView.findViewById(id);
      if (paymentIconBackground == null) {
        break missingId;
      }

      id = R.id.payment_icon_image;
      ImageView paymentIconImage = rootView.findViewById(id);
      if (paymentIconImage == null) {
        break missingId;
      }

      id = R.id.payment_identifier;
      TextView paymentIdentifier = rootView.findViewById(id);
      if (paymentIdentifier == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      return new PaymentGadgetBinding((ConstraintLayout) rootView, paymentAccountNumber, paymentIcon,
          paymentIconBackground, paymentIconImage, paymentIdentifier, paymentType);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, so the message
    // shows the full id name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
