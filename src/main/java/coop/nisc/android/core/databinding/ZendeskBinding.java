/*
 * Binds a layout whose LinearLayout root holds a FrameLayout for a chat fragment. bind checks that
 * container's id and otherwise reuses the root, so a returned holder has both fields set.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ZendeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFragmentContainer;

  /**
   * Same instance as getRoot; it comes from casting the root, not from an id lookup, so the layout
   * needs no id on its root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private ZendeskBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatFragmentContainer, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.chatFragmentContainer = chatFragmentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by the addView below after inflation with attach false; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zendesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_fragment_container;
      FrameLayout chatFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ZendeskBinding((LinearLayout) rootView, chatFragmentContainer, rootContainer);
    }
    // chat_fragment_container is the only id looked up, so the message here always ends in
    // id/chat_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
