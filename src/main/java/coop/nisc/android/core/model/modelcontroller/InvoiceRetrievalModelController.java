/*
 * Runs an invoice lookup through the shared BaseModelController machinery. invokeModel takes a
 * Parameters instance and passes its refresh flag and account id to
 * InvoiceRetrievalModel.getInvoices, returning the resulting list unchanged. Parameters carries
 * those two values across a Parcel and supplies equality and hashing over both, with the account
 * id compared through UtilObject.equals.
 */
package coop.nisc.android.core.model.modelcontroller;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.concurrent.task.BaseModelController;
import coop.nisc.android.core.model.retrievalmodel.InvoiceRetrievalModel;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Invoice;
import coop.nisc.android.core.util.EnhancedParcel;
import coop.nisc.android.core.util.UtilObject;

import java.util.List;

import javax.inject.Inject;

public class InvoiceRetrievalModelController extends BaseModelController<InvoiceRetrievalModelController.Parameters,List<Invoice>> {

	private final InvoiceRetrievalModel model;

	@Inject
	public InvoiceRetrievalModelController(InvoiceRetrievalModel model ) {
		this.model = model;
	}

	@Override
	protected List<Invoice> invokeModel(Parameters parameters) throws Exception {
		// The controller adds no caching or filtering of its own; the model alone decides what
		// forceRefresh changes.
		return model.getInvoices(parameters.forceRefresh, parameters.accountId);
	}

    public static class Parameters extends BaseModelController.Parameters {

        final boolean forceRefresh;
        final String accountId;

        public Parameters( boolean forceRefresh, String accountId ) {
            this.forceRefresh = forceRefresh;
            this.accountId = accountId;
        }

        Parameters( Parcel parcel ) {
            // Field order here must mirror writeToParcel: boolean first, then the account id
            // string.
            this.forceRefresh = new EnhancedParcel( parcel ).readBoolean();
            this.accountId = parcel.readString();
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            new EnhancedParcel(dest).writeBoolean(this.forceRefresh);
			dest.writeString( this.accountId );
        }

        @Override
        protected boolean doEquals( Object o ) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Parameters that = (Parameters) o;
            // Equality requires the same flag and an account id that UtilObject.equals reports as
            // equal.
            return this.forceRefresh == that.forceRefresh && UtilObject.equals(accountId, that.accountId);
        }

        @Override
        protected int doHashCode() {
            // Uses the same two fields as doEquals so equal instances hash identically.
            return UtilObject.hash(this.forceRefresh, accountId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android calls this creator to rebuild Parameters on the receiving side of a parcel.
         */
        public static final Parcelable.Creator<Parameters> CREATOR = new Parcelable.Creator<Parameters>() {

            @Override
            public Parameters createFromParcel( Parcel parcel ) {
                return new Parameters( parcel );
            }

            @Override
            public Parameters[] newArray( int size ) {
                return new Parameters[size];
            }
        };
    }
}
