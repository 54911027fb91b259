/*
 * Holds typed references into the unsuccessful-login layout: its root, a try-again button and that
 * button's container. Inflation routes through bind, which looks up each required child in turn
 * and fails fast on the first one absent, so a returned holder never carries a null field.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class WifiLoginUnsuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton tryAgain;

  @NonNull
  public final LinearLayout tryAgainCont;

  private WifiLoginUnsuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton tryAgain, @NonNull LinearLayout tryAgainCont) {
    this.rootView = rootView;
    this.tryAgain = tryAgain;
    this.tryAgainCont = tryAgainCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiLoginUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiLoginUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // below, so the root is added once.
    View root = inflater.inflate(R.layout.wifi_login_unsuccessful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiLoginUnsuccessfulBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on break, id names the view that was not
      // found; swapping these two steps would report the wrong view.
      id = R.id.try_again;
      CustomButton tryAgain = (CustomButton) rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.try_again_cont;
      LinearLayout tryAgainCont = (LinearLayout) rootView.findViewById(id);
      if (tryAgainCont == null) {
        break missingId;
      }

      return new WifiLoginUnsuccessfulBinding((LinearLayout) rootView, tryAgain, tryAgainCont);
    }
    // Example: if try_again is found but try_again_cont is not, id still holds R.id.try_again_cont
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
