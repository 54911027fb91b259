/*
 * Binds the dialog_bill_pdf_download layout, a LinearLayout root with eleven TextView children,
 * all of which bind requires. The inflate overloads create the view and hand it to bind. bind
 * looks up each ID in field order, stops at the first one missing and throws with its resource
 * name; otherwise it builds the holder. No field can be null in an instance that bind returns.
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
 * A {@link ViewBinding Binding} for the {@code R.layout.dialog_bill_pdf_download} layout.
 */
public final class DialogBillPdfDownloadBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID {@code date}.
     */
    public final TextView date;

    /**
     * The view with ID {@code delete_bill}.
     */
    public final TextView deleteBill;

    /**
     * The view with ID {@code delete_insert}.
     */
    public final TextView deleteInsert;

    /**
     * The view with ID {@code download_bill}.
     */
    public final TextView downloadBill;

    /**
     * The view with ID {@code download_insert}.
     */
    public final TextView downloadInsert;

    /**
     * The view with ID {@code insert_included}.
     */
    public final TextView insertIncluded;

    /**
     * The view with ID {@code re_download_bill}.
     */
    public final TextView reDownloadBill;

    /**
     * The view with ID {@code re_download_insert}.
     */
    public final TextView reDownloadInsert;

    /**
     * The view with ID {@code view_adjustments}.
     */
    public final TextView viewAdjustments;

    /**
     * The view with ID {@code view_bill}.
     */
    public final TextView viewBill;

    /**
     * The view with ID {@code view_insert}.
     */
    public final TextView viewInsert;

    /**
     * Private, so the only caller is bind, which has already checked all eleven references for
     * null.
     */
    private DialogBillPdfDownloadBinding(
            LinearLayout rootView,
            TextView date,
            TextView deleteBill,
            TextView deleteInsert,
            TextView downloadBill,
            TextView downloadInsert,
            TextView insertIncluded,
            TextView reDownloadBill,
            TextView reDownloadInsert,
            TextView viewAdjustments,
            TextView viewBill,
            TextView viewInsert) {
        this.rootView = rootView;
        this.date = date;
        this.deleteBill = deleteBill;
        this.deleteInsert = deleteInsert;
        this.downloadBill = downloadBill;
        this.downloadInsert = downloadInsert;
        this.insertIncluded = insertIncluded;
        this.reDownloadBill = reDownloadBill;
        this.reDownloadInsert = reDownloadInsert;
        this.viewAdjustments = viewAdjustments;
        this.viewBill = viewBill;
        this.viewInsert = viewInsert;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBillPdfDownloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogBillPdfDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment is left to addView below, so the
        // returned root is the inflated LinearLayout and not the parent.
        View root = layoutInflater.inflate(R.layout.dialog_bill_pdf_download, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBillPdfDownloadBinding bind(View view) {
        int id;
        // With eleven required views, only the first absent one is named. Fixing one missing ID
        // can therefore reveal another on the next run.
        missingId: {
            id = R.id.date;
            // findViewById searches view and its descendants. Each result here is cast to
            // TextView, so a view of another type under these IDs throws ClassCastException.
            TextView date = (TextView) view.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete_bill;
            TextView deleteBill = (TextView) view.findViewById(id);
            if (deleteBill == null) {
                break missingId;
            }

            id = R.id.delete_insert;
            TextView deleteInsert = (TextView) view.findViewById(id);
            if (deleteInsert == null) {
                break missingId;
            }

            id = R.id.download_bill;
            TextView downloadBill = (TextView) view.findViewById(id);
            if (downloadBill == null) {
                break missingId;
            }

            id = R.id.download_insert;
            TextView downloadInsert = (TextView) view.findViewById(id);
            if (downloadInsert == null) {
                break missingId;
            }

            id = R.id.insert_included;
            TextView insertIncluded = (TextView) view.findViewById(id);
            if (insertIncluded == null) {
                break missingId;
            }

            id = R.id.re_download_bill;
            TextView reDownloadBill = (TextView) view.findViewById(id);
            if (reDownloadBill == null) {
                break missingId;
            }

            id = R.id.re_download_insert;
            TextView reDownloadInsert = (TextView) view.findViewById(id);
            if (reDownloadInsert == null) {
                break missingId;
            }

            id = R.id.view_adjustments;
            TextView viewAdjustments = (TextView) view.findViewById(id);
            if (viewAdjustments == null) {
                break missingId;
            }

            id = R.id.view_bill;
            TextView viewBill = (TextView) view.findViewById(id);
            if (viewBill == null) {
                break missingId;
            }

            id = R.id.view_insert;
            TextView viewInsert = (TextView) view.findViewById(id);
            if (viewInsert == null) {
                break missingId;
            }

            // The root cast comes last, so missing children are reported before a root that is not
            // a LinearLayout, which would throw ClassCastException here.
            return new DialogBillPdfDownloadBinding((LinearLayout) view, date, deleteBill,
                    deleteInsert, downloadBill, downloadInsert, insertIncluded, reDownloadBill,
                    reDownloadInsert, viewAdjustments, viewBill, viewInsert);
        }
        // id still holds the lookup that failed. For example, if only view_insert is absent, the
        // message ends with id/view_insert.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
