/*
 * Pairs an account string with a service string as an immutable value that can be parceled between
 * Android components.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAndService implements Parcelable {

    public static final Parcelable.Creator<AccountAndService> CREATOR = new Parcelable.Creator<AccountAndService>() {
        @Override
        public AccountAndService createFromParcel(Parcel parcel) {
            return new AccountAndService(parcel);
        }

        @Override
        public AccountAndService[] newArray(int size) {
            return new AccountAndService[size];
        }
    };

	private final String account;
	private final String service;

	public AccountAndService(String account, String service) {
		this.account = account;
		this.service = service;
	}

    /**
     * Reads the account and then the service, matching writeToParcel. Because both fields are
     * final, this constructor and the public one are the only places they are set.
     */
    AccountAndService(Parcel in) {
        this.account = in.readString();
        this.service = in.readString();
    }

    public String getAccount() {
		return account;
	}

	public String getService() {
		return service;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must stay account then service to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.service);
    }

}
