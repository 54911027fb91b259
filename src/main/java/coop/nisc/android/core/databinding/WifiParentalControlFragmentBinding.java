/*
 * Binds the parental-control form: a RelativeLayout root holding a disable-internet switch, from
 * and to text fields each inside its own container, and a save button inside a card. Both inflate
 * overloads end in bind, which resolves each child by id in declaration order and throws on the
 * first one missing, so every public field of a returned holder is non-null. The fields are final,
 * so a holder stays tied to the view tree it was built from.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.CustomSwitch;

public final class WifiParentalControlFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView buttonCont;

  @NonNull
  public final CustomSwitch disableInternetSwitch;

  /**
   * from and to are plain TextViews paired with fromCont and toCont; giving either id another
   * widget type in the layout breaks its cast in bind with ClassCastException.
   */
  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout fromCont;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final TextView to;

  @NonNull
  public final LinearLayout toCont;

  private WifiParentalControlFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView buttonCont, @NonNull CustomSwitch disableInternetSwitch,
      @NonNull TextView from, @NonNull LinearLayout fromCont, @NonNull CustomButton saveButton,
      @NonNull TextView to, @NonNull LinearLayout toCont) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.disableInternetSwitch = disableInternetSwitch;
    this.from = from;
    this.fromCont = fromCont;
    this.saveButton = saveButton;
    this.to = to;
    this.toCont = toCont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiParentalControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiParentalControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is done below by addView, so it
    // happens once and needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_parental_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiParentalControlFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_cont;
      CardView buttonCont = (CardView) rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      id = R.id.disable_internet_switch;
      CustomSwitch disableInternetSwitch = (CustomSwitch) rootView.findViewById(id);
      if (disableInternetSwitch == null) {
        break missingId;
      }

      // The short ids from and to are looked up like any other; moving a lookup ahead of its id
      // assignment would make the failure message name the wrong view.
      id = R.id.from;
      TextView from = (TextView) rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_cont;
      LinearLayout fromCont = (LinearLayout) rootView.findViewById(id);
      if (fromCont == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomButton saveButton = (CustomButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = (TextView) rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_cont;
      LinearLayout toCont = (LinearLayout) rootView.findViewById(id);
      if (toCont == null) {
        break missingId;
      }

      return new WifiParentalControlFragmentBinding((RelativeLayout) rootView, buttonCont,
          disableInternetSwitch, from, fromCont, saveButton, to, toCont);
    }
    // Example: a layout with every view but save_button breaks after the save_button lookup, so id
    // holds R.id.save_button and the exception message ends in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
