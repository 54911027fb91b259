/*
 * Binds the email_list layout, a LinearLayout root wrapping one contact TextView. Inflation goes
 * through bind, which fails with a NullPointerException naming R.id.contact when that view is
 * absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class EmailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  private EmailListBinding(@NonNull LinearLayout rootView, @NonNull TextView contact) {
    this.rootView = rootView;
    this.contact = contact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; with attachToParent true the root is added to
    // parent, which then must not be null.
    View root = inflater.inflate(R.layout.email_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailListBinding bind(@NonNull View rootView) {
    TextView contact = rootView.findViewById(R.id.contact);
    if (contact == null) {
      String missingId = rootView.getResources().getResourceName(R.id.contact);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root, because the check above covers only the child.
    return new EmailListBinding((LinearLayout) rootView, contact);
  }
}
