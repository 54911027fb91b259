package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class AcknowledgementRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acknowledgementLibraryCopyright;

  @NonNull
  public final TextView acknowledgementLibraryTitle;

  @NonNull
  public final TextView acknowledgementLicenseTitle;

  private AcknowledgementRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acknowledgementLibraryCopyright,
      @NonNull TextView acknowledgementLibraryTitle,
      @NonNull TextView acknowledgementLicenseTitle) {
    this.rootView = rootView;
    this.acknowledgementLibraryCopyright = acknowledgementLibraryCopyright;
    this.acknowledgementLibraryTitle = acknowledgementLibraryTitle;
    this.acknowledgementLicenseTitle = acknowledgementLicenseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcknowledgementRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcknowledgementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the RelativeLayout root instead of the parent, so bind can cast it; attaching,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.acknowledgement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcknowledgementRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps past the return to the throw below, carrying the last id
    // assigned. For example, if only acknowledgement_license_title is absent, the first two
    // lookups pass and the message names that third id.
    missingId: {
      id = R.id.acknowledgement_library_copyright;
      TextView acknowledgementLibraryCopyright = rootView.findViewById(id);
      if (acknowledgementLibraryCopyright == null) {
        break missingId;
      }

      id = R.id.acknowledgement_library_title;
      TextView acknowledgementLibraryTitle = rootView.findViewById(id);
      if (acknowledgementLibraryTitle == null) {
        break missingId;
      }

      id = R.id.acknowledgement_license_title;
      TextView acknowledgementLicenseTitle = rootView.findViewById(id);
      if (acknowledgementLicenseTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException even when all three children exist.
      return new AcknowledgementRowBinding((RelativeLayout) rootView,
          acknowledgementLibraryCopyright, acknowledgementLibraryTitle,
          acknowledgementLicenseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
