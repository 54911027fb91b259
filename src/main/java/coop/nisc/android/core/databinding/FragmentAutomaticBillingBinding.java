/*
 * Binds the fragment_automatic_billing layout: a ScrollView holding an auto-pay TextView, a
 * ListButtonContainer, two ListButtons, two labels, a CardView, a LinearLayout and a RecyclerView.
 * The inflate overloads build the tree and pass its root to bind. bind checks nine ids in turn and
 * builds the instance only if all are found; otherwise it throws NullPointerException naming the
 * first id it could not find. The fields are final and are filled once by the private constructor,
 * so they keep pointing at the views of the one tree that was bound.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ListButton;
import coop.nisc.android.core.ui.widget.ListButtonContainer;

public final class FragmentAutomaticBillingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autoPayDisplayText;

  @NonNull
  public final ListButtonContainer autoPayModifyContainer;

  @NonNull
  public final ListButton disableAutoPayBtn;

  @NonNull
  public final ListButton modifyExistingPaymentMethodBtn;

  @NonNull
  public final TextView modifyExistingPaymentMethodLbl;

  @NonNull
  public final CardView modifyPaymentMethodCardview;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final TextView replaceExistingPaymentMethodLbl;

  /**
   * Typed as RecyclerView, so a view with this id of another class makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView replacePaymentMethodHolder;

  private FragmentAutomaticBillingBinding(@NonNull ScrollView rootView,
      @NonNull TextView autoPayDisplayText,
      @NonNull ListButtonContainer autoPayModifyContainer, @NonNull ListButton disableAutoPayBtn,
      @NonNull ListButton modifyExistingPaymentMethodBtn,
      @NonNull TextView modifyExistingPaymentMethodLbl,
      @NonNull CardView modifyPaymentMethodCardview,
      @NonNull LinearLayout paymentMethodContainer,
      @NonNull TextView replaceExistingPaymentMethodLbl,
      @NonNull RecyclerView replacePaymentMethodHolder) {
    this.rootView = rootView;
    this.autoPayDisplayText = autoPayDisplayText;
    this.autoPayModifyContainer = autoPayModifyContainer;
    this.disableAutoPayBtn = disableAutoPayBtn;
    this.modifyExistingPaymentMethodBtn = modifyExistingPaymentMethodBtn;
    this.modifyExistingPaymentMethodLbl = modifyExistingPaymentMethodLbl;
    this.modifyPaymentMethodCardview = modifyPaymentMethodCardview;
    this.paymentMethodContainer = paymentMethodContainer;
    this.replaceExistingPaymentMethodLbl = replaceExistingPaymentMethodLbl;
    this.replacePaymentMethodHolder = replacePaymentMethodHolder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomaticBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomaticBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching is left to the next
    // step, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_automatic_billing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomaticBillingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any break exits with id still set to the failed lookup. The nine ids are checked in field
    // declaration order, so a missing auto_pay_display_text is reported before any later one.
    missingId: {
      id = R.id.auto_pay_display_text;
      TextView autoPayDisplayText = rootView.findViewById(id);
      if (autoPayDisplayText == null) {
        break missingId;
      }

      id = R.id.auto_pay_modify_container;
      ListButtonContainer autoPayModifyContainer = rootView.findViewById(id);
      if (autoPayModifyContainer == null) {
        break missingId;
      }

      id = R.id.disable_auto_pay_btn;
      ListButton disableAutoPayBtn = rootView.findViewById(id);
      if (disableAutoPayBtn == null) {
        break missingId;
      }

      id = R.id.modify_existing_payment_method_btn;
      ListButton modifyExistingPaymentMethodBtn = rootView.findViewById(id);
      if (modifyExistingPaymentMethodBtn == null) {
        break missingId;
      }

      id = R.id.modify_existing_payment_method_lbl;
      TextView modifyExistingPaymentMethodLbl = rootView.findViewById(id);
      if (modifyExistingPaymentMethodLbl == null) {
        break missingId;
      }

      id = R.id.modify_payment_method_cardview;
      CardView modifyPaymentMethodCardview = rootView.findViewById(id);
      if (modifyPaymentMethodCardview == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = rootView.findViewById(id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.replace_existing_payment_method_lbl;
      TextView replaceExistingPaymentMethodLbl = rootView.findViewById(id);
      if (replaceExistingPaymentMethodLbl == null) {
        break missingId;
      }

      id = R.id.replace_payment_method_holder;
      RecyclerView replacePaymentMethodHolder = rootView.findViewById(id);
      if (replacePaymentMethodHolder == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null. The ScrollView cast throws
      // ClassCastException if the inflated root is some other class.
      return new FragmentAutomaticBillingBinding((ScrollView) rootView, autoPayDisplayText,
          autoPayModifyContainer, disableAutoPayBtn, modifyExistingPaymentMethodBtn,
          modifyExistingPaymentMethodLbl, modifyPaymentMethodCardview, paymentMethodContainer,
          replaceExistingPaymentMethodLbl, replacePaymentMethodHolder);
    }
    // A layout that has the first two views but lacks disable_auto_pay_btn yields a message ending
    // in id/disable_auto_pay_btn, because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
