/*
 * Binds the fragment_trouble_ticket_create layout, whose root is a ScrollView, to thirteen views
 * found by id. Among them are two Spinners, two CustomButtons, a FloatingEditText and a
 * ConstraintLayout Guideline. Either inflate overload builds the tree and passes its root to bind.
 * bind checks each id in the order the fields are declared and constructs the object only once all
 * thirteen are found. The first absent id ends the lookup with a NullPointerException that names
 * it, so callers can read any field without a null check.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class FragmentTroubleTicketCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout accountDetailsContainer;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView addr1;

  @NonNull
  public final TextView addr2;

  @NonNull
  public final CustomButton cancelBtn;

  /**
   * A Guideline is a ConstraintLayout helper view, but it must still exist in the tree like every
   * other field, or bind throws.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final FloatingEditText comments;

  @NonNull
  public final CustomButton continueBtn;

  @NonNull
  public final TextView custName;

  @NonNull
  public final Spinner issue;

  @NonNull
  public final TextView problemLbl;

  @NonNull
  public final Spinner serviceType;

  @NonNull
  public final TextView serviceTypeLbl;

  /**
   * Private, so every instance comes from bind, after all thirteen lookups have returned non-null.
   */
  private FragmentTroubleTicketCreateBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout accountDetailsContainer, @NonNull TextView accountNumber,
      @NonNull TextView addr1, @NonNull TextView addr2, @NonNull CustomButton cancelBtn,
      @NonNull Guideline centerGuideLine, @NonNull FloatingEditText comments,
      @NonNull CustomButton continueBtn, @NonNull TextView custName, @NonNull Spinner issue,
      @NonNull TextView problemLbl, @NonNull Spinner serviceType, @NonNull TextView serviceTypeLbl) {
    this.rootView = rootView;
    this.accountDetailsContainer = accountDetailsContainer;
    this.accountNumber = accountNumber;
    this.addr1 = addr1;
    this.addr2 = addr2;
    this.cancelBtn = cancelBtn;
    this.centerGuideLine = centerGuideLine;
    this.comments = comments;
    this.continueBtn = continueBtn;
    this.custName = custName;
    this.issue = issue;
    this.problemLbl = problemLbl;
    this.serviceType = serviceType;
    this.serviceTypeLbl = serviceTypeLbl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleTicketCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ScrollView root rather than the parent. A true
    // attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_trouble_ticket_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleTicketCreateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so the order of these blocks decides which id is reported when
      // several are missing.
      id = R.id.account_details_container;
      LinearLayout accountDetailsContainer = rootView.findViewById(id);
      if (accountDetailsContainer == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.addr_1;
      TextView addr1 = rootView.findViewById(id);
      if (addr1 == null) {
        break missingId;
      }

      id = R.id.addr_2;
      TextView addr2 = rootView.findViewById(id);
      if (addr2 == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      CustomButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      // findViewById's result is cast to the declared type at assignment. A view of another class
      // under this id throws ClassCastException here instead of taking the null branch.
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.comments;
      // Same cast rule: the view under comments must be a FloatingEditText or a subclass of it.
      FloatingEditText comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CustomButton continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.cust_name;
      TextView custName = rootView.findViewById(id);
      if (custName == null) {
        break missingId;
      }

      id = R.id.issue;
      // Both Spinner lookups go through the same null check as the plain TextViews; nothing about
      // their adapters or contents is checked here.
      Spinner issue = rootView.findViewById(id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.problem_lbl;
      TextView problemLbl = rootView.findViewById(id);
      if (problemLbl == null) {
        break missingId;
      }

      id = R.id.service_type;
      Spinner serviceType = rootView.findViewById(id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.service_type_lbl;
      TextView serviceTypeLbl = rootView.findViewById(id);
      if (serviceTypeLbl == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is any other type.
      return new FragmentTroubleTicketCreateBinding((ScrollView) rootView, accountDetailsContainer,
          accountNumber, addr1, addr2, cancelBtn, centerGuideLine, comments, continueBtn, custName,
          issue, problemLbl, serviceType, serviceTypeLbl);
    }
    // Only the first missing id is named. For example, if both addr_1 and cancel_btn are absent,
    // the break happens at addr_1, so the message names addr_1 and says nothing of cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
