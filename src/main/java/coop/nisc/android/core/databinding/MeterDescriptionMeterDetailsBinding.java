/*
 * Binds one meter_description_meter_details layout, whose LinearLayout root holds a
 * FloatingEditText and a TextView for the meter id. inflate builds the tree and calls bind. bind
 * reuses the root as meterDescriptionsMeterContainer and looks up the two children by id, throwing
 * with the first missing id's name if either is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class MeterDescriptionMeterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout meterDescriptionsMeterContainer;

  @NonNull
  public final FloatingEditText meterDescrptionFloatingEditText;

  @NonNull
  public final TextView meterId;

  private MeterDescriptionMeterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout meterDescriptionsMeterContainer,
      @NonNull FloatingEditText meterDescrptionFloatingEditText, @NonNull TextView meterId) {
    this.rootView = rootView;
    this.meterDescriptionsMeterContainer = meterDescriptionsMeterContainer;
    this.meterDescrptionFloatingEditText = meterDescrptionFloatingEditText;
    this.meterId = meterId;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterDescriptionMeterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDescriptionMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the layout's own root. When a parent is
    // given it only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.meter_description_meter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDescriptionMeterDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container field is the root itself, obtained by casting rather than by lookup. It is
      // therefore identical to getRoot() and has no missing-id check.
      LinearLayout meterDescriptionsMeterContainer = (LinearLayout) rootView;

      // The edit text is checked before meter_id, so if both are absent the exception names this
      // one.
      id = R.id.meter_descrption_floating_edit_text;
      FloatingEditText meterDescrptionFloatingEditText = rootView.findViewById(id);
      if (meterDescrptionFloatingEditText == null) {
        break missingId;
      }

      id = R.id.meter_id;
      TextView meterId = rootView.findViewById(id);
      if (meterId == null) {
        break missingId;
      }

      return new MeterDescriptionMeterDetailsBinding((LinearLayout) rootView,
          meterDescriptionsMeterContainer, meterDescrptionFloatingEditText, meterId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
