/*
 * Binds the pay_by_cash_search layout, holding its root LinearLayout plus a barcode button, a
 * floating edit text and a radius spinner. Callers either inflate, which builds the view tree and
 * passes it to bind, or call bind directly on a tree that already exists. bind checks the three
 * ids in a fixed order and either returns a fully filled instance or throws.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class PayByCashSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton barcodeButton;

  @NonNull
  public final FloatingEditText searchEditText;

  @NonNull
  public final FloatingSpinner searchRadiusSpinner;

  private PayByCashSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton barcodeButton, @NonNull FloatingEditText searchEditText,
      @NonNull FloatingSpinner searchRadiusSpinner) {
    this.rootView = rootView;
    this.barcodeButton = barcodeButton;
    this.searchEditText = searchEditText;
    this.searchRadiusSpinner = searchRadiusSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayByCashSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from a parent and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayByCashSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_by_cash_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayByCashSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on the first null the break leaves id pointing at
    // that view; if barcode_button is found but search_edit_text is not, the error names
    // search_edit_text and the spinner is never searched.
    missingId: {
      id = R.id.barcode_button;
      CustomButton barcodeButton = rootView.findViewById(id);
      if (barcodeButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      FloatingEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_radius_spinner;
      FloatingSpinner searchRadiusSpinner = rootView.findViewById(id);
      if (searchRadiusSpinner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException instead of the missing-view error if the layout's
      // top view is not a LinearLayout.
      return new PayByCashSearchBinding((LinearLayout) rootView, barcodeButton, searchEditText,
          searchRadiusSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
