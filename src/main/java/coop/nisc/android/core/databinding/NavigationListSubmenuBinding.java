/*
 * Binds the navigation_list_submenu layout, a LinearLayout root holding one TextView exposed as
 * submenu. Each inflate overload ends in bind, which looks that TextView up and either returns a
 * binding or throws.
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

public final class NavigationListSubmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submenu;

  private NavigationListSubmenuBinding(@NonNull LinearLayout rootView, @NonNull TextView submenu) {
    this.rootView = rootView;
    this.submenu = submenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_list_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListSubmenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the labeled block either returns the binding or exits with id
    // set to R.id.submenu. That ID then becomes the resource name in the NullPointerException
    // text.
    missingId: {
      id = R.id.submenu;
      TextView submenu = rootView.findViewById(id);
      if (submenu == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new NavigationListSubmenuBinding((LinearLayout) rootView, submenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
