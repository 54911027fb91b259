/*
 * Holds final references to the views of the custom_date_picker layout, whose root is a
 * ConstraintLayout with one ImageView and two TextViews. Callers either inflate the layout with
 * one of the inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each required child. It then either builds the holder or throws a
 * NullPointerException that names the first ID it could not find.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

/**
 * A {@link ViewBinding Binding} for the {@code R.layout.custom_date_picker} layout.
 */
public final class CustomDatePickerBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * The view with ID {@code calendar_image}.
     */
    public final ImageView calendarImage;

    /**
     * The view with ID {@code date_label}.
     */
    public final TextView dateLabel;

    /**
     * The view with ID {@code date_picker_text}.
     */
    public final TextView datePickerText;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * child reference for null.
     */
    private CustomDatePickerBinding(
            ConstraintLayout rootView,
            ImageView calendarImage,
            TextView dateLabel,
            TextView datePickerText) {
        this.rootView = rootView;
        this.calendarImage = calendarImage;
        this.dateLabel = dateLabel;
        this.datePickerText = datePickerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomDatePickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CustomDatePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it. Attaching
        // is always false here and is done by addView below, so bind receives the inflated view
        // itself rather than the parent.
        View root = layoutInflater.inflate(R.layout.custom_date_picker, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomDatePickerBinding bind(View view) {
        int id;
        // id always holds the ID being looked up, so a break leaves the first missing ID in it.
        // Lookups run in field order, so if both date_label and date_picker_text are missing, only
        // date_label is reported.
        missingId: {
            id = R.id.calendar_image;
            ImageView calendarImage = (ImageView) view.findViewById(id);
            if (calendarImage == null) {
                break missingId;
            }

            id = R.id.date_label;
            TextView dateLabel = (TextView) view.findViewById(id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.date_picker_text;
            TextView datePickerText = (TextView) view.findViewById(id);
            if (datePickerText == null) {
                break missingId;
            }

            // This cast runs only after all three lookups succeed, and it throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new CustomDatePickerBinding((ConstraintLayout) view, calendarImage, dateLabel,
                    datePickerText);
        }
        // Reached only through a break. If calendar_image is absent, id still equals
        // R.id.calendar_image, and the message ends with its resource name in
        // package:id/calendar_image form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
