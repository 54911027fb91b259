/*
 * Describes a single account payment request, covering customer, account, service type, amount,
 * invoice and deposit details, and carries it across an Android Parcel. Callers build it through
 * the eleven-argument constructor, which sets every field except tranId, so tranId stays null
 * until setTranId is called. Strings are written directly to the Parcel, while the BigDecimal
 * amount and the boxed Long and Integer values go through an EnhancedParcel wrapper. The Parcel
 * constructor reads the twelve values back in the same order.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;

public class AcctPayment implements Parcelable {
    private String customerNbr;
    private String telcoPhoneNbr;
    private String accountNbr;
    private String typeService;
    private String typeServGroup;
    private BigDecimal paymentAmt;
    private String description;
    /**
     * Boxed, so it can hold null. It is parcelled with EnhancedParcel's nullable-long methods
     * rather than with Parcel's own long methods.
     */
    private Long invoiceNbr;
    private String testMode;
    /**
     * Not a constructor argument, so it is null on a newly constructed object. It is parcelled
     * between testMode and depositLocation.
     */
    private Long tranId;
    private String depositLocation;
    /**
     * An Integer here, while CustomerIdentifierParam holds its companyId as a Long. It uses the
     * nullable-integer read and write.
     */
    private Integer companyId;

    /**
     * Constructor used to create the object with non-default values.
     */
    public AcctPayment( String customerNbr,
                        String telcoPhoneNbr,
                        String accountNbr,
                        String typeService,
                        String typeServGroup,
                        BigDecimal paymentAmt,
                        String description,
                        Long invoiceNbr,
                        String testMode,
                        String depositLocation,
                        Integer companyId ) {
        // Assigns the arguments as given, with no checks, so null is stored for any argument that
        // receives it.
        this.customerNbr = customerNbr;
        this.telcoPhoneNbr = telcoPhoneNbr;
        this.accountNbr = accountNbr;
        this.typeService = typeService;
        this.typeServGroup = typeServGroup;
        this.paymentAmt = paymentAmt;
        this.description = description;
        this.invoiceNbr = invoiceNbr;
        this.testMode = testMode;
        this.depositLocation = depositLocation;
        this.companyId = companyId;
    }

    /**
     * Package-private, so code outside the package rebuilds objects only through CREATOR. Each
     * read matches the type and slot of a write in writeToParcel: a nullable read where a nullable
     * write was made, and a string read where a string was written. A mismatch shifts every later
     * field.
     */
    AcctPayment(Parcel in) {
        EnhancedParcel enhancedParcel = new EnhancedParcel(in);
        customerNbr = in.readString();
        telcoPhoneNbr = in.readString();
        accountNbr = in.readString();
        typeService = in.readString();
        typeServGroup = in.readString();
        paymentAmt = enhancedParcel.readBigDecimal();
        description = in.readString();
        invoiceNbr = enhancedParcel.readNullableLong();
        testMode = in.readString();
        // tranId is read here, between testMode and depositLocation, to mirror its position in
        // writeToParcel rather than its place in the constructor's argument list.
        tranId = enhancedParcel.readNullableLong();
        depositLocation = in.readString();
        companyId = enhancedParcel.readNullableInteger();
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
        // Wraps the destination Parcel so the BigDecimal and nullable numeric values can be
        // written among the plain string writes in one sequence.
        EnhancedParcel enhancedParcel = new EnhancedParcel(parcel);

        parcel.writeString(customerNbr);
        parcel.writeString(telcoPhoneNbr);
        parcel.writeString(accountNbr);
        parcel.writeString(typeService);
        parcel.writeString(typeServGroup);
        enhancedParcel.writeBigDecimal(paymentAmt);
        parcel.writeString(description);
        enhancedParcel.writeNullableLong(invoiceNbr);
        parcel.writeString(testMode);
        enhancedParcel.writeNullableLong(tranId);
        parcel.writeString(depositLocation);
        enhancedParcel.writeNullableInteger(companyId);
    }

    public String getCustomerNbr() {
        return customerNbr;
    }

    public void setCustomerNbr(String customerNbr) {
        this.customerNbr = customerNbr;
    }

    public String getTelcoPhoneNbr() {
        return telcoPhoneNbr;
    }

    public void setTelcoPhoneNbr(String telcoPhoneNbr) {
        this.telcoPhoneNbr = telcoPhoneNbr;
    }

    public String getAccountNbr() {
        return accountNbr;
    }

    public void setAccountNbr(String accountNbr) {
        this.accountNbr = accountNbr;
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
    }

    public String getTypeServGroup() {
        return typeServGroup;
    }

    public void setTypeServGroup(String typeServGroup) {
        this.typeServGroup = typeServGroup;
    }

    public BigDecimal getPaymentAmt() {
        return paymentAmt;
    }

    public void setPaymentAmt(BigDecimal paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getInvoiceNbr() {
        return invoiceNbr;
    }

    public void setInvoiceNbr(Long invoiceNbr) {
        this.invoiceNbr = invoiceNbr;
    }

    public String getTestMode() {
        return testMode;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public String getDepositLocation() {
        return depositLocation;
    }

    public void setDepositLocation(String depositLocation) {
        this.depositLocation = depositLocation;
    }

    public Long getTranId() {
        return tranId;
    }

    /**
     * This is the only way to set tranId, since the constructor leaves it out. The value is
     * carried through parcelling like the other fields.
     */
    public void setTranId(Long tranId) {
        this.tranId = tranId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    /**
     * Parcelable creator.
     */
    public static final Parcelable.Creator<AcctPayment> CREATOR = new Parcelable.Creator<AcctPayment>() {
        // Delegates to the package-private Parcel constructor.
        @Override
        public AcctPayment createFromParcel(Parcel in) {
            return new AcctPayment(in);
        }

        @Override
        public AcctPayment[] newArray(int size) {
            return new AcctPayment[size];
        }
    };
}
