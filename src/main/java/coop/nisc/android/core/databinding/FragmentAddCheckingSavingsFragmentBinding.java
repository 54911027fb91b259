/*
 * Binds the fragment_add_checking_savings_fragment layout, whose root is a ScrollView, to two
 * typed label fields. inflate builds the tree and passes it to bind, which checks address_lbl and
 * then bank_info_lbl. bind either constructs the instance or throws, naming the first id it could
 * not find.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentAddCheckingSavingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressLbl;

  @NonNull
  public final TextView bankInfoLbl;

  private FragmentAddCheckingSavingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressLbl, @NonNull TextView bankInfoLbl) {
    this.rootView = rootView;
    this.addressLbl = addressLbl;
    this.bankInfoLbl = bankInfoLbl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCheckingSavingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCheckingSavingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this root; adding it is done by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_checking_savings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCheckingSavingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_lbl;
      TextView addressLbl = rootView.findViewById(id);
      if (addressLbl == null) {
        break missingId;
      }

      id = R.id.bank_info_lbl;
      TextView bankInfoLbl = rootView.findViewById(id);
      if (bankInfoLbl == null) {
        break missingId;
      }

      // Both labels were found; the cast fails with ClassCastException if rootView is not a
      // ScrollView.
      return new FragmentAddCheckingSavingsFragmentBinding((ScrollView) rootView, addressLbl,
          bankInfoLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
