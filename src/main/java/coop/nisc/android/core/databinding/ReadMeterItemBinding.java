/*
 * Binds the read-meter item layout, a CardView root with five TextViews for an account number and
 * for a meter's address, description, last read date and meter. inflate creates the view tree and
 * hands its root to bind, which resolves the five ids in a fixed order and passes them with the
 * root to the private constructor. The first id not found stops binding with a
 * NullPointerException naming it, so a layout change that drops or renames one of these ids fails
 * at bind time rather than at first use.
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

public final class ReadMeterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView meterReadingSelectionAddress;

  @NonNull
  public final TextView meterReadingSelectionDescription;

  @NonNull
  public final TextView meterReadingSelectionLastReadDate;

  @NonNull
  public final TextView meterReadingSelectionMeter;

  /**
   * Stores the six references as given; only bind calls it, after each lookup has returned
   * non-null.
   */
  private ReadMeterItemBinding(@NonNull CardView rootView, @NonNull TextView accountNumber,
      @NonNull TextView meterReadingSelectionAddress,
      @NonNull TextView meterReadingSelectionDescription,
      @NonNull TextView meterReadingSelectionLastReadDate,
      @NonNull TextView meterReadingSelectionMeter) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.meterReadingSelectionAddress = meterReadingSelectionAddress;
    this.meterReadingSelectionDescription = meterReadingSelectionDescription;
    this.meterReadingSelectionLastReadDate = meterReadingSelectionLastReadDate;
    this.meterReadingSelectionMeter = meterReadingSelectionMeter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadMeterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the card is returned detached, and its root layout
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadMeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_meter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadMeterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // For example, if only meter_reading_selection_last_read_date is absent, the first three
    // lookups succeed, the fourth breaks out with id set to that id, and the last lookup never
    // runs.
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.meter_reading_selection_address;
      TextView meterReadingSelectionAddress = rootView.findViewById(id);
      if (meterReadingSelectionAddress == null) {
        break missingId;
      }

      id = R.id.meter_reading_selection_description;
      TextView meterReadingSelectionDescription = rootView.findViewById(id);
      if (meterReadingSelectionDescription == null) {
        break missingId;
      }

      id = R.id.meter_reading_selection_last_read_date;
      TextView meterReadingSelectionLastReadDate = rootView.findViewById(id);
      if (meterReadingSelectionLastReadDate == null) {
        break missingId;
      }

      id = R.id.meter_reading_selection_meter;
      TextView meterReadingSelectionMeter = rootView.findViewById(id);
      if (meterReadingSelectionMeter == null) {
        break missingId;
      }

      return new ReadMeterItemBinding((CardView) rootView, accountNumber,
          meterReadingSelectionAddress, meterReadingSelectionDescription,
          meterReadingSelectionLastReadDate, meterReadingSelectionMeter);
    }
    // getResourceName maps the numeric id to its full resource name, for example one ending in
    // id/meter_reading_selection_meter, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
