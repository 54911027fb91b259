/*
 * Binds the expandable_list_child_textview layout, a CardView that holds the framework-standard
 * text views android.R.id.text1 and text2. bind looks them up in that order and stops at the first
 * one missing, throwing NullPointerException with its resource name. The inflate overloads only
 * build the tree and pass it to bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ExpandableListChildTextviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private ExpandableListChildTextviewBinding(@NonNull CardView rootView,
                                               @NonNull TextView text1,
                                               @NonNull TextView text2) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableListChildTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableListChildTextviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflated root, not the parent, goes to bind because attachment is done separately
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.expandable_list_child_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableListChildTextviewBinding bind(@NonNull View rootView) {
        // These IDs come from the android package, not from this app's R, so the layout must use
        // the framework ids text1 and text2.
        int id = android.R.id.text1;
        TextView text1 = rootView.findViewById(id);

        if (text1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            // Reusing id for the second lookup makes the shared error message name whichever view
            // was actually missing.
            id = android.R.id.text2;
            TextView text2 = rootView.findViewById(id);

            if (text2 == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            }

            // The root cast requires a CardView; any other root type throws ClassCastException.
            return new ExpandableListChildTextviewBinding((CardView) rootView, text1, text2);
        }
    }
}
