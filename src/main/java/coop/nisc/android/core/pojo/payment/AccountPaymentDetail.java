/*
 * Holds one account's payment line and moves it across an Android Parcel. Most values exist twice,
 * under an abbreviated name and a spelled-out name (acctNbr and accountNumber, pmtAmt and
 * paymentAmount, and so on). Each spelled-out setter also writes its abbreviated twin, while the
 * abbreviated setters touch only their own field. Strings go straight to the Parcel, while
 * BigDecimal and Boolean values go through an EnhancedParcel wrapper around the same Parcel, and
 * the Parcel constructor and writeToParcel must list all nineteen values in one shared order.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.pojo.account.SystemId;
import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;

public class AccountPaymentDetail implements Parcelable {
    /**
     * Abbreviated copies. The spelled-out setters below keep these in step, but setting these
     * directly leaves the spelled-out fields unchanged.
     */
    private String acctNbr;
    private String custNbr;
    private String custName;
    private String typeSrv;
    private String typeSrvGrp;
    private BigDecimal pmtAmt;
    private BigDecimal addlPmtAmt;
    /**
     * Has no spelled-out twin. In the parcel it is written after additionalPaymentAmount, not next
     * to the other abbreviated amounts.
     */
    private BigDecimal reconnectFee;

    private String accountNumber;
    private String customerNumber;
    private String customerName;
    private String typeService;
    private String typeServiceGroup;
    private BigDecimal paymentAmount;
    private BigDecimal additionalPaymentAmount;
    private String gatewayLocationId;

    private SystemId systemID;
    /**
     * Boxed, so it can hold null as well as true or false. It is parcelled through EnhancedParcel
     * rather than through Parcel directly.
     */
    private Boolean dnpSw;
    private String invoiceId;

    /**
     * No-arg constructor.
     */
    public AccountPaymentDetail() {

    }

    /**
     * Interleaves plain Parcel reads with EnhancedParcel reads on the same Parcel. Each read must
     * match the type and position of its write in writeToParcel, or every later field is read from
     * the wrong data.
     */
    AccountPaymentDetail(Parcel in) {
        EnhancedParcel enhancedParcel = new EnhancedParcel(in);
        acctNbr = in.readString();
        custNbr = in.readString();
        custName = in.readString();
        typeSrv = in.readString();
        typeSrvGrp = in.readString();
        pmtAmt = enhancedParcel.readBigDecimal();
        addlPmtAmt = enhancedParcel.readBigDecimal();
        accountNumber = in.readString();
        customerNumber = in.readString();
        customerName = in.readString();
        typeService = in.readString();
        typeServiceGroup = in.readString();
        paymentAmount = enhancedParcel.readBigDecimal();
        additionalPaymentAmount = enhancedParcel.readBigDecimal();
        // Read here, after the spelled-out amounts, because writeToParcel writes it in this slot.
        reconnectFee = enhancedParcel.readBigDecimal();
        gatewayLocationId = in.readString();
        // The SystemId class loader is passed so the nested Parcelable can be instantiated while
        // unparceling.
        systemID = in.readParcelable(SystemId.class.getClassLoader());
        dnpSw = enhancedParcel.readBoolean();
        invoiceId = in.readString();

    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes in exactly the order the Parcel constructor reads, so a new field has to be added
        // at the same position in both.
        EnhancedParcel enhancedParcel = new EnhancedParcel(parcel);
        parcel.writeString(acctNbr);
        parcel.writeString(custNbr);
        parcel.writeString(custName);
        parcel.writeString(typeSrv);
        parcel.writeString(typeSrvGrp);
        enhancedParcel.writeBigDecimal(pmtAmt);
        enhancedParcel.writeBigDecimal(addlPmtAmt);
        parcel.writeString(accountNumber);
        parcel.writeString(customerNumber);
        parcel.writeString(customerName);
        parcel.writeString(typeService);
        parcel.writeString(typeServiceGroup);
        enhancedParcel.writeBigDecimal(paymentAmount);
        enhancedParcel.writeBigDecimal(additionalPaymentAmount);
        enhancedParcel.writeBigDecimal(reconnectFee);
        parcel.writeString(gatewayLocationId);
        // The flags are passed on unchanged to the nested SystemId.
        parcel.writeParcelable(systemID, flags);
        enhancedParcel.writeBoolean(dnpSw);
        parcel.writeString(invoiceId);
    }

    /**
     * Parcelable creator.
     */
    public static final Parcelable.Creator<AccountPaymentDetail> CREATOR = new Parcelable.Creator<AccountPaymentDetail>() {
        @Override
        public AccountPaymentDetail createFromParcel(Parcel in) {
            return new AccountPaymentDetail(in);
        }

        @Override
        public AccountPaymentDetail[] newArray(int size) {
            return new AccountPaymentDetail[size];
        }
    };

    public String getAcctNbr() {
        return acctNbr;
    }

    /**
     * Changes only acctNbr; accountNumber keeps its earlier value.
     */
    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getTypeSrv() {
        return typeSrv;
    }

    public void setTypeSrv(String typeSrv) {
        this.typeSrv = typeSrv;
    }

    public String getTypeSrvGrp() {
        return typeSrvGrp;
    }

    public void setTypeSrvGrp(String typeSrvGrp) {
        this.typeSrvGrp = typeSrvGrp;
    }

    public BigDecimal getPmtAmt() {
        return pmtAmt;
    }

    public void setPmtAmt(BigDecimal pmtAmt) {
        this.pmtAmt = pmtAmt;
    }

    public BigDecimal getAddlPmtAmt() {
        return addlPmtAmt;
    }

    public void setAddlPmtAmt(BigDecimal addlPmtAmt) {
        this.addlPmtAmt = addlPmtAmt;
    }

    public BigDecimal getReconnectFee() {
        return reconnectFee;
    }

    public void setReconnectFee(BigDecimal reconnectFee) {
        this.reconnectFee = reconnectFee;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getGatewayLocationId() {
        return gatewayLocationId;
    }

    public void setGatewayLocationId(String gatewayLocationId) {
        this.gatewayLocationId = gatewayLocationId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets both accountNumber and acctNbr, so either getter returns the new value afterwards. The
     * same pairing holds for the other spelled-out setters below.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        this.setAcctNbr(accountNumber);
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
        this.setCustNbr(customerNumber);
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        this.setCustName(customerName);
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
        this.setTypeSrv(typeService);
    }

    public String getTypeServiceGroup() {
        return typeServiceGroup;
    }

    public void setTypeServiceGroup(String typeServiceGroup) {
        this.typeServiceGroup = typeServiceGroup;
        this.setTypeSrvGrp(typeServiceGroup);
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * For example, setPaymentAmount(new BigDecimal("25.00")) makes both getPaymentAmount() and
     * getPmtAmt() return 25.00. A later setPmtAmt call on its own changes only getPmtAmt().
     */
    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
        this.setPmtAmt(paymentAmount);
    }

    public BigDecimal getAdditionalPaymentAmount() {
        return additionalPaymentAmount;
    }

    public void setAdditionalPaymentAmount(BigDecimal additionalPaymentAmount) {
        this.additionalPaymentAmount = additionalPaymentAmount;
        this.setAddlPmtAmt(additionalPaymentAmount);
    }

    public SystemId getSystemID() {
        return systemID;
    }

    public void setSystemID(SystemId systemID) {
        this.systemID = systemID;
    }

    public Boolean getDnpSw() {
        return dnpSw;
    }

    public void setDnpSw(Boolean dnpSw) {
        this.dnpSw = dnpSw;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
