/*
 * Binds floating_spinner, a ConstraintLayout that holds a drop-down image, a floating text label
 * and a Spinner. inflate creates the tree and calls bind, which resolves drop_down_image,
 * floating_text and spinner in that order. It throws NullPointerException naming the first one
 * that is absent, so a returned binding always has all three views set.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FloatingSpinnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dropDownImage;

    @NonNull
    public final TextView floatingText;

    @NonNull
    public final Spinner spinner;

    private FloatingSpinnerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView dropDownImage,
                                   @NonNull TextView floatingText,
                                   @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.dropDownImage = dropDownImage;
        this.floatingText = floatingText;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attaching through addView rather than through inflate keeps the returned view the
        // ConstraintLayout root; a non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.floating_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingSpinnerBinding bind(@NonNull View rootView) {
        // findViewById's generic result is cast on assignment. A view with this ID but a different
        // class throws ClassCastException before the null check is reached.
        int id = R.id.drop_down_image;
        ImageView dropDownImage = rootView.findViewById(id);

        if (dropDownImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            id = R.id.floating_text;
            TextView floatingText = rootView.findViewById(id);

            if (floatingText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            } else {
                id = R.id.spinner;
                Spinner spinner = rootView.findViewById(id);

                if (spinner == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
                }

                // The root must be a ConstraintLayout for this cast to succeed.
                return new FloatingSpinnerBinding((ConstraintLayout) rootView, dropDownImage, floatingText, spinner);
            }
        }
    }
}
