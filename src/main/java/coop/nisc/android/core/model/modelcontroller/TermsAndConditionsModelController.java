/*
 * Fetches the terms-and-conditions settings for one terms type. The base controller calls
 * invokeModel with a Parameters instance, which passes the type to the injected provider and
 * returns the provider's answer. Parameters carries the type through a Parcel as its ordinal. It
 * bases equality and hashing on that type alone, so two requests for the same type compare equal
 * to the base controller.
 */
package coop.nisc.android.core.model.modelcontroller;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.concurrent.task.BaseModelController;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsSettings;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;
import coop.nisc.android.core.server.provider.TermsAndConditionsProvider;

import javax.inject.Inject;

/**
 * Loads the current terms and conditions of one type through the base controller.
 */
public class TermsAndConditionsModelController extends BaseModelController<TermsAndConditionsModelController.Parameters, TermsAndConditionsSettings> {

    private final TermsAndConditionsProvider provider;

    @Inject
    public TermsAndConditionsModelController(TermsAndConditionsProvider provider) {
        this.provider = provider;
    }

    @Override
    protected TermsAndConditionsSettings invokeModel(Parameters parameters) throws Exception {
        // Any exception from the provider passes up to the base controller unchanged, because
        // invokeModel declares Exception.
        return provider.getTermsAndConditions(parameters.termsType);
    }

    public static class Parameters extends BaseModelController.Parameters {

        final TermsAndConditionsTypes termsType;

        public Parameters(TermsAndConditionsTypes termsType) {
            this.termsType = termsType;
        }

        Parameters(Parcel parcel) {
            // Reads back the ordinal that writeToParcel wrote. If TermsAndConditionsTypes
            // constants are reordered or inserted, an old parcel maps to a different type. An
            // ordinal outside the range throws ArrayIndexOutOfBoundsException.
            this.termsType = TermsAndConditionsTypes.values()[parcel.readInt()];
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel holds only the ordinal, so a null termsType throws NullPointerException
            // here.
            dest.writeInt(termsType.ordinal());
        }

        @Override
        protected boolean doEquals(Object o) {
            // Identity comparison is enough because each enum constant is a single instance.
            return o instanceof Parameters && ((Parameters) o).termsType == termsType;
        }

        @Override
        protected int doHashCode() {
            return termsType.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Parameters> CREATOR = new Parcelable.Creator<Parameters>() {
            @Override
            public Parameters createFromParcel(Parcel source) {
                return new Parameters(source);
            }

            @Override
            public Parameters[] newArray(int size) {
                return new Parameters[size];
            }
        };
    }
}
