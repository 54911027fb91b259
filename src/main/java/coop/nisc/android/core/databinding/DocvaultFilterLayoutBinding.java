/*
 * Binds the docvault_filter_layout layout, a LinearLayout root with one required ImageView. The
 * inflate overloads create the view, and bind checks for the image before building the holder.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * A {@link ViewBinding Binding} for the {@code R.layout.docvault_filter_layout} layout.
 */
public final class DocvaultFilterLayoutBinding implements ViewBinding {
    /**
     * The view given to bind; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID {@code filter_image}.
     */
    public final ImageView filterImage;

    private DocvaultFilterLayoutBinding(LinearLayout rootView, ImageView filterImage) {
        this.rootView = rootView;
        this.filterImage = filterImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DocvaultFilterLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DocvaultFilterLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so the returned root is the inflated view itself.
        View root = layoutInflater.inflate(R.layout.docvault_filter_layout, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocvaultFilterLayoutBinding bind(View view) {
        int id;
        missingId: {
            // This is the only lookup, so a failure message always names filter_image.
            id = R.id.filter_image;
            ImageView filterImage = (ImageView) view.findViewById(id);
            if (filterImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DocvaultFilterLayoutBinding((LinearLayout) view, filterImage);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
