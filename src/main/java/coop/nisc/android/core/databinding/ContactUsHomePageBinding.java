/*
 * Holds typed references into the contact_us_home_page layout: a LinearLayout root with three
 * pairs, each a TextView and a LinearLayout container, for communications, general inquiry and
 * power outage. Callers inflate through either overload or pass an already inflated view to bind,
 * and every path resolves all six views in one pass. A missing ID stops the lookup at that view
 * and raises a NullPointerException naming it.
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

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class ContactUsHomePageBinding implements ViewBinding {
  /**
   * The root view of the layout. For {@code <include>} tags, this is the root view of the included
   * layout. For {@code <merge>} tags, this is the parent of the inflated views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with communicationsContainer below; communications and communications_container are
   * looked up separately, so both must exist in the layout.
   */
  @NonNull
  public final TextView communications;

  @NonNull
  public final LinearLayout communicationsContainer;

  @NonNull
  public final TextView generalInquiry;

  @NonNull
  public final LinearLayout generalInquiryContainer;

  @NonNull
  public final TextView powerOutage;

  @NonNull
  public final LinearLayout powerOutageContainer;

  /**
   * Reached only from bind after all six views were found, so every field of a returned binding is
   * non-null.
   */
  private ContactUsHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communications, @NonNull LinearLayout communicationsContainer,
      @NonNull TextView generalInquiry, @NonNull LinearLayout generalInquiryContainer,
      @NonNull TextView powerOutage, @NonNull LinearLayout powerOutageContainer) {
    this.rootView = rootView;
    this.communications = communications;
    this.communicationsContainer = communicationsContainer;
    this.generalInquiry = generalInquiry;
    this.generalInquiryContainer = generalInquiryContainer;
    this.powerOutage = powerOutage;
    this.powerOutageContainer = powerOutageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own LinearLayout;
    // attachment is done by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.contact_us_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the missing view's ID.
    missingId: {
      id = R.id.communications;
      TextView communications = rootView.findViewById(id);
      if (communications == null) {
        break missingId;
      }

      id = R.id.communications_container;
      LinearLayout communicationsContainer = rootView.findViewById(id);
      if (communicationsContainer == null) {
        break missingId;
      }

      id = R.id.general_inquiry;
      TextView generalInquiry = rootView.findViewById(id);
      if (generalInquiry == null) {
        break missingId;
      }

      id = R.id.general_inquiry_container;
      LinearLayout generalInquiryContainer = rootView.findViewById(id);
      if (generalInquiryContainer == null) {
        break missingId;
      }

      id = R.id.power_outage;
      TextView powerOutage = rootView.findViewById(id);
      if (powerOutage == null) {
        break missingId;
      }

      id = R.id.power_outage_container;
      LinearLayout powerOutageContainer = rootView.findViewById(id);
      if (powerOutageContainer == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or bind fails with
      // ClassCastException after the lookups.
      return new ContactUsHomePageBinding((LinearLayout) rootView, communications,
          communicationsContainer, generalInquiry, generalInquiryContainer, powerOutage,
          powerOutageContainer);
    }
    // If general_inquiry_container is absent, the first three lookups pass and id holds
    // R.id.general_inquiry_container, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
