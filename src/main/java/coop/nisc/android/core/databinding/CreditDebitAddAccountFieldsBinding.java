/*
 * Binds the credit_debit_add_account_fields layout into a required parent container and exposes
 * its eight views: three FloatingEditText fields for card number, card type and description, month
 * and year spinners, continue and delete buttons, and a center guideline. The only inflate
 * overload adds the layout to parent and then binds parent itself, so getRoot() returns that
 * container. bind checks the IDs in the order of the fields and fails on the first missing one
 * with a NullPointerException carrying its resource name.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class CreditDebitAddAccountFieldsBinding implements ViewBinding {
  /**
   * The root view of the layout. For {@code <include>} tags, this is the root view of the included
   * layout. For {@code <merge>} tags, this is the parent of the inflated views.
   */
  @NonNull
  private final View rootView;

  /**
   * The view at card_number must be a FloatingEditText or a subclass; findViewById's result is
   * typed by this assignment, so a different class fails here with ClassCastException.
   */
  @NonNull
  public final FloatingEditText cardNumber;

  @NonNull
  public final FloatingEditText cardType;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton continueBtn;

  @NonNull
  public final CustomButton deleteBtn;

  @NonNull
  public final FloatingEditText description;

  /**
   * month and year are plain Spinners; this class only looks them up and leaves their entries to
   * callers.
   */
  @NonNull
  public final Spinner month;

  @NonNull
  public final Spinner year;

  /**
   * Only bind calls this, after all eight lookups succeed; rootView is the view handed to bind,
   * which is the parent after inflate.
   */
  private CreditDebitAddAccountFieldsBinding(@NonNull View rootView,
      @NonNull FloatingEditText cardNumber, @NonNull FloatingEditText cardType,
      @NonNull Guideline centerGuideLine, @NonNull CustomButton continueBtn,
      @NonNull CustomButton deleteBtn, @NonNull FloatingEditText description,
      @NonNull Spinner month, @NonNull Spinner year) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.centerGuideLine = centerGuideLine;
    this.continueBtn = continueBtn;
    this.deleteBtn = deleteBtn;
    this.description = description;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDebitAddAccountFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", since the layout's views need a
    // container to be inflated into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it; the returned view is dropped because bind
    // searches parent's descendants instead.
    inflater.inflate(R.layout.credit_debit_add_account_fields, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditDebitAddAccountFieldsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the failing ID, which the code after the block
    // turns into the message.
    missingId: {
      id = R.id.card_number;
      FloatingEditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      FloatingEditText cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CustomButton continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      CustomButton deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.description;
      FloatingEditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.month;
      Spinner month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      Spinner year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View works as root.
      return new CreditDebitAddAccountFieldsBinding(rootView, cardNumber, cardType, centerGuideLine,
          continueBtn, deleteBtn, description, month, year);
    }
    // For example, if the year spinner is absent, the seven earlier lookups pass and the message
    // carries the resource name of R.id.year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
