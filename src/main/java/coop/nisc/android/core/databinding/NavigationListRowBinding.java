/*
 * Gives typed access to the left ImageView and the left and right TextViews of the
 * navigation_list_row layout, which has a LinearLayout root. A row can be built through inflate,
 * optionally added to a parent, or an existing row view can be passed to bind directly. Both paths
 * share the same lookup and failure behaviour.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NavigationListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationListRowLeftImg;

  @NonNull
  public final TextView navigationListRowLeftText;

  @NonNull
  public final TextView navigationListRowRightText;

  private NavigationListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationListRowLeftImg, @NonNull TextView navigationListRowLeftText,
      @NonNull TextView navigationListRowRightText) {
    this.rootView = rootView;
    this.navigationListRowLeftImg = navigationListRowLeftImg;
    this.navigationListRowLeftText = navigationListRowLeftText;
    this.navigationListRowRightText = navigationListRowRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached during inflation, so the returned
    // view is the row itself. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.navigation_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. The three lookups run in the order left
    // image, left text, right text, and only the first one that returns null is reported.
    missingId: {
      id = R.id.navigation_list_row_left_img;
      ImageView navigationListRowLeftImg = rootView.findViewById(id);
      if (navigationListRowLeftImg == null) {
        break missingId;
      }

      id = R.id.navigation_list_row_left_text;
      TextView navigationListRowLeftText = rootView.findViewById(id);
      if (navigationListRowLeftText == null) {
        break missingId;
      }

      id = R.id.navigation_list_row_right_text;
      TextView navigationListRowRightText = rootView.findViewById(id);
      if (navigationListRowRightText == null) {
        break missingId;
      }

      return new NavigationListRowBinding((LinearLayout) rootView, navigationListRowLeftImg,
          navigationListRowLeftText, navigationListRowRightText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
