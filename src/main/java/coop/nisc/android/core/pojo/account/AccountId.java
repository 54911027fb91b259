/*
 * Identifies an account by customer number, account number and provider, plus system id, system of
 * record, enterprise and company ids and a map of links. It can be written to and rebuilt from a
 * Parcel, and it has a copy constructor. equals and hashCode cover every field except links.
 * toString and toUniqueString build text from only the first three fields.
 */
package coop.nisc.android.core.pojo.account;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.industry.SystemOfRecord;

import java.util.HashMap;
import java.util.Map;

public class AccountId implements Parcelable {

	public final static String COLOUMN_NAME_CUST_NBR = "cust_nbr";
	public final static String COLOUMN_NAME_ACCOUNT_NUMBER = "account_number";
	public final static String COLOUMN_NAME_PROVIDER = "provider";

	private Long custNbr;
	private Long acctNbr;
	private String provider;
	/**
	 * Starts as an empty map so getLinks returns a usable map before any setter or parcel read
	 * runs.
	 */
	private Map<String, String> links = new HashMap<String, String>();
	private SystemId systemID;
	private SystemOfRecord systemOfRecord;
	private String enterpriseId;
	private String companyId;

	public AccountId() {
	}

	/**
	 * Reads every field in the exact order writeToParcel writes them; adding a field means adding
	 * it at the same position in both methods.
	 */
	protected AccountId(Parcel in) {
		// readValue pairs with writeValue, so a null Long survives the round trip as null.
		custNbr = (Long) in.readValue(Long.class.getClassLoader());
		acctNbr = (Long) in.readValue(Long.class.getClassLoader());
		provider = in.readString();
		links = in.readHashMap(Map.class.getClassLoader());
		systemID = in.readParcelable(SystemId.class.getClassLoader());
		systemOfRecord = (SystemOfRecord) in.readSerializable();
		enterpriseId = in.readString();
		companyId = in.readString();
	}

	/**
	 * A null origin leaves every field null except links, which keeps its empty map.
	 */
	public AccountId(AccountId origin) {
		if (origin != null) {
			custNbr = origin.custNbr;
			acctNbr = origin.acctNbr;
			provider = origin.provider;
			// Assigns the same map reference, so changes to the links through either object show
			// up in both.
			links = origin.links;
			systemID =new SystemId(origin.systemID);
			systemOfRecord = origin.systemOfRecord;
			enterpriseId = origin.enterpriseId;
			companyId = origin.companyId;
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(custNbr);
		dest.writeValue(acctNbr);
		dest.writeString(provider);
		// writeMap is read back with readHashMap, so the restored links are always a HashMap.
		dest.writeMap(links);
		dest.writeParcelable(systemID,flags);
		dest.writeSerializable(systemOfRecord);
		dest.writeString(enterpriseId);
		dest.writeString(companyId);
	}

	public Long getCustNbr() {
		return custNbr;
	}

	public void setCustNbr(Long custNbr) {
		this.custNbr = custNbr;
	}

	public Long getAcctNbr() {
		return acctNbr;
	}

	public void setAcctNbr(Long acctNbr) {
		this.acctNbr = acctNbr;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public SystemOfRecord getSystemOfRecord() {
		return systemOfRecord;
	}

	public void setSystemOfRecord(SystemOfRecord systemOfRecord) {
		this.systemOfRecord = systemOfRecord;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public Map<String, String> getLinks() {
		return links;
	}

	public void setLinks(Map<String, String> links) {
		this.links = links;
	}

	public SystemId getSystemID() {
		return systemID;
	}

	public void setSystemID(SystemId systemID) {
		this.systemID = systemID;
	}

	/**
	 * Null fields print as "null"; with custNbr 12, acctNbr 34 and provider "X" the result is
	 * "12/34/X".
	 */
	@Override public String toString() { return this.custNbr + "/" + this.acctNbr + "/" + this.provider; }

	// Leading "" forces string concatenation instead of numeric addition of the two Longs
	public String toUniqueString(){ return "" + this.custNbr + this.acctNbr + this.provider; }

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AccountId accountId = (AccountId) o;

		// Each field is compared null-safely: two nulls match, one null does not. Links are left
		// out of the comparison.
		if (acctNbr != null ? !acctNbr.equals(accountId.acctNbr) : accountId.acctNbr != null) return false;
		if (custNbr != null ? !custNbr.equals(accountId.custNbr) : accountId.custNbr != null) return false;
		if (provider != null ? !provider.equals(accountId.provider) : accountId.provider != null) return false;
		if (systemOfRecord != null ? !systemOfRecord.equals(accountId.systemOfRecord) : accountId.systemOfRecord != null) return false;
		if (enterpriseId != null ? !enterpriseId.equals(accountId.enterpriseId) : accountId.enterpriseId != null) return false;
		if (companyId != null ? !companyId.equals(accountId.companyId) : accountId.companyId != null) return false;
		return !(systemID != null ? !systemID.equals(accountId.systemID) : accountId.systemID != null);

	}

	@Override
	public int hashCode() {
		// Combines the seven compared fields in 31-multiplier steps with null as 0, omitting links
		// so that equal ids always hash equally.
		int result = custNbr != null ? custNbr.hashCode() : 0;
		result = 31 * result + (acctNbr != null ? acctNbr.hashCode() : 0);
		result = 31 * result + (provider != null ? provider.hashCode() : 0);
		result = 31 * result + (systemOfRecord != null ? systemOfRecord.hashCode() : 0);
		result = 31 * result + (enterpriseId != null ? enterpriseId.hashCode() : 0);
		result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
		result = 31 * result + (systemID != null ? systemID.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android calls this creator to rebuild an AccountId through the protected parcel constructor.
	 */
	public static final Creator<AccountId> CREATOR = new Creator<AccountId>() {
		@Override
		public AccountId createFromParcel(Parcel in) {
			return new AccountId(in);
		}

		@Override
		public AccountId[] newArray(int size) {
			return new AccountId[size];
		}
	};


}
