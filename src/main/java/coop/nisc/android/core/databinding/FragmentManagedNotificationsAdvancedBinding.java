/*
 * Binds the single list view of the fragment_managed_notifications_advanced layout. inflate builds
 * the tree and calls bind. bind finds the list by id and wraps it together with the LinearLayout
 * root, or it throws an exception naming the id when the list is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentManagedNotificationsAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView advancedModeCategoryList;

  /**
   * Private, so instances come only from bind, once the list has been found.
   */
  private FragmentManagedNotificationsAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull ListView advancedModeCategoryList) {
    this.rootView = rootView;
    this.advancedModeCategoryList = advancedModeCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root's layout params unresolved and the view
   * detached.
   */
  @NonNull
  public static FragmentManagedNotificationsAdvancedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve layout params. Attaching happens through addView, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentManagedNotificationsAdvancedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_managed_notifications_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagedNotificationsAdvancedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one required view there is one possible break, so a failure here always reports
    // "id/advanced_mode_category_list".
    missingId: {
      id = R.id.advanced_mode_category_list;
      ListView advancedModeCategoryList = rootView.findViewById(id);
      if (advancedModeCategoryList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentManagedNotificationsAdvancedBinding((LinearLayout) rootView,
          advancedModeCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
