/*
 * Binds the fragment_change_email layout: a NestedScrollView root with three header TextViews, a
 * current-email TextView, two RecyclerViews for email lists, a LinearLayout container, and an
 * error LinearLayout with its text. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the nine ids in declaration order and either builds an instance holding all
 * of them or throws NullPointerException naming the first one it could not find. The fields are
 * final, so a binding always refers to the views of the single tree it was built from.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  /**
   * An androidx NestedScrollView, not the framework ScrollView; getRoot returns it typed as such.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changeLoginEmailCurrentEmailHeader;

  @NonNull
  public final TextView changeLoginEmailEmailListHeader;

  @NonNull
  public final TextView changeLoginEmailPendingEmailHeader;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentEmail;

  /**
   * Like pendingEmailContainer, typed as RecyclerView; bind fails with ClassCastException if the
   * view with this id is of another class.
   */
  @NonNull
  public final RecyclerView emailListContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView pendingEmailContainer;

  private FragmentChangeEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changeLoginEmailCurrentEmailHeader,
      @NonNull TextView changeLoginEmailEmailListHeader,
      @NonNull TextView changeLoginEmailPendingEmailHeader, @NonNull LinearLayout container,
      @NonNull TextView currentEmail, @NonNull RecyclerView emailListContainer,
      @NonNull LinearLayout errorContainer, @NonNull TextView errorText,
      @NonNull RecyclerView pendingEmailContainer) {
    this.rootView = rootView;
    this.changeLoginEmailCurrentEmailHeader = changeLoginEmailCurrentEmailHeader;
    this.changeLoginEmailEmailListHeader = changeLoginEmailEmailListHeader;
    this.changeLoginEmailPendingEmailHeader = changeLoginEmailPendingEmailHeader;
    this.container = container;
    this.currentEmail = currentEmail;
    this.emailListContainer = emailListContainer;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.pendingEmailContainer = pendingEmailContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens separately, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // On a break, id holds the failed lookup. For instance, with error_container and error_text
    // both missing, the message names error_container because it is checked first.
    missingId: {
      id = R.id.change_login_email_current_email_header;
      TextView changeLoginEmailCurrentEmailHeader = rootView.findViewById(id);
      if (changeLoginEmailCurrentEmailHeader == null) {
        break missingId;
      }

      id = R.id.change_login_email_email_list_header;
      TextView changeLoginEmailEmailListHeader = rootView.findViewById(id);
      if (changeLoginEmailEmailListHeader == null) {
        break missingId;
      }

      id = R.id.change_login_email_pending_email_header;
      TextView changeLoginEmailPendingEmailHeader = rootView.findViewById(id);
      if (changeLoginEmailPendingEmailHeader == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_email;
      TextView currentEmail = rootView.findViewById(id);
      if (currentEmail == null) {
        break missingId;
      }

      id = R.id.email_list_container;
      RecyclerView emailListContainer = rootView.findViewById(id);
      if (emailListContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pending_email_container;
      RecyclerView pendingEmailContainer = rootView.findViewById(id);
      if (pendingEmailContainer == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must also be a NestedScrollView, or the
      // cast throws ClassCastException.
      return new FragmentChangeEmailBinding((NestedScrollView) rootView,
          changeLoginEmailCurrentEmailHeader, changeLoginEmailEmailListHeader,
          changeLoginEmailPendingEmailHeader, container, currentEmail, emailListContainer,
          errorContainer, errorText, pendingEmailContainer);
    }
    // getResourceName gives the package:type/entry form, so the message ends like
    // id/pending_email_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
