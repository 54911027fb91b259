/*
 * Shows rows that pair an account with one of its service locations; the AccountAdapter base class
 * calls getDataView for each data item. Each row shows an account number, the location described
 * in the coop's dropdown address format, and optionally a tag panel. The tag is chosen from the
 * location's service status and then handed back to the base class's setTags. Flags given at
 * construction decide which form of the account number appears and whether tags are shown at all.
 */
package coop.nisc.android.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.account.AccountServiceLocationDropdownFormat;
import coop.nisc.android.core.pojo.payment.PaymentExtension;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.pojo.servicelocation.ServiceStatus;
import coop.nisc.android.core.pojo.utility.CoopSettings;
import coop.nisc.android.core.ui.widget.TagPanel;
import coop.nisc.android.core.util.UtilAccount;

import java.util.ArrayList;

public final class LocationAdapter extends AccountAdapter {
    private boolean hideTags;
    private boolean showServiceDescription;
    /**
     * Taken from the coop settings at construction and used for every row's address text.
     */
    private AccountServiceLocationDropdownFormat addressFormat;

    public LocationAdapter(Context context, CoopSettings coopSettings, ArrayList<PaymentExtension> paymentExtensions, boolean showOwnersAdditionalAccountsFirst, boolean hideTags, boolean showServiceDescription) {
        super(context, coopSettings, paymentExtensions, true, showOwnersAdditionalAccountsFirst);

        this.hideTags = hideTags;
        this.showServiceDescription = showServiceDescription;
        this.addressFormat = coopSettings.getAccountServiceLocationDropdownFormat();
    }

    @Override
    public View getDataView(Object object, View recycledView, ViewGroup parent) {
        // Every data item reaching this adapter must be a ServiceLocationAndAccount, or this cast
        // throws ClassCastException.
        ServiceLocationAndAccount linkedObject = (ServiceLocationAndAccount) object;

        ViewHolder holder;
        View view;
        if (null == recycledView) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.service_location_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = recycledView;
            holder = (ViewHolder) view.getTag();
        }

        // When true, the row shows the number built by UtilAccount; when false, it shows only the
        // raw account number from the summary id.
        if (showServiceDescription) {
            String accountNumber = UtilAccount.buildAccountNumber(linkedObject.account);
            holder.serviceDescription.setText(accountNumber);
        } else {
            String shortAccountNumFull = linkedObject.account.getSummary().getId().getAcctNbr().toString();
            holder.serviceDescription.setText(shortAccountNumFull);
        }

        String description = UtilAccount.getFormattedServiceLocationDescription(linkedObject.srvLoc, addressFormat);
        holder.address.setText(description);

        if (!hideTags) {
            // The tag comes from the service location's status, not from the account's.
            final ServiceStatus serviceStatus = linkedObject.srvLoc.getServiceStatus();
            setTags(linkedObject.account, serviceStatus, holder.tagPanel, parent);
        } else {
            holder.tagPanel.setVisibility(View.GONE);
        }

        //Add padding if there are tags
        if (holder.tagPanel.getChildCount() > 0) {
            holder.tagPanel.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.tag_panel_bottom_padding));
        }
        else {
            holder.tagPanel.setPadding(0, 0, 0, 0);
        }

        return view;
    }

    /**
     * Maps the service status to a tag code for the base class, and any status not listed keeps 0.
     * Switching on the enum needs a non-null status, or a NullPointerException is thrown.
     */
    private void setTags(Account account, ServiceStatus serviceStatus, TagPanel tagPanel, ViewGroup parent) {
        int tag = 0;
        switch (serviceStatus) {
            case PENDING_CONNECT:
                tag = 7;
                break;

            case PENDING_DISCONNECT:
                tag = 18;
                break;

            case INACTIVE:
                tag = 19;
                break;
        }

        super.setTags(account, tag, tagPanel, parent);
    }

    /**
     * Pairs an account with one of its service locations, and both references are fixed once
     * built; this is the item type getDataView expects.
     */
    public static final class ServiceLocationAndAccount {
        public final Account account;
        public final ServiceLocation srvLoc;

        public ServiceLocationAndAccount(Account account, ServiceLocation serviceLocation) {
            this.account = account;
            this.srvLoc = serviceLocation;
        }
    }

    /**
     * Looks up a row's views once per inflated row, so recycled rows skip findViewById.
     */
    private static final class ViewHolder {
        final TextView serviceDescription;
        final TextView address;
        final TagPanel tagPanel;
        final ViewGroup cont;

        ViewHolder(final View parent) {
            serviceDescription = parent.findViewById(R.id.service_description);
            tagPanel = parent.findViewById(R.id.tag_panel);
            address = parent.findViewById(R.id.address);
            cont = parent.findViewById(R.id.root);
        }
    }
}
