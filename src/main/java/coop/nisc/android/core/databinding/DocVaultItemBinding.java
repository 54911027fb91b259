/*
 * Binds the doc_vault_item layout. Its LinearLayout root holds a ConstraintLayout, a thumbnail
 * ImageView, a ContentEmptyProgressView and three TextViews. Both inflate overloads pass the new
 * view to bind, which checks six children in field order. bind stops at the first missing one and
 * throws with its resource name. On success, the root is exposed both through getRoot and through
 * the public root field.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

/**
 * A {@link ViewBinding Binding} for the {@code R.layout.doc_vault_item} layout.
 */
public final class DocVaultItemBinding implements ViewBinding {
    /**
     * The same view as the public root field.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID {@code all_accounts}.
     */
    public final TextView allAccounts;

    /**
     * The view with ID {@code date}.
     */
    public final TextView date;

    /**
     * The view with ID {@code document_cont}.
     */
    public final ConstraintLayout documentCont;

    /**
     * The view with ID {@code image_loading}.
     */
    public final ContentEmptyProgressView imageLoading;

    /**
     * The view with ID {@code name}.
     */
    public final TextView name;

    /**
     * The root view of this layout.
     */
    public final LinearLayout root;

    /**
     * The view with ID {@code thumbnail}.
     */
    public final ImageView thumbnail;

    /**
     * Private, so instances come only from bind, with every child already checked.
     */
    private DocVaultItemBinding(
            LinearLayout rootView,
            TextView allAccounts,
            TextView date,
            ConstraintLayout documentCont,
            ContentEmptyProgressView imageLoading,
            TextView name,
            LinearLayout root,
            ImageView thumbnail) {
        this.rootView = rootView;
        this.allAccounts = allAccounts;
        this.date = date;
        this.documentCont = documentCont;
        this.imageLoading = imageLoading;
        this.name = name;
        this.root = root;
        this.thumbnail = thumbnail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DocVaultItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DocVaultItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; the parent only supplies layout params, so the
        // returned root is the inflated item view.
        View root = layoutInflater.inflate(R.layout.doc_vault_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocVaultItemBinding bind(View view) {
        int id;
        // id keeps the ID being checked so the throw after the block can name it. For example,
        // with image_loading missing, the name and thumbnail lookups are skipped and image_loading
        // is reported.
        missingId: {
            id = R.id.all_accounts;
            TextView allAccounts = (TextView) view.findViewById(id);
            if (allAccounts == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) view.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.document_cont;
            // document_cont must be a ConstraintLayout even though the root is a LinearLayout; a
            // view of another type under this ID throws ClassCastException.
            ConstraintLayout documentCont = (ConstraintLayout) view.findViewById(id);
            if (documentCont == null) {
                break missingId;
            }

            id = R.id.image_loading;
            ContentEmptyProgressView imageLoading = (ContentEmptyProgressView) view.findViewById(id);
            if (imageLoading == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) view.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The root cast sits between the name and thumbnail lookups, so a wrong root type
            // shows up only once the first five children are found.
            LinearLayout root = (LinearLayout) view;
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) view.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            // view fills both rootView and root, so the two fields refer to one object.
            return new DocVaultItemBinding((LinearLayout) view, allAccounts, date, documentCont,
                    imageLoading, name, root, thumbnail);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
