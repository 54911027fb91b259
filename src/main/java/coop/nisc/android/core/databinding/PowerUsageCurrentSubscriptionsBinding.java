/*
 * Binds the power_usage_current_subscriptions layout: a LinearLayout root and a RecyclerView for
 * subscriptions. inflate builds the tree and calls bind, which requires the recycler id and throws
 * if it is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class PowerUsageCurrentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Handed over exactly as found; no adapter or layout manager is set here, so the caller assigns
   * both.
   */
  @NonNull
  public final RecyclerView powerUsageSubscriptionRecycler;

  private PowerUsageCurrentSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView powerUsageSubscriptionRecycler) {
    this.rootView = rootView;
    this.powerUsageSubscriptionRecycler = powerUsageSubscriptionRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerUsageCurrentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerUsageCurrentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no layout params from a
    // parent and stays detached.
    View root = inflater.inflate(R.layout.power_usage_current_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerUsageCurrentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.power_usage_subscription_recycler;
      RecyclerView powerUsageSubscriptionRecycler = rootView.findViewById(id);
      if (powerUsageSubscriptionRecycler == null) {
        break missingId;
      }

      return new PowerUsageCurrentSubscriptionsBinding((LinearLayout) rootView,
          powerUsageSubscriptionRecycler);
    }
    // If the tree lacks the recycler, the message ends with id/power_usage_subscription_recycler,
    // the resolved name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
