/*
 * Binds the multi_select_meter_item layout, a CardView root containing a CustomCheckBox and a
 * TextView for the meter number. inflate creates the card and calls bind. bind finds both children
 * by id, checkbox first, and builds the binding or throws a NullPointerException naming the first
 * missing one.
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
import coop.nisc.android.core.ui.widget.CustomCheckBox;

public final class MultiSelectMeterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomCheckBox copyCheckbox;

  @NonNull
  public final TextView meterNumber;

  private MultiSelectMeterItemBinding(@NonNull CardView rootView,
      @NonNull CustomCheckBox copyCheckbox, @NonNull TextView meterNumber) {
    this.rootView = rootView;
    this.copyCheckbox = copyCheckbox;
    this.meterNumber = meterNumber;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectMeterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectMeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so this call returns it. addView attaches it afterwards if
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.multi_select_meter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectMeterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the checkbox is absent the search stops here, so meter_number is never looked up and
      // the message names copy_checkbox.
      id = R.id.copy_checkbox;
      CustomCheckBox copyCheckbox = rootView.findViewById(id);
      if (copyCheckbox == null) {
        break missingId;
      }

      id = R.id.meter_number;
      TextView meterNumber = rootView.findViewById(id);
      if (meterNumber == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; a different root type throws
      // ClassCastException.
      return new MultiSelectMeterItemBinding((CardView) rootView, copyCheckbox, meterNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
