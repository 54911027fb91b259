/*
 * Binds test_view_type_controller, whose root is a GestureOverlayView holding six TextViews: chart
 * title, start range, end range, view type and the two axis labels. inflate builds the tree, and
 * bind looks up each TextView by id in order, throwing on the first one missing. The gesture
 * overlay is not searched for; it is the root cast, so rootView and testViewTypeContGestureOverlay
 * hold one object.
 */
package coop.nisc.android.core.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TestViewTypeControllerBinding implements ViewBinding {
  @NonNull
  private final GestureOverlayView rootView;

  @NonNull
  public final TextView testViewTypeContChartTitle;

  @NonNull
  public final TextView testViewTypeContEndRange;

  /**
   * Always the same object as rootView, set from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final GestureOverlayView testViewTypeContGestureOverlay;

  @NonNull
  public final TextView testViewTypeContStartRange;

  @NonNull
  public final TextView testViewTypeContViewType;

  @NonNull
  public final TextView testViewTypeContXAxis;

  @NonNull
  public final TextView testViewTypeContYAxis;

  private TestViewTypeControllerBinding(@NonNull GestureOverlayView rootView,
      @NonNull TextView testViewTypeContChartTitle, @NonNull TextView testViewTypeContEndRange,
      @NonNull GestureOverlayView testViewTypeContGestureOverlay,
      @NonNull TextView testViewTypeContStartRange, @NonNull TextView testViewTypeContViewType,
      @NonNull TextView testViewTypeContXAxis, @NonNull TextView testViewTypeContYAxis) {
    this.rootView = rootView;
    this.testViewTypeContChartTitle = testViewTypeContChartTitle;
    this.testViewTypeContEndRange = testViewTypeContEndRange;
    this.testViewTypeContGestureOverlay = testViewTypeContGestureOverlay;
    this.testViewTypeContStartRange = testViewTypeContStartRange;
    this.testViewTypeContViewType = testViewTypeContViewType;
    this.testViewTypeContXAxis = testViewTypeContXAxis;
    this.testViewTypeContYAxis = testViewTypeContYAxis;
  }

  @Override
  @NonNull
  public GestureOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestViewTypeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false gives the root layout params derived from the
   * parent without attaching it. addView then attaches it only on request.
   */
  @NonNull
  public static TestViewTypeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_view_type_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestViewTypeControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and the break leaves it on the first id that returned
    // null. For example, with chart title and end range present but start range absent, the
    // message names test_view_type_cont_start_range.
    missingId: {
      id = R.id.test_view_type_cont_chart_title;
      TextView testViewTypeContChartTitle = rootView.findViewById(id);
      if (testViewTypeContChartTitle == null) {
        break missingId;
      }

      id = R.id.test_view_type_cont_end_range;
      TextView testViewTypeContEndRange = rootView.findViewById(id);
      if (testViewTypeContEndRange == null) {
        break missingId;
      }

      // A root that is not a GestureOverlayView throws ClassCastException at this cast, after the
      // first two lookups but before the remaining four.
      GestureOverlayView testViewTypeContGestureOverlay = (GestureOverlayView) rootView;

      id = R.id.test_view_type_cont_start_range;
      TextView testViewTypeContStartRange = rootView.findViewById(id);
      if (testViewTypeContStartRange == null) {
        break missingId;
      }

      id = R.id.test_view_type_cont_view_type;
      TextView testViewTypeContViewType = rootView.findViewById(id);
      if (testViewTypeContViewType == null) {
        break missingId;
      }

      id = R.id.test_view_type_cont_x_axis;
      TextView testViewTypeContXAxis = rootView.findViewById(id);
      if (testViewTypeContXAxis == null) {
        break missingId;
      }

      id = R.id.test_view_type_cont_y_axis;
      TextView testViewTypeContYAxis = rootView.findViewById(id);
      if (testViewTypeContYAxis == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast here repeats the one above
      // and cannot fail once that one passed.
      return new TestViewTypeControllerBinding((GestureOverlayView) rootView,
          testViewTypeContChartTitle, testViewTypeContEndRange, testViewTypeContGestureOverlay,
          testViewTypeContStartRange, testViewTypeContViewType, testViewTypeContXAxis,
          testViewTypeContYAxis);
    }
    // getResourceName yields the package-qualified name. An id absent from the resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
