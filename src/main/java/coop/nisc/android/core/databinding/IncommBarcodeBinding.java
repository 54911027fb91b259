/*
 * Gives typed access to the views of the incomm_barcode layout, whose root is a ScrollView holding
 * two images and three text fields. Callers go through inflate, which inflates detached and then
 * calls bind, or they call bind on a root they already have. bind checks the five IDs in a fixed
 * order and builds the object only if all are present. The first absent ID is named in a
 * NullPointerException.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class IncommBarcodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final TextView incommConvenienceFee;

  @NonNull
  public final TextView incommTermsAndConditions;

  @NonNull
  public final ImageView vanillaLogo;

  private IncommBarcodeBinding(@NonNull ScrollView rootView, @NonNull ImageView barcodeImage,
      @NonNull TextView barcodeNumber, @NonNull TextView incommConvenienceFee,
      @NonNull TextView incommTermsAndConditions, @NonNull ImageView vanillaLogo) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.barcodeNumber = barcodeNumber;
    this.incommConvenienceFee = incommConvenienceFee;
    this.incommTermsAndConditions = incommTermsAndConditions;
    this.vanillaLogo = vanillaLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The root is typed as ScrollView, so callers that add it to a parent or scroll it get that
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static IncommBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncommBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the result is always the layout root. Attaching happens
    // by hand just below, and only then is parent required.
    View root = inflater.inflate(R.layout.incomm_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncommBarcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.barcode_image;
      ImageView barcodeImage = rootView.findViewById(id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcode_number;
      TextView barcodeNumber = rootView.findViewById(id);
      if (barcodeNumber == null) {
        break missingId;
      }

      id = R.id.incomm_convenience_fee;
      TextView incommConvenienceFee = rootView.findViewById(id);
      if (incommConvenienceFee == null) {
        break missingId;
      }

      id = R.id.incomm_terms_and_conditions;
      TextView incommTermsAndConditions = rootView.findViewById(id);
      if (incommTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.vanilla_logo;
      ImageView vanillaLogo = rootView.findViewById(id);
      if (vanillaLogo == null) {
        break missingId;
      }

      // The cast needs a ScrollView root; a layout whose root changes type throws
      // ClassCastException here after all five lookups have succeeded.
      return new IncommBarcodeBinding((ScrollView) rootView, barcodeImage, barcodeNumber,
          incommConvenienceFee, incommTermsAndConditions, vanillaLogo);
    }
    // Reached only through a break, with id set to the first ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
