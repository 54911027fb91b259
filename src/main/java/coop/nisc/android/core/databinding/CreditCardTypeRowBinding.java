/*
 * Binds credit_card_type_row, a layout whose root is itself the single TextView, so rootView and
 * cardType refer to the same view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class CreditCardTypeRowBinding implements ViewBinding {
  /**
   * Same object as cardType, kept so getRoot can return it typed as a TextView.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cardType;

  private CreditCardTypeRowBinding(@NonNull TextView rootView, @NonNull TextView cardType) {
    this.rootView = rootView;
    this.cardType = cardType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_card_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardTypeRowBinding bind(@NonNull View rootView) {
    // This bind does no ID lookup, so it checks the argument directly; a null rootView fails with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a TextView; with no ID check, any
    // TextView is accepted.
    TextView cardType = (TextView) rootView;
    return new CreditCardTypeRowBinding((TextView) rootView, cardType);
  }
}
