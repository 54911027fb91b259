/*
 * Binds the trouble_ticket_create layout, a LinearLayout root with one required FrameLayout child.
 * Either inflate overload builds the view tree and hands it to bind, which returns a binding only
 * when that child is present and throws otherwise, naming the missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TroubleTicketCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentTroubleTicketCreate;

  private TroubleTicketCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentTroubleTicketCreate) {
    this.rootView = rootView;
    this.fragmentTroubleTicketCreate = fragmentTroubleTicketCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleTicketCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it once, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.trouble_ticket_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleTicketCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_trouble_ticket_create;
      // findViewById searches rootView and all its descendants, so the frame may sit at any depth;
      // if the id occurs twice, the first match is used.
      FrameLayout fragmentTroubleTicketCreate = rootView.findViewById(id);
      if (fragmentTroubleTicketCreate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new TroubleTicketCreateBinding((LinearLayout) rootView, fragmentTroubleTicketCreate);
    }
    // Only one lookup exists, so any failure here names fragment_trouble_ticket_create.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
