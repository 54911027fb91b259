/*
 * Binds the custom_list_fragment layout, a LinearLayout holding a ListView and a TextView. Both
 * children are found by platform IDs from android.R rather than by app IDs. The inflate overloads
 * create the layout and pass it to bind, which checks each child and either builds the holder or
 * throws.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * A {@link ViewBinding Binding} for the {@code R.layout.custom_list_fragment} layout.
 */
public final class CustomListFragmentBinding implements ViewBinding {
    /**
     * The same object as container; both fields refer to the view given to bind.
     */
    private final LinearLayout rootView;

    /**
     * The root view of this layout.
     */
    public final LinearLayout container;

    /**
     * The view with ID {@code android:empty}.
     */
    public final TextView empty;

    /**
     * The view with ID {@code android:list}.
     */
    public final ListView list;

    private CustomListFragmentBinding(
            LinearLayout rootView,
            LinearLayout container,
            TextView empty,
            ListView list) {
        this.rootView = rootView;
        this.container = container;
        this.empty = empty;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomListFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CustomListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView, so bind always gets the inflated view itself. Passing
        // attachToParent as true with a null parent throws.
        View root = layoutInflater.inflate(R.layout.custom_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomListFragmentBinding bind(View view) {
        int id;
        missingId: {
            // The root cast runs before any lookup, so a root that is not a LinearLayout fails
            // with ClassCastException even when both children exist.
            LinearLayout container = (LinearLayout) view;
            // These are android.R IDs, so a missing view is reported with a resource name in the
            // android namespace, such as android:id/empty.
            id = android.R.id.empty;
            TextView empty = (TextView) view.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = android.R.id.list;
            ListView list = (ListView) view.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The view is passed twice, as rootView and as container, so both fields point to the
            // same LinearLayout.
            return new CustomListFragmentBinding((LinearLayout) view, container, empty, list);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
