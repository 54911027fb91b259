package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class ContactUsContactBinding implements ViewBinding {
  /**
   * The root view of the layout. For {@code <include>} tags, this is the root view of the included
   * layout. For {@code <merge>} tags, this is the parent of the inflated views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactType;

  @NonNull
  public final View divider;

  private ContactUsContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contact,
      @NonNull TextView contactType, @NonNull View divider) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactType = contactType;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added here rather than by the inflater, so the binding always wraps this
    // layout's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.contact_us_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first absent view breaks out, and its id names the
    // exception.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_type;
      TextView contactType = rootView.findViewById(id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even when all three ids were found.
      return new ContactUsContactBinding((ConstraintLayout) rootView, contact, contactType, divider);
    }
    // id is the last one tried, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
