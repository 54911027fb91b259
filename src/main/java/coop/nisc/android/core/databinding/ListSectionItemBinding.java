/*
 * Wraps the list_section_item layout, a LinearLayout root holding the section text view, which is
 * found by ID. inflate creates the layout, attaches it to a parent only when asked and then binds
 * it, and bind can also wrap an existing tree. A binding is built only when the text view is
 * found; otherwise bind throws with the missing ID's name.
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

public final class ListSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView multiSectionListItemSectionText;

  private ListSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multiSectionListItemSectionText) {
    this.rootView = rootView;
    this.multiSectionListItemSectionText = multiSectionListItemSectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. It is added
    // separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the text view may sit at any
      // depth.
      id = R.id.multi_section_list_item_section_text;
      TextView multiSectionListItemSectionText = rootView.findViewById(id);
      if (multiSectionListItemSectionText == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout still
      // throws ClassCastException, but only once its child has been found.
      return new ListSectionItemBinding((LinearLayout) rootView, multiSectionListItemSectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
