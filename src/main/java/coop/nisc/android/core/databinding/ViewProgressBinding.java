/*
 * Holds typed references to a headline and a caption text view that the progress layout places
 * into a caller's container. inflate adds the layout's content directly to the given parent and
 * binds that parent. bind can also be used on any existing view that contains both IDs. The first
 * ID not found is reported by name in a NullPointerException.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

import java.util.Objects;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView internalProgessCaption;

  @NonNull
  public final TextView internalProgressHeadline;

  private ViewProgressBinding(@NonNull View rootView, @NonNull TextView internalProgessCaption,
      @NonNull TextView internalProgressHeadline) {
    this.rootView = rootView;
    this.internalProgessCaption = internalProgessCaption;
    this.internalProgressHeadline = internalProgressHeadline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the content is inflated into
    // it and the parent then becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so the text views end up as
    // children of parent.
    inflater.inflate(R.layout.view_progress, parent);
    // Binding parent, which now contains both views, lets the lookups find them there.
    return bind(parent);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The caption ID is checked before the headline, so if both are missing the caption's name
      // is reported.
      id = R.id.internal_progess_caption;
      TextView internalProgessCaption = rootView.findViewById(id);
      if (internalProgessCaption == null) {
        break missingId;
      }

      id = R.id.internal_progress_headline;
      TextView internalProgressHeadline = rootView.findViewById(id);
      if (internalProgressHeadline == null) {
        break missingId;
      }

      return new ViewProgressBinding(rootView, internalProgessCaption, internalProgressHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
