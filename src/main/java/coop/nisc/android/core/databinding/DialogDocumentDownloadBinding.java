/*
 * Binds the dialog_document_download layout, a LinearLayout root with four required TextViews. The
 * inflate overloads create it and pass it to bind. bind resolves delete, document_name,
 * re_download and view in that order and throws a NullPointerException naming the first one
 * missing.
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
 * A {@link ViewBinding Binding} for the {@code R.layout.dialog_document_download} layout.
 */
public final class DialogDocumentDownloadBinding implements ViewBinding {
    /**
     * The view given to bind; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID {@code delete}.
     */
    public final TextView delete;

    /**
     * The view with ID {@code document_name}.
     */
    public final TextView documentName;

    /**
     * The view with ID {@code re_download}.
     */
    public final TextView reDownload;

    /**
     * The view with ID {@code view}.
     */
    public final TextView view;

    /**
     * Private, so only bind creates instances, after checking all four children.
     */
    private DialogDocumentDownloadBinding(
            LinearLayout rootView,
            TextView delete,
            TextView documentName,
            TextView reDownload,
            TextView view) {
        this.rootView = rootView;
        this.delete = delete;
        this.documentName = documentName;
        this.reDownload = reDownload;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDocumentDownloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogDocumentDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment happens through addView below, so
        // bind gets the inflated view itself.
        View root = layoutInflater.inflate(R.layout.dialog_document_download, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The parameter is named rootView because a local variable for the child with ID view is
     * declared below.
     */
    public static DialogDocumentDownloadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delete;
            TextView delete = (TextView) rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.document_name;
            TextView documentName = (TextView) rootView.findViewById(id);
            if (documentName == null) {
                break missingId;
            }

            id = R.id.re_download;
            TextView reDownload = (TextView) rootView.findViewById(id);
            if (reDownload == null) {
                break missingId;
            }

            // R.id.view is the app ID with that name; its match must be a TextView.
            id = R.id.view;
            TextView view = (TextView) rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed.
            return new DialogDocumentDownloadBinding((LinearLayout) rootView, delete, documentName,
                    reDownload, view);
        }
        // For example, if re_download is absent, the message ends with id/re_download, and the
        // lookup for view never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
