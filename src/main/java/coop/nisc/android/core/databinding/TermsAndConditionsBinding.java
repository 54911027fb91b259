/*
 * Binds terms_and_conditions, a LinearLayout root holding a TextView title (terms_title) and a
 * WebView (terms_web_view). inflate creates the views and optionally attaches them; bind then
 * checks both children and returns the binding or throws.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final WebView termsWebView;

  private TermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull TextView termsTitle,
      @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.termsTitle = termsTitle;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attaching. This means no
    // double attach occurs, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the WebView, so a layout missing both reports terms_title.
    missingId: {
      id = R.id.terms_title;
      TextView termsTitle = rootView.findViewById(id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.terms_web_view;
      // Assigning to a WebView variable casts the found view. A different class under
      // terms_web_view throws ClassCastException rather than the missing-view error.
      WebView termsWebView = rootView.findViewById(id);
      if (termsWebView == null) {
        break missingId;
      }

      return new TermsAndConditionsBinding((LinearLayout) rootView, termsTitle, termsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
