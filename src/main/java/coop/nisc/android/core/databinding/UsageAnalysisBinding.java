/*
 * Binds the usage_analysis layout, a LinearLayout root whose one required child is a ViewAnimator.
 * Either inflate overload builds the tree and passes it to bind, which returns a holder if that
 * child exists and throws otherwise.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class UsageAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewAnimator shows one of its child views at a time, so callers switch what this screen
   * displays through this field.
   */
  @NonNull
  public final ViewAnimator usageAnalysisViewAnimator;

  private UsageAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAnimator usageAnalysisViewAnimator) {
    this.rootView = rootView;
    this.usageAnalysisViewAnimator = usageAnalysisViewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step; addView attaches the view once, and
    // needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.usage_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.usage_analysis_view_animator;
      // The search covers rootView and every descendant, and the first match wins if the id
      // appears more than once.
      ViewAnimator usageAnalysisViewAnimator = rootView.findViewById(id);
      if (usageAnalysisViewAnimator == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new UsageAnalysisBinding((LinearLayout) rootView, usageAnalysisViewAnimator);
    }
    // With a single lookup, the only id this can name is usage_analysis_view_animator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
