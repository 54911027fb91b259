/*
 * Binds the views of the fragment_send_contact_confirmation layout to typed fields, so callers
 * reach each child without their own lookups. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves sixteen
 * child IDs in a fixed order and builds the object only when every one is found. Otherwise it
 * throws, naming the first ID that was absent. All fields are final and set once by the private
 * constructor, so a binding always mirrors the one view tree it was bound to.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomSwitch;

/**
 * Instances hold no state beyond view references and can only be obtained through inflate or bind.
 */
public final class FragmentSendContactConfirmationBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the supplied view to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDetailsContainer;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final RelativeLayout gpsContainer;

  @NonNull
  public final ImageView pickPhoto;

  @NonNull
  public final LinearLayout pickPhotoContainer;

  @NonNull
  public final TextView reportProblemAttachmentLabel;

  @NonNull
  public final TextView reportProblemConfirmCustAddr1;

  @NonNull
  public final TextView reportProblemConfirmCustAddr2;

  @NonNull
  public final TextView reportProblemConfirmCustName;

  @NonNull
  public final TextView reportProblemConfirmProviderGroup;

  /**
   * Typed as the project's CustomSwitch; bind assigns the findViewById result to this type, so a
   * view of another class under this ID throws ClassCastException rather than reaching the null
   * check.
   */
  @NonNull
  public final CustomSwitch reportProblemConfirmSendGps;

  @NonNull
  public final ImageView reportProblemImage;

  @NonNull
  public final TextView selectLocationText;

  @NonNull
  public final ScrollView sendContactControlWrapper;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final LinearLayout takePhotoContainer;

  /**
   * Private so the only instances come from bind, which passes in views that have all already been
   * checked for null.
   */
  private FragmentSendContactConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailsContainer, @NonNull LinearLayout attachmentContainer,
      @NonNull RelativeLayout gpsContainer, @NonNull ImageView pickPhoto,
      @NonNull LinearLayout pickPhotoContainer, @NonNull TextView reportProblemAttachmentLabel,
      @NonNull TextView reportProblemConfirmCustAddr1,
      @NonNull TextView reportProblemConfirmCustAddr2,
      @NonNull TextView reportProblemConfirmCustName,
      @NonNull TextView reportProblemConfirmProviderGroup,
      @NonNull CustomSwitch reportProblemConfirmSendGps, @NonNull ImageView reportProblemImage,
      @NonNull TextView selectLocationText, @NonNull ScrollView sendContactControlWrapper,
      @NonNull ImageView takePhoto, @NonNull LinearLayout takePhotoContainer) {
    this.rootView = rootView;
    this.accountDetailsContainer = accountDetailsContainer;
    this.attachmentContainer = attachmentContainer;
    this.gpsContainer = gpsContainer;
    this.pickPhoto = pickPhoto;
    this.pickPhotoContainer = pickPhotoContainer;
    this.reportProblemAttachmentLabel = reportProblemAttachmentLabel;
    this.reportProblemConfirmCustAddr1 = reportProblemConfirmCustAddr1;
    this.reportProblemConfirmCustAddr2 = reportProblemConfirmCustAddr2;
    this.reportProblemConfirmCustName = reportProblemConfirmCustName;
    this.reportProblemConfirmProviderGroup = reportProblemConfirmProviderGroup;
    this.reportProblemConfirmSendGps = reportProblemConfirmSendGps;
    this.reportProblemImage = reportProblemImage;
    this.selectLocationText = selectLocationText;
    this.sendContactControlWrapper = sendContactControlWrapper;
    this.takePhoto = takePhoto;
    this.takePhotoContainer = takePhotoContainer;
  }

  /**
   * Returns the same object that was handed to bind, typed as the layout's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static FragmentSendContactConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendContactConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent generate the root's LayoutParams while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_send_contact_confirmation, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendContactConfirmationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block gives every null check one shared exit; falling off its end without a
    // break means all sixteen views were found.
    missingId: {
      id = R.id.account_details_container;
      LinearLayout accountDetailsContainer = rootView.findViewById(id);
      if (accountDetailsContainer == null) {
        break missingId;
      }

      id = R.id.attachment_container;
      LinearLayout attachmentContainer = rootView.findViewById(id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.gps_container;
      RelativeLayout gpsContainer = rootView.findViewById(id);
      if (gpsContainer == null) {
        break missingId;
      }

      id = R.id.pick_photo;
      ImageView pickPhoto = rootView.findViewById(id);
      if (pickPhoto == null) {
        break missingId;
      }

      id = R.id.pick_photo_container;
      LinearLayout pickPhotoContainer = rootView.findViewById(id);
      if (pickPhotoContainer == null) {
        break missingId;
      }

      id = R.id.report_problem_attachment_label;
      TextView reportProblemAttachmentLabel = rootView.findViewById(id);
      if (reportProblemAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_cust_addr_1;
      TextView reportProblemConfirmCustAddr1 = rootView.findViewById(id);
      if (reportProblemConfirmCustAddr1 == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_cust_addr_2;
      TextView reportProblemConfirmCustAddr2 = rootView.findViewById(id);
      if (reportProblemConfirmCustAddr2 == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_cust_name;
      TextView reportProblemConfirmCustName = rootView.findViewById(id);
      if (reportProblemConfirmCustName == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_provider_group;
      TextView reportProblemConfirmProviderGroup = rootView.findViewById(id);
      if (reportProblemConfirmProviderGroup == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_send_gps;
      CustomSwitch reportProblemConfirmSendGps = rootView.findViewById(id);
      if (reportProblemConfirmSendGps == null) {
        break missingId;
      }

      id = R.id.report_problem_image;
      ImageView reportProblemImage = rootView.findViewById(id);
      if (reportProblemImage == null) {
        break missingId;
      }

      id = R.id.select_location_text;
      TextView selectLocationText = rootView.findViewById(id);
      if (selectLocationText == null) {
        break missingId;
      }

      id = R.id.send_contact_control_wrapper;
      ScrollView sendContactControlWrapper = rootView.findViewById(id);
      if (sendContactControlWrapper == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_container;
      LinearLayout takePhotoContainer = rootView.findViewById(id);
      if (takePhotoContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new FragmentSendContactConfirmationBinding((LinearLayout) rootView,
          accountDetailsContainer, attachmentContainer, gpsContainer, pickPhoto, pickPhotoContainer,
          reportProblemAttachmentLabel, reportProblemConfirmCustAddr1,
          reportProblemConfirmCustAddr2, reportProblemConfirmCustName,
          reportProblemConfirmProviderGroup, reportProblemConfirmSendGps, reportProblemImage,
          selectLocationText, sendContactControlWrapper, takePhoto, takePhotoContainer);
    }
    // id still holds the last ID tried, which is the one that failed: if pick_photo is absent, id
    // was set to R.id.pick_photo just before the break, so its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
