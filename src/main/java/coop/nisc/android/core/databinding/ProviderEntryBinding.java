/*
 * Binds the provider entry layout, whose ConstraintLayout root contains a provider TextView, a
 * trash-can ImageView and a user TextView, and exposes them as final fields. Both inflate
 * overloads end in bind, which looks each id up beneath the root and builds the binding only when
 * all three are found; otherwise it throws a NullPointerException naming the missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ProviderEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView provider;

  @NonNull
  public final ImageView trashCan;

  @NonNull
  public final TextView user;

  private ProviderEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView provider,
      @NonNull ImageView trashCan, @NonNull TextView user) {
    this.rootView = rootView;
    this.provider = provider;
    this.trashCan = trashCan;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind must
    // cast to ConstraintLayout. Attaching, if requested, is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.provider_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderEntryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.provider;
      TextView provider = rootView.findViewById(id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.trash_can;
      ImageView trashCan = rootView.findViewById(id);
      if (trashCan == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all three ids are found.
      return new ProviderEntryBinding((ConstraintLayout) rootView, provider, trashCan, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
