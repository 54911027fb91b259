/*
 * Binds the views of the fragment_unsupported_coop layout to typed final fields under a
 * RelativeLayout root. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks up five views by ID in a fixed order and builds the object only when all are present;
 * otherwise it throws naming the first missing ID. The constructor is private, so bind is the only
 * way to get an instance.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentUnsupportedCoopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressSearchHint;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout providerDescriptionText;

  @NonNull
  public final TextView providerNotListedHeader;

  private FragmentUnsupportedCoopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressSearchHint, @NonNull TextView backBtn, @NonNull ImageView header,
      @NonNull LinearLayout providerDescriptionText, @NonNull TextView providerNotListedHeader) {
    this.rootView = rootView;
    this.addressSearchHint = addressSearchHint;
    this.backBtn = backBtn;
    this.header = header;
    this.providerDescriptionText = providerDescriptionText;
    this.providerNotListedHeader = providerNotListedHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container-specific layout params
   * and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentUnsupportedCoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsupportedCoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets LayoutInflater build the root's
    // layout params for that parent, and attachment happens below only on request.
    View root = inflater.inflate(R.layout.fragment_unsupported_coop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsupportedCoopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.address_search_hint;
      TextView addressSearchHint = rootView.findViewById(id);
      if (addressSearchHint == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.provider_description_text;
      LinearLayout providerDescriptionText = rootView.findViewById(id);
      if (providerDescriptionText == null) {
        break missingId;
      }

      id = R.id.provider_not_listed_header;
      TextView providerNotListedHeader = rootView.findViewById(id);
      if (providerNotListedHeader == null) {
        break missingId;
      }

      return new FragmentUnsupportedCoopBinding((RelativeLayout) rootView, addressSearchHint,
          backBtn, header, providerDescriptionText, providerNotListedHeader);
    }
    // id still holds the failed lookup, e.g. R.id.header if the header was absent, and
    // getResourceName renders it as a package:id/header style name; later lookups never ran, so
    // only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
