/*
 * Binds the views of the fragment_meter_selection layout. The empty text and the list use
 * framework ids from android.R, while the progress bar uses an app id. inflate builds the tree and
 * calls bind. bind finds the three views by id and returns a binding that holds them with the
 * LinearLayout root, or it throws an exception naming the first missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentMeterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentMeterSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ListView list, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are left unresolved and the view is not
   * attached.
   */
  @NonNull
  public static FragmentMeterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only resolves layout params for the inflater. attachToParent true then adds the view
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMeterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because the first two ids come from the framework, a failure there reports a name in the
    // android package. For example, a missing list produces a message ending in "android:id/list",
    // while a missing progress bar reports the app's own package.
    missingId: {
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new FragmentMeterSelectionBinding((LinearLayout) rootView, empty, list, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
