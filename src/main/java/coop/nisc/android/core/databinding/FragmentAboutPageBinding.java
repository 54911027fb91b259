/*
 * Inflates or binds the fragment_about_page layout, whose root is a ScrollView, and keeps typed
 * references to two TextViews, explanation and title, and a WebView. There is no container lookup
 * here. Both inflate overloads finish in bind. bind resolves the three ids in order and throws
 * NullPointerException naming the first one missing, so every field of a returned binding is set.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentAboutPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private FragmentAboutPageBinding(@NonNull ScrollView rootView, @NonNull TextView explanation,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ScrollView root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ScrollView root itself rather than the parent, so bind can
    // cast it; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_about_page, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.explanation;
      TextView explanation = rootView.findViewById(id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The view with id web_view must be a WebView, or the implicit cast on assignment throws
      // ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentAboutPageBinding((ScrollView) rootView, explanation, title, webView);
    }
    // Turns the id where the lookup stopped into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
