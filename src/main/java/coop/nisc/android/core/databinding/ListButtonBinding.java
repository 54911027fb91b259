/*
 * Gives typed access to the clickable region, left container, icon, two labels and progress bar of
 * the list_button layout. inflate adds the layout into a parent and then binds against that
 * parent, while bind can also be called on a view tree that already exists. Both paths end in
 * bind, which builds the binding only when every view is found and otherwise throws. All fields
 * are final and are set once by the private constructor.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

import java.util.Objects;

public final class ListButtonBinding implements ViewBinding {
  /**
   * Holds the view that bind was given; after inflate this is the parent ViewGroup itself, not a
   * newly created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout listButtonClickableRegion;

  @NonNull
  public final LinearLayout listButtonLeftCont;

  @NonNull
  public final ImageView listButtonLeftImg;

  @NonNull
  public final TextView listButtonLeftText;

  @NonNull
  public final ProgressBar listButtonProgress;

  @NonNull
  public final TextView listButtonRightText;

  private ListButtonBinding(@NonNull View rootView,
      @NonNull RelativeLayout listButtonClickableRegion, @NonNull LinearLayout listButtonLeftCont,
      @NonNull ImageView listButtonLeftImg, @NonNull TextView listButtonLeftText,
      @NonNull ProgressBar listButtonProgress, @NonNull TextView listButtonRightText) {
    this.rootView = rootView;
    this.listButtonClickableRegion = listButtonClickableRegion;
    this.listButtonLeftCont = listButtonLeftCont;
    this.listButtonLeftImg = listButtonLeftImg;
    this.listButtonLeftText = listButtonLeftText;
    this.listButtonProgress = listButtonProgress;
    this.listButtonRightText = listButtonRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is added straight into it and then bound from it, so
    // a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the new views to parent, so its
    // return value is not needed and the lookups search the parent's tree.
    inflater.inflate(R.layout.list_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ListButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and a failed one jumps out of the block with id still set to
    // that view's ID. For example, if list_button_left_img is missing, the two earlier checks
    // pass, id holds R.id.list_button_left_img, and the last three lookups never run.
    missingId: {
      id = R.id.list_button_clickable_region;
      RelativeLayout listButtonClickableRegion = rootView.findViewById(id);
      if (listButtonClickableRegion == null) {
        break missingId;
      }

      id = R.id.list_button_left_cont;
      LinearLayout listButtonLeftCont = rootView.findViewById(id);
      if (listButtonLeftCont == null) {
        break missingId;
      }

      id = R.id.list_button_left_img;
      ImageView listButtonLeftImg = rootView.findViewById(id);
      if (listButtonLeftImg == null) {
        break missingId;
      }

      id = R.id.list_button_left_text;
      TextView listButtonLeftText = rootView.findViewById(id);
      if (listButtonLeftText == null) {
        break missingId;
      }

      id = R.id.list_button_progress;
      ProgressBar listButtonProgress = rootView.findViewById(id);
      if (listButtonProgress == null) {
        break missingId;
      }

      id = R.id.list_button_right_text;
      TextView listButtonRightText = rootView.findViewById(id);
      if (listButtonRightText == null) {
        break missingId;
      }

      return new ListButtonBinding(rootView, listButtonClickableRegion, listButtonLeftCont,
          listButtonLeftImg, listButtonLeftText, listButtonProgress, listButtonRightText);
    }
    // Turns the numeric ID into its full resource name so the exception message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
