/*
 * Binds the prepaid history layout, whose root is a SwipeRefreshLayout. Three children are found
 * by ID, and the root itself doubles as the swipe container. Inflation always ends in bind, which
 * stops at the first missing child.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPrepaidHistoryBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView lastUpdated;

    /**
     * Filled without a lookup: bind casts the root itself to SwipeRefreshLayout, so this field and
     * getRoot return the same instance.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentPrepaidHistoryBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull LinearLayout contentContainer, @NonNull View divider,
            @NonNull TextView lastUpdated, @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.lastUpdated = lastUpdated;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrepaidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrepaidHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind sees the layout root and not the parent. If attachToParent
        // is true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.fragment_prepaid_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPrepaidHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only content_container, divider and last_updated are searched. The swipe container is
        // never looked up, so it cannot be reported missing.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.last_updated;
            TextView lastUpdated = rootView.findViewById(id);
            if (lastUpdated == null) {
                break missingId;
            }

            // This cast runs after the three lookups succeed and throws ClassCastException if the
            // root is not a SwipeRefreshLayout. The constructor call repeats the same cast.
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

            return new FragmentPrepaidHistoryBinding((SwipeRefreshLayout) rootView,
                    contentContainer, divider, lastUpdated, swipeContainer);
        }
        // When id is divider, for example, the message ends with divider's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
