/*
 * Binds the dialog_center_title layout, a LinearLayout root with one required TextView. The
 * inflate overloads create it, and bind checks for the title before building the holder.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * A {@link ViewBinding Binding} for the {@code R.layout.dialog_center_title} layout.
 */
public final class DialogCenterTitleBinding implements ViewBinding {
    /**
     * The root view, the same one passed to bind.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID {@code title_text}.
     */
    public final TextView titleText;

    private DialogCenterTitleBinding(LinearLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCenterTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogCenterTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so the returned root is the inflated view, not the parent.
        View root = layoutInflater.inflate(R.layout.dialog_center_title, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCenterTitleBinding bind(View view) {
        int id;
        missingId: {
            // There is only one required child, so a failure here always names title_text.
            id = R.id.title_text;
            TextView titleText = (TextView) view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogCenterTitleBinding((LinearLayout) view, titleText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
