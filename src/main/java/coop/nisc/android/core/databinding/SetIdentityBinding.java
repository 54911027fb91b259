/*
 * Binds the set_identity layout: a LinearLayout root holding an EditText input and a TextView.
 * inflate builds the tree and passes it to bind. bind can also take a tree created elsewhere. bind
 * checks the input, then the text view, and builds the binding only if both exist.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class SetIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id and cast to EditText when assigned. A different view type under this id causes
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final EditText setIdentityInput;

  @NonNull
  public final TextView setIdentityText;

  private SetIdentityBinding(@NonNull LinearLayout rootView, @NonNull EditText setIdentityInput,
      @NonNull TextView setIdentityText) {
    this.rootView = rootView;
    this.setIdentityInput = setIdentityInput;
    this.setIdentityText = setIdentityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.set_identity, parent, false);
    // Attaching happens here only when requested, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetIdentityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.set_identity_input;
      EditText setIdentityInput = rootView.findViewById(id);
      if (setIdentityInput == null) {
        break missingId;
      }

      // Reached only if set_identity_input was found, so a message naming set_identity_text means
      // the input exists.
      id = R.id.set_identity_text;
      TextView setIdentityText = rootView.findViewById(id);
      if (setIdentityText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SetIdentityBinding((LinearLayout) rootView, setIdentityInput, setIdentityText);
    }
    // Turns the failing id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
