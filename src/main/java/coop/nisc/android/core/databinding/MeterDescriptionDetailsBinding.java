/*
 * Binds the meter_description_details layout: a RelativeLayout root containing cancel and save
 * buttons inside a card-wrapped ConstraintLayout with a guideline, plus a RecyclerView. inflate
 * creates the tree and hands it to bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root itself
 * serves as meterContainer, so that field and getRoot() return the same object.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class MeterDescriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CardView buttonContainerCardview;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final RelativeLayout meterContainer;

  @NonNull
  public final RecyclerView meterList;

  private MeterDescriptionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnSave,
      @NonNull ConstraintLayout buttonContainer, @NonNull CardView buttonContainerCardview,
      @NonNull Guideline centerGuideLine, @NonNull RelativeLayout meterContainer,
      @NonNull RecyclerView meterList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.buttonContainer = buttonContainer;
    this.buttonContainerCardview = buttonContainerCardview;
    this.centerGuideLine = centerGuideLine;
    this.meterContainer = meterContainer;
    this.meterList = meterList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterDescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the new root instead of
    // the parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.meter_description_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDescriptionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and each one assigns id before searching, so a break always
      // leaves id pointing at the view that was absent. For example, if btn_cancel is found but
      // btn_save is not, id still equals R.id.btn_save when control leaves the block.
      id = R.id.btn_cancel;
      CustomButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_container_cardview;
      CardView buttonContainerCardview = rootView.findViewById(id);
      if (buttonContainerCardview == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      // There is no lookup here because the root RelativeLayout is itself meterContainer, so this
      // step has no missing-id check. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout meterContainer = (RelativeLayout) rootView;

      id = R.id.meter_list;
      RecyclerView meterList = rootView.findViewById(id);
      if (meterList == null) {
        break missingId;
      }

      return new MeterDescriptionDetailsBinding((RelativeLayout) rootView, btnCancel, btnSave,
          buttonContainer, buttonContainerCardview, centerGuideLine, meterContainer, meterList);
    }
    // The resource name of the failing id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
