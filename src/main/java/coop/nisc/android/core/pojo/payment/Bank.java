/*
 * Carries a bank's routing number and name as a parcel, in that order, and compares banks by
 * value. equals and hashCode both use exactly routingNbr and name.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;
import coop.nisc.android.core.util.UtilObject;

/**
 * The bank of a checking or savings account, known by its ABA routing number.
 */
public class Bank implements Parcelable {
    private Long routingNbr;
    private String name;

    public Bank() {
    }

    protected Bank(Parcel in) {
        routingNbr = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(routingNbr);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel source) {
            return new Bank(source);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    public Long getRoutingNbr() {
        return routingNbr;
    }

    /**
     * Changing a field of a Bank held in a hash set or map changes its hash, so it may no longer
     * be found there.
     */
    public void setRoutingNbr(Long routingNbr) {
        this.routingNbr = routingNbr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an instance of a subclass is never equal to a Bank, even with
        // the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        Bank that = (Bank) o;
        // Two banks with the same routing number but different names are unequal.
        return UtilObject.equals(routingNbr, that.routingNbr)
                && UtilObject.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return UtilObject.hash(routingNbr, name);
    }
}
