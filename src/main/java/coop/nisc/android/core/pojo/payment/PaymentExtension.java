/*
 * Carries a payment extension's account number, due date, delinquent flag and per-service
 * installments as a parcel. writeToParcel and the parcel constructor both go account number, due
 * date, flag, then the installment list. Each Installment parcels its own service string through
 * its own CREATOR.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.util.ArrayList;
import java.util.List;

/**
 * A payment extension granted on an account: until when its amount may wait, and whether it is
 * delinquent.
 */
public class PaymentExtension implements Parcelable {
    private String accountNumber;
    private Long dueDate;
    private boolean delinquent;
    /**
     * Starts as an empty list, not null, because readTypedList fills a list that already exists.
     * The field initializer runs before the constructor body.
     */
    private List<Installment> installments = new ArrayList<>();

    public PaymentExtension() {
    }

    protected PaymentExtension(Parcel in) {
        accountNumber = in.readString();
        // A null due date comes back as null through readValue.
        dueDate = (Long) in.readValue(Long.class.getClassLoader());
        // A fresh EnhancedParcel wraps the same Parcel for this one boolean, matching the write at
        // the same place.
        delinquent = new EnhancedParcel(in).readBoolean();
        in.readTypedList(installments, Installment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeValue(dueDate);
        new EnhancedParcel(dest).writeBoolean(delinquent);
        // writeTypedList writes the list as a count followed by each Installment's own fields.
        dest.writeTypedList(installments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentExtension> CREATOR = new Creator<PaymentExtension>() {
        @Override
        public PaymentExtension createFromParcel(Parcel source) {
            return new PaymentExtension(source);
        }

        @Override
        public PaymentExtension[] newArray(int size) {
            return new PaymentExtension[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public Long getDueDate() {
        return dueDate;
    }

    public boolean isDelinquent() {
        return delinquent;
    }

    /**
     * Returns the list itself, so changes made by the caller show in this object and in its next
     * parcel.
     */
    public List<Installment> getInstallments() {
        return installments;
    }

    /**
     * One service's part of the extension.
     */
    public static class Installment implements Parcelable {
        private String typeService;

        /**
         * The only constructor, so in this code an Installment comes only from a parcel.
         */
        protected Installment(Parcel in) {
            typeService = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(typeService);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Installment> CREATOR = new Creator<Installment>() {
            @Override
            public Installment createFromParcel(Parcel source) {
                return new Installment(source);
            }

            @Override
            public Installment[] newArray(int size) {
                return new Installment[size];
            }
        };

        public String getTypeService() {
            return typeService;
        }
    }
}
