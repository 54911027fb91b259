/*
 * Wraps the list_service_type layout, a LinearLayout root with a header TextView and a simple_text
 * TextView that are both found by ID. inflate creates the layout, attaches it to a parent only on
 * request and binds it, and bind alone wraps an existing tree. The binding exists only if both
 * views are found.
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

public final class ListServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceTypeHeader;

  @NonNull
  public final TextView simpleText;

  private ListServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTypeHeader, @NonNull TextView simpleText) {
    this.rootView = rootView;
    this.serviceTypeHeader = serviceTypeHeader;
    this.simpleText = simpleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new view detached, and parent only provides
    // layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The header is looked up first. If both views are missing, the error names
      // service_type_header, and simple_text is never searched for.
      id = R.id.service_type_header;
      TextView serviceTypeHeader = rootView.findViewById(id);
      if (serviceTypeHeader == null) {
        break missingId;
      }

      id = R.id.simple_text;
      TextView simpleText = rootView.findViewById(id);
      if (simpleText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ListServiceTypeBinding((LinearLayout) rootView, serviceTypeHeader, simpleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
