/*
 * Binds expandable_list_group_textview, a layout made of a single TextView, and exposes that view
 * both as the root and as text1. There is no child lookup, so bind never reports a missing view;
 * it checks only the root.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

import java.util.Objects;

public final class ExpandableListGroupTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private ExpandableListGroupTextviewBinding(@NonNull TextView rootView,
                                               @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableListGroupTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableListGroupTextviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false and adding manually keeps the returned view the TextView
        // itself; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.expandable_list_group_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView gets through the cast and then fails in requireNonNull with the message
     * rootView. A non-null root that is not a TextView throws ClassCastException at the cast.
     */
    @NonNull
    public static ExpandableListGroupTextviewBinding bind(@NonNull View rootView) {
        // The root TextView is itself the text1 view.
        return new ExpandableListGroupTextviewBinding(
                Objects.requireNonNull((TextView) rootView, "rootView"),
                (TextView) rootView
        );
    }
}
