/*
 * Binds the views of the fragment_service_provider_bottom_sheet layout, whose root is a
 * CoordinatorLayout, to typed fields. Both inflate overloads end in bind, which looks up three
 * child IDs in order and throws on the first one it cannot find. The fields are final and set
 * once, so a binding stays tied to the tree it was created from.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * Holds a list view, a text view and a linear layout found under the CoordinatorLayout root.
 */
public final class FragmentServiceProviderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addNewProvider;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ListView providerList;

  private FragmentServiceProviderBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addNewProvider, @NonNull LinearLayout bottomSheetLayout,
      @NonNull ListView providerList) {
    this.rootView = rootView;
    this.addNewProvider = addNewProvider;
    this.bottomSheetLayout = bottomSheetLayout;
    this.providerList = providerList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceProviderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceProviderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; the root is attached by the addView
    // below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_provider_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceProviderBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks to the shared error path with id left at the ID that was not
    // found.
    missingId: {
      id = R.id.add_new_provider;
      TextView addNewProvider = rootView.findViewById(id);
      if (addNewProvider == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      LinearLayout bottomSheetLayout = rootView.findViewById(id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.provider_list;
      ListView providerList = rootView.findViewById(id);
      if (providerList == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all three children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentServiceProviderBottomSheetBinding((CoordinatorLayout) rootView,
          addNewProvider, bottomSheetLayout, providerList);
    }
    // Turns the failing id into its resource name, for example the name for provider_list when
    // that is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
