/*
 * Binds the contact_us_comments_field layout directly into a caller-supplied container: the only
 * inflate overload requires a parent and binds that parent rather than a separate root. bind then
 * finds eight views by ID in a fixed order, covering a guideline, a container with a spinner and
 * its error text, a comments field with its label, and confirm and cancel buttons. A missing ID
 * aborts with a NullPointerException naming the resource, so a returned binding has every field
 * set.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class ContactUsCommentsFieldBinding implements ViewBinding {
  /**
   * The root view of the layout. For {@code <include>} tags, this is the root view of the included
   * layout. For {@code <merge>} tags, this is the parent of the inflated views.
   */
  @NonNull
  private final View rootView;

  /**
   * Held as a typed Guideline from center_guide_line, so callers can reach it like the other views
   * even though it is a layout helper.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final LinearLayout outageDescriptionsContainer;

  @NonNull
  public final Spinner outageDescriptionsSpinner;

  @NonNull
  public final CustomButton reportProblemConfirmCancelBtn;

  @NonNull
  public final EditText reportProblemConfirmComments;

  @NonNull
  public final TextView reportProblemConfirmCommentsLabel;

  @NonNull
  public final CustomButton reportProblemConfirmConfirmBtn;

  @NonNull
  public final TextView spinnerErrorMessage;

  /**
   * Called only from bind once all eight lookups succeed; rootView here is whatever view was
   * passed to bind, which after inflate is the parent container.
   */
  private ContactUsCommentsFieldBinding(@NonNull View rootView,
      @NonNull Guideline centerGuideLine,
      @NonNull LinearLayout outageDescriptionsContainer, @NonNull Spinner outageDescriptionsSpinner,
      @NonNull CustomButton reportProblemConfirmCancelBtn,
      @NonNull EditText reportProblemConfirmComments,
      @NonNull TextView reportProblemConfirmCommentsLabel,
      @NonNull CustomButton reportProblemConfirmConfirmBtn,
      @NonNull TextView spinnerErrorMessage) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.outageDescriptionsContainer = outageDescriptionsContainer;
    this.outageDescriptionsSpinner = outageDescriptionsSpinner;
    this.reportProblemConfirmCancelBtn = reportProblemConfirmCancelBtn;
    this.reportProblemConfirmComments = reportProblemConfirmComments;
    this.reportProblemConfirmCommentsLabel = reportProblemConfirmCommentsLabel;
    this.reportProblemConfirmConfirmBtn = reportProblemConfirmConfirmBtn;
    this.spinnerErrorMessage = spinnerErrorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsCommentsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", before the inflater is touched,
    // because this layout has no root of its own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and its return value is dropped;
    // the views are then found by searching all of parent's descendants.
    inflater.inflate(R.layout.contact_us_comments_field, parent);
    // Because bind receives the parent, getRoot() later returns that container rather than a view
    // the layout created.
    return bind(parent);
  }

  @NonNull
  public static ContactUsCommentsFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the failing ID; reaching the return inside the
    // block means all eight views were found.
    missingId: {
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.outage_descriptions_container;
      LinearLayout outageDescriptionsContainer = rootView.findViewById(id);
      if (outageDescriptionsContainer == null) {
        break missingId;
      }

      id = R.id.outage_descriptions_spinner;
      Spinner outageDescriptionsSpinner = rootView.findViewById(id);
      if (outageDescriptionsSpinner == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_cancel_btn;
      CustomButton reportProblemConfirmCancelBtn = rootView.findViewById(id);
      if (reportProblemConfirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_comments;
      EditText reportProblemConfirmComments = rootView.findViewById(id);
      if (reportProblemConfirmComments == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_comments_label;
      TextView reportProblemConfirmCommentsLabel = rootView.findViewById(id);
      if (reportProblemConfirmCommentsLabel == null) {
        break missingId;
      }

      id = R.id.report_problem_confirm_confirm_btn;
      CustomButton reportProblemConfirmConfirmBtn = rootView.findViewById(id);
      if (reportProblemConfirmConfirmBtn == null) {
        break missingId;
      }

      id = R.id.spinner_error_message;
      TextView spinnerErrorMessage = rootView.findViewById(id);
      if (spinnerErrorMessage == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root, unlike the
      // bindings whose root is a typed layout.
      return new ContactUsCommentsFieldBinding(rootView, centerGuideLine,
          outageDescriptionsContainer, outageDescriptionsSpinner, reportProblemConfirmCancelBtn,
          reportProblemConfirmComments, reportProblemConfirmCommentsLabel,
          reportProblemConfirmConfirmBtn, spinnerErrorMessage);
    }
    // For example, if the error text under spinner_error_message is absent, the seven earlier
    // lookups pass and the message carries the full resource name of R.id.spinner_error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
