/*
 * Binds invoices to rows that show the created date, original balance and invoice number. Recycled
 * rows are reused through a ViewHolder kept in each view's tag. The last row gets extra bottom
 * padding and every other row has it cleared, because a recycled row may have been the last one
 * before.
 */
package coop.nisc.android.core.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Invoice;
import coop.nisc.android.core.util.UtilCurrency;
import coop.nisc.android.core.util.UtilDate;

import java.text.DateFormat;
import java.util.List;

public final class InvoiceHistoryOverviewAdapter extends ArrayAdapter<Invoice> {
    /**
     * One formatter is shared by all instances and rows and formats each invoice's created date.
     */
    private static final DateFormat DATE_FORMAT = UtilDate.getServerDateFormatInstance();

    public InvoiceHistoryOverviewAdapter(Context context, List<Invoice> data) {
        super(context, R.layout.invoice_history_overview, data);
    }

    @Override
    public View getView(final int position, final View convertview, final ViewGroup viewgroup) {
        ViewHolder viewHolder;
        View view = convertview;
        if (view == null) {
            //Inflate
            viewHolder = new ViewHolder();
            // The row is inflated without a parent, so layout parameters declared on the layout's
            // root are not applied at this point.
            view = LayoutInflater.from(getContext()).inflate(R.layout.invoice_history_overview, null, false);

            // Set up ViewHolder for caching views
            viewHolder.createdDate = view.findViewById(R.id.created_date);
            viewHolder.totalDue = view.findViewById(R.id.total_due);
            viewHolder.invoiceNumber = view.findViewById(R.id.invoice_number);
            viewHolder.container = view.findViewById(R.id.container);

            // Attach the ViewHolder with cached views to our view for later use.
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final Invoice invoice = getItem(position);

        // A missing created date shows as an empty string instead of being formatted.
        final String createdOnData = invoice.getCreatedOn() != null ? DATE_FORMAT.format(invoice.getCreatedOn()) : "";
        viewHolder.createdDate.setText(createdOnData);
        viewHolder.totalDue.setText(UtilCurrency.formatCurrency(invoice.getOriginalBalance()));
        // The invoice id is substituted into the invoice-number format string resource.
        viewHolder.invoiceNumber.setText(getContext().getString(R.string.bill_pay_label_invoice_number_format, invoice.getId()));

        // Only the final position gets 30dp of bottom space, converted to pixels for this screen;
        // at a density of 2.0 that is 60px.
        if (position == getCount() - 1) {
            int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, getContext().getResources().getDisplayMetrics());
            viewHolder.container.setPadding(0,0,0,space);
        } else {
            // Clears padding that a recycled row may still carry from being the last item.
            viewHolder.container.setPadding(0,0,0,0);
        }

        return view;
    }

    // Our ViewHolder will store the display views of the cell.
    static class ViewHolder {
        TextView createdDate;
        TextView totalDue;
        TextView invoiceNumber;
        LinearLayout container;
    }
}
