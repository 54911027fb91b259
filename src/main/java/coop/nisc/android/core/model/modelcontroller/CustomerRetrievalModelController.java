/*
 * Runs a customer lookup through the shared BaseModelController machinery. invokeModel unpacks a
 * Parameters instance and passes its refresh flag and email straight to
 * CustomerRetrievalModel.getCustomers, returning that list unchanged. Parameters holds those two
 * values, can be written to and rebuilt from a Parcel, and defines equality and hashing over both
 * of them.
 */
package coop.nisc.android.core.model.modelcontroller;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.concurrent.task.BaseModelController;
import coop.nisc.android.core.model.CustomerRetrievalModel;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.util.EnhancedParcel;
import coop.nisc.android.core.util.UtilObject;

import java.util.List;

import javax.inject.Inject;

public class CustomerRetrievalModelController extends BaseModelController<CustomerRetrievalModelController.Parameters,List<Customer>> {

	private final CustomerRetrievalModel model;

	@Inject
	public CustomerRetrievalModelController( CustomerRetrievalModel model ) {
		this.model = model;
	}

	@Override
	protected List<Customer> invokeModel(Parameters parameters) throws Exception {
		// The model decides whether forceRefresh bypasses anything; this controller only forwards
		// the two values.
		return model.getCustomers(parameters.forceRefresh, parameters.email );
	}

    public static class Parameters extends BaseModelController.Parameters {

        final boolean forceRefresh;
        final String email;

        public Parameters( boolean forceRefresh, String email ) {
            this.forceRefresh = forceRefresh;
            this.email = email;
        }

        Parameters( Parcel parcel ) {
            // Reads the boolean before the string because writeToParcel writes them in that order;
            // swapping either side would misread both fields.
            this.forceRefresh = new EnhancedParcel( parcel ).readBoolean();
            this.email = parcel.readString();
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            new EnhancedParcel(dest).writeBoolean(this.forceRefresh);
			dest.writeString( this.email );
        }

        @Override
        protected boolean doEquals( Object o ) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Parameters that = (Parameters) o;
            // Two parameter sets match only when both the flag and the email match, and the email
            // comparison is case-sensitive.
            return this.forceRefresh == that.forceRefresh && this.email.equals( that.email );
        }

        @Override
        protected int doHashCode() {
            // Hashes exactly the fields doEquals compares, so equal parameter sets produce equal
            // hash codes.
            return UtilObject.hash(this.forceRefresh, this.email );
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this creator to rebuild Parameters from a parcel through the
         * package-private parcel constructor.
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
