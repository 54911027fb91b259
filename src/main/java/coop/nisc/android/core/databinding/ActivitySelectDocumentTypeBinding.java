/*
 * Binds activity_select_document_type, a LinearLayout with two TextViews, one for company
 * documents and one for customer documents. Both inflate overloads end in bind. bind looks up the
 * two ids in order and throws a NullPointerException with the resource name of the first one it
 * cannot find.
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

public final class ActivitySelectDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyDocuments;

  @NonNull
  public final TextView customerDocuments;

  private ActivitySelectDocumentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyDocuments, @NonNull TextView customerDocuments) {
    this.rootView = rootView;
    this.companyDocuments = companyDocuments;
    this.customerDocuments = customerDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the LinearLayout root itself rather than the parent, so bind can
    // cast it. When attachToParent is true, the root is then added through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDocumentTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. So if customer_documents is absent after company_documents
    // was found, the break leaves id at R.id.customer_documents and the throw reports that name.
    missingId: {
      id = R.id.company_documents;
      TextView companyDocuments = rootView.findViewById(id);
      if (companyDocuments == null) {
        break missingId;
      }

      id = R.id.customer_documents;
      TextView customerDocuments = rootView.findViewById(id);
      if (customerDocuments == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivitySelectDocumentTypeBinding((LinearLayout) rootView, companyDocuments,
          customerDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
