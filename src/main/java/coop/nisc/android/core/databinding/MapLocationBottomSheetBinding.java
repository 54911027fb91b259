/*
 * Gives typed access to the map_location_bottom_sheet layout: a LinearLayout root holding
 * containers, labels, two RecyclerViews, an image and a NestedScrollView. Both inflate overloads
 * route through bind. bind fills twelve public fields: eleven come from findViewById lookups, and
 * bottomSheet is the root itself. Lookups stop at the first missing id, which is reported in a
 * NullPointerException, so a binding that is returned has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class MapLocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout dropboxCont;

  @NonNull
  public final TextView dropboxLabel;

  /**
   * dropboxList and officeList are separate RecyclerViews, each found by its own id; the binding
   * gives neither of them an adapter.
   */
  @NonNull
  public final RecyclerView dropboxList;

  @NonNull
  public final LinearLayout officeCont;

  @NonNull
  public final TextView officeLabel;

  @NonNull
  public final RecyclerView officeList;

  @NonNull
  public final ConstraintLayout peekCont;

  @NonNull
  public final LinearLayout peekContactsCont;

  @NonNull
  public final TextView peekText;

  @NonNull
  public final ImageView scrollImage;

  /**
   * Found by id like the other children, so it is a descendant of the root, not the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private MapLocationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout dropboxCont,
      @NonNull TextView dropboxLabel, @NonNull RecyclerView dropboxList,
      @NonNull LinearLayout officeCont, @NonNull TextView officeLabel,
      @NonNull RecyclerView officeList, @NonNull ConstraintLayout peekCont,
      @NonNull LinearLayout peekContactsCont, @NonNull TextView peekText,
      @NonNull ImageView scrollImage, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.dropboxCont = dropboxCont;
    this.dropboxLabel = dropboxLabel;
    this.dropboxList = dropboxList;
    this.officeCont = officeCont;
    this.officeLabel = officeLabel;
    this.officeList = officeList;
    this.peekCont = peekCont;
    this.peekContactsCont = peekContactsCont;
    this.peekText = peekText;
    this.scrollImage = scrollImage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation; attachment is the
    // separate step below.
    View root = inflater.inflate(R.layout.map_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLocationBottomSheetBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Assigned before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup runs.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // From here, each id is written before its lookup. After a break, id holds the first missing
      // one in this order, from dropbox_cont through scroll_view.
      id = R.id.dropbox_cont;
      LinearLayout dropboxCont = rootView.findViewById(id);
      if (dropboxCont == null) {
        break missingId;
      }

      id = R.id.dropbox_label;
      TextView dropboxLabel = rootView.findViewById(id);
      if (dropboxLabel == null) {
        break missingId;
      }

      id = R.id.dropbox_list;
      RecyclerView dropboxList = rootView.findViewById(id);
      if (dropboxList == null) {
        break missingId;
      }

      id = R.id.office_cont;
      LinearLayout officeCont = rootView.findViewById(id);
      if (officeCont == null) {
        break missingId;
      }

      id = R.id.office_label;
      TextView officeLabel = rootView.findViewById(id);
      if (officeLabel == null) {
        break missingId;
      }

      id = R.id.office_list;
      RecyclerView officeList = rootView.findViewById(id);
      if (officeList == null) {
        break missingId;
      }

      // The peek views sit under their own ids, so each one is checked separately. For example, a
      // missing peek_contacts_cont is reported even when peek_cont exists.
      id = R.id.peek_cont;
      ConstraintLayout peekCont = rootView.findViewById(id);
      if (peekCont == null) {
        break missingId;
      }

      id = R.id.peek_contacts_cont;
      LinearLayout peekContactsCont = rootView.findViewById(id);
      if (peekContactsCont == null) {
        break missingId;
      }

      id = R.id.peek_text;
      TextView peekText = rootView.findViewById(id);
      if (peekText == null) {
        break missingId;
      }

      id = R.id.scroll_image;
      ImageView scrollImage = rootView.findViewById(id);
      if (scrollImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; the cast cannot fail here because
      // the same cast succeeded at the start of the block.
      return new MapLocationBottomSheetBinding((LinearLayout) rootView, bottomSheet, dropboxCont,
          dropboxLabel, dropboxList, officeCont, officeLabel, officeList, peekCont,
          peekContactsCont, peekText, scrollImage, scrollView);
    }
    // Reached only by a break. The message names one id, the earliest missing in lookup order,
    // through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
