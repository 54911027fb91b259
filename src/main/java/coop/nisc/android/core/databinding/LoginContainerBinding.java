/*
 * Wraps the login_container layout, a ConstraintLayout root holding a password field and a user
 * name field, both EditText views found by ID. inflate creates the layout, attaches it to a parent
 * only when asked and then binds it, and bind wraps an existing tree. The binding is built only
 * when both fields are found; otherwise bind throws with the missing ID's name.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class LoginContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginUserName;

  private LoginContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText loginPassword, @NonNull EditText loginUserName) {
    this.rootView = rootView;
    this.loginPassword = loginPassword;
    this.loginUserName = loginUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so parent only supplies layout params. It is added
    // by addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The password field is looked up before the user name, so when both are missing the error
      // names login_password.
      id = R.id.login_password;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_user_name;
      EditText loginUserName = rootView.findViewById(id);
      if (loginUserName == null) {
        break missingId;
      }

      // The root is cast only after both fields are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new LoginContainerBinding((ConstraintLayout) rootView, loginPassword, loginUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
