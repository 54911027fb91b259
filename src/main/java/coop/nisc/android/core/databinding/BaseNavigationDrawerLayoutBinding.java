/*
 * Binds the navigation drawer screen, a LinearLayout root from which bind finds eight views by ID:
 * a DrawerLayout, a ViewStub, a loading indicator, a NavigationView, an ExpandableListView menu, a
 * container, a toolbar and its title. The lookups run in field order, and the first absent one
 * ends bind with an exception naming it. Both inflate overloads only build the tree and pass its
 * root to bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

@SuppressWarnings("UnusedDeclaration")
public final class BaseNavigationDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the stub itself; once the stub is inflated Android removes it from the hierarchy, so
   * this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub layoutStub;

  @NonNull
  public final ContentEmptyProgressView loadingIndicator;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ExpandableListView navigationMenu;

  /**
   * Unlike the single-pane bindings, rootContainer here is looked up by ID rather than being the
   * cast root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private BaseNavigationDrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ViewStub layoutStub,
      @NonNull ContentEmptyProgressView loadingIndicator, @NonNull NavigationView navView,
      @NonNull ExpandableListView navigationMenu, @NonNull LinearLayout rootContainer,
      @NonNull Toolbar toolBar, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutStub = layoutStub;
    this.loadingIndicator = loadingIndicator;
    this.navView = navView;
    this.navigationMenu = navigationMenu;
    this.rootContainer = rootContainer;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps parent to layout parameters only; attaching is done by addView so that
    // bind always receives the inflated root, which inflate would not return if it attached to
    // parent itself.
    View root = inflater.inflate(R.layout.base_navigation_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNavigationDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      // Because an inflated ViewStub leaves the tree, calling bind on a hierarchy whose stub was
      // already inflated fails at this lookup with the layout_stub name.
      id = R.id.layout_stub;
      ViewStub layoutStub = rootView.findViewById(id);
      if (layoutStub == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ContentEmptyProgressView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigationMenu;
      ExpandableListView navigationMenu = rootView.findViewById(id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast only now, so a wrong root type surfaces as
      // ClassCastException after the ID checks.
      return new BaseNavigationDrawerLayoutBinding((LinearLayout) rootView, drawerLayout, layoutStub, loadingIndicator, navView, navigationMenu, rootContainer, toolBar, toolBarTitle);
    }
    // Reached only through a break, when id holds the first unresolved ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
