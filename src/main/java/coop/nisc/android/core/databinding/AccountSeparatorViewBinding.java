/*
 * Binds account_separator_view, whose root is itself a TextView, so the root and the title field
 * refer to the same view. No child lookup can fail; bind only checks for a null view and casts it.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class AccountSeparatorViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private AccountSeparatorViewBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_separator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSeparatorViewBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time, so a null view fails here with the message
    // "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used, because the title is the root view; a root that is not a TextView
    // fails with ClassCastException.
    TextView title = (TextView) rootView;

    return new AccountSeparatorViewBinding((TextView) rootView, title);
  }
}
