/*
 * Binds telecom_usage_wireless_cell, a LinearLayout root with nine named children: text views for
 * header, footer, amount used and amount label, a Guideline, a plain divider View, a drop-down
 * ImageView and two LinearLayout containers. inflate builds the tree, and bind resolves every
 * child by id in a fixed order, giving up at the first one not found. Each bound field is final
 * and set once in the private constructor, so a binding never points at a different view later.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TelecomUsageWirelessCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountUsed;

  @NonNull
  public final Guideline centerGuideLine;

  /**
   * Typed only as View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout footerCont;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout lineContainer;

  private TelecomUsageWirelessCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView amountUsed,
      @NonNull Guideline centerGuideLine, @NonNull View divider, @NonNull ImageView dropDownImage,
      @NonNull TextView footer, @NonNull LinearLayout footerCont, @NonNull TextView header,
      @NonNull LinearLayout lineContainer) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountUsed = amountUsed;
    this.centerGuideLine = centerGuideLine;
    this.divider = divider;
    this.dropDownImage = dropDownImage;
    this.footer = footer;
    this.footerCont = footerCont;
    this.header = header;
    this.lineContainer = lineContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomUsageWirelessCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. With attachToParent false, the parent
   * only supplies layout params.
   */
  @NonNull
  public static TelecomUsageWirelessCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telecom_usage_wireless_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomUsageWirelessCellBinding bind(@NonNull View rootView) {
    int id;
    // The order of these nine lookups decides which id is reported. For example, with header and
    // footer both absent, footer is checked first and named, and header is never reached.
    missingId: {
      id = R.id.amount_label;
      TextView amountLabel = rootView.findViewById(id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_used;
      TextView amountUsed = rootView.findViewById(id);
      if (amountUsed == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drop_down_image;
      ImageView dropDownImage = rootView.findViewById(id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_cont;
      LinearLayout footerCont = rootView.findViewById(id);
      if (footerCont == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line_container;
      // lineContainer is checked last, so it is named only when every other child was found.
      LinearLayout lineContainer = rootView.findViewById(id);
      if (lineContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed.
      return new TelecomUsageWirelessCellBinding((LinearLayout) rootView, amountLabel, amountUsed,
          centerGuideLine, divider, dropDownImage, footer, footerCont, header, lineContainer);
    }
    // A failed id is turned into its full resource name, so the message names the view rather than
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
