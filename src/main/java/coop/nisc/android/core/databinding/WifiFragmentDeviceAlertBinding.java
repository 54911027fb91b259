/*
 * Binds the wifi_fragment_device_alert layout. The inflate methods build the view tree from that
 * resource and pass its root to bind, which finds eight child views by ID and wraps them, together
 * with the RelativeLayout root, in one immutable object. The children are an alert title, a
 * description and a severity image, a loading view, and a card with two CustomButton instances. If
 * an ID is missing, bind throws a NullPointerException naming it, so a layout edit that drops or
 * renames a view shows up when binding rather than at first use.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class WifiFragmentDeviceAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDescription;

  /**
   * Looked up as a child by ID; bind fails if the view with this ID is not a
   * ContentEmptyProgressView.
   */
  @NonNull
  public final ContentEmptyProgressView alertLoading;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final CardView buttonCont;

  @NonNull
  public final ImageView severityImage;

  @NonNull
  public final CustomButton solutionActionButton;

  @NonNull
  public final CustomButton solutionLinkButton;

  @NonNull
  public final TextView solutionStatemnt;

  private WifiFragmentDeviceAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDescription, @NonNull ContentEmptyProgressView alertLoading,
      @NonNull TextView alertTitle, @NonNull CardView buttonCont, @NonNull ImageView severityImage,
      @NonNull CustomButton solutionActionButton, @NonNull CustomButton solutionLinkButton,
      @NonNull TextView solutionStatemnt) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertLoading = alertLoading;
    this.alertTitle = alertTitle;
    this.buttonCont = buttonCont;
    this.severityImage = severityImage;
    this.solutionActionButton = solutionActionButton;
    this.solutionLinkButton = solutionLinkButton;
    this.solutionStatemnt = solutionStatemnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentDeviceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added to
    // parent afterwards, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.wifi_fragment_device_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentDeviceAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id updated before each, so the exception names the first
    // absent view: with alert_title and button_cont both missing, only alert_title is reported.
    missingId: {
      id = R.id.alert_description;
      TextView alertDescription = rootView.findViewById(id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_loading;
      ContentEmptyProgressView alertLoading = rootView.findViewById(id);
      if (alertLoading == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_cont;
      CardView buttonCont = rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      id = R.id.severity_image;
      ImageView severityImage = rootView.findViewById(id);
      if (severityImage == null) {
        break missingId;
      }

      id = R.id.solution_action_button;
      CustomButton solutionActionButton = rootView.findViewById(id);
      if (solutionActionButton == null) {
        break missingId;
      }

      id = R.id.solution_link_button;
      CustomButton solutionLinkButton = rootView.findViewById(id);
      if (solutionLinkButton == null) {
        break missingId;
      }

      id = R.id.solution_statemnt;
      TextView solutionStatemnt = rootView.findViewById(id);
      if (solutionStatemnt == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; the eight children are
      // passed in the constructor's parameter order.
      return new WifiFragmentDeviceAlertBinding((RelativeLayout) rootView, alertDescription,
          alertLoading, alertTitle, buttonCont, severityImage, solutionActionButton,
          solutionLinkButton, solutionStatemnt);
    }
    // Reached only by break; the message is built from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
