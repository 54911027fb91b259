/*
 * Holds typed references to the non_member_settings layout: a ScrollView root containing about,
 * acknowledgements, privacy policy and version TextViews, plus a plain View held as
 * aboutNiscDivider. The inflate overloads create the tree and pass it to bind. bind resolves the
 * five IDs in order and builds the binding only when all of them are found.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NonMemberSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutNisc;

  /**
   * This field is typed as View rather than a widget subclass, so only generic View operations are
   * available on it without a cast.
   */
  @NonNull
  public final View aboutNiscDivider;

  @NonNull
  public final TextView acknowledgements;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView versionText;

  private NonMemberSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView aboutNisc,
      @NonNull View aboutNiscDivider, @NonNull TextView acknowledgements,
      @NonNull TextView privacyPolicy, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.aboutNisc = aboutNisc;
    this.aboutNiscDivider = aboutNiscDivider;
    this.acknowledgements = acknowledgements;
    this.privacyPolicy = privacyPolicy;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NonMemberSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonMemberSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the ScrollView root. Attaching is done
    // separately and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.non_member_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonMemberSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id on the view being searched for. For example, if the other four
    // views resolve but version_text does not, the message names version_text.
    missingId: {
      id = R.id.about_nisc;
      TextView aboutNisc = rootView.findViewById(id);
      if (aboutNisc == null) {
        break missingId;
      }

      id = R.id.about_nisc_divider;
      View aboutNiscDivider = rootView.findViewById(id);
      if (aboutNiscDivider == null) {
        break missingId;
      }

      id = R.id.acknowledgements;
      TextView acknowledgements = rootView.findViewById(id);
      if (acknowledgements == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast.
      return new NonMemberSettingsBinding((ScrollView) rootView, aboutNisc, aboutNiscDivider,
          acknowledgements, privacyPolicy, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
