/*
 * Describes one scheduled payment (who set it up, the payer's address, card or bank details, fee
 * and total amounts, the day it runs, setup and cancel dates, and a list of per-item details) and
 * carries it across Android components as a Parcelable. writeToParcel and the Parcel constructor
 * process the thirty fields in one fixed order with paymentDetails last, and any change must be
 * mirrored in both. compareTo orders instances by scheduledDate alone, deferring to
 * ScheduledDate's year, then month, then day comparison. The default constructor leaves every
 * field null until setters or unparcelling fill them.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Scheduled Payment
 */
public final class ScheduledPayment implements Parcelable, Comparable<ScheduledPayment> {
    /**
     * Boxed like companyId, userId and routingNumber, so null is a valid value, and all four are
     * parceled through EnhancedParcel's nullable-number helpers.
     */
    private Long locationGroupSequence;
    private Integer companyId;
    private String userName;
    private Long userId;
    /**
     * This amount and convenienceFee are parceled with EnhancedParcel's BigDecimal helpers rather
     * than as strings.
     */
    private BigDecimal totalPaymentAmount;
    private String secCode;
    private String cardAccountType;
    private String paymentAppCode;
    private String gatewayLocationId;
    private String zipCode;
    private String customerUserName;
    private String state;
    private String customerName;
    private String city;
    private String addr1;
    private String addr2;
    private BigDecimal convenienceFee;
    private String creditCardType;
    /**
     * Both the full and the masked card number are held and parceled as independent strings, and
     * neither is derived from the other here.
     */
    private String actualCardNumber;
    private String maskedNumber;
    private String expirationMonthYear;
    private Long routingNumber;
    private String bankAccountNumber;
    /**
     * This is the only sort key for compareTo, which calls compareTo on it directly, so it must be
     * set on the receiver before payments are sorted.
     */
    private ScheduledDate scheduledDate;
    /**
     * Null after the default constructor, but always a fresh ArrayList after unparcelling.
     */
    private List<ScheduledPaymentDetail> paymentDetails;
    private Date paymentSetupDate;
    private Date cancelDate;
    private String depositLocation;
    private String emailAddress;
    private String cancelUserName;

    /**
     * Default constructor.
     */
    public ScheduledPayment() {
    }

    /**
     * Constructor for Parcelable, not intended for use elsewhere.
     */
    ScheduledPayment(Parcel p) {
        // Reads through ep and reads straight from p form one sequence that must match
        // writeToParcel slot for slot. A mismatch shifts every later field.
        EnhancedParcel ep = new EnhancedParcel(p);
        this.locationGroupSequence = ep.readNullableLong();
        this.companyId = ep.readNullableInteger();
        this.userName = p.readString();
        this.userId = ep.readNullableLong();
        this.totalPaymentAmount = ep.readBigDecimal();
        this.secCode = p.readString();
        this.cardAccountType = p.readString();
        this.paymentAppCode = p.readString();
        this.gatewayLocationId = p.readString();
        this.zipCode = p.readString();
        this.customerUserName = p.readString();
        this.state = p.readString();
        this.customerName = p.readString();
        this.city = p.readString();
        this.addr1 = p.readString();
        this.addr2 = p.readString();
        this.convenienceFee = ep.readBigDecimal();
        this.creditCardType = p.readString();
        this.actualCardNumber = p.readString();
        this.maskedNumber = p.readString();
        this.expirationMonthYear = p.readString();
        this.routingNumber = ep.readNullableLong();
        this.bankAccountNumber = p.readString();
        // The nested ScheduledDate carries its own class name in the parcel, so its class loader
        // is passed so that its CREATOR can be found.
        this.scheduledDate = p.readParcelable(ScheduledDate.class.getClassLoader());
        // paymentSetupDate and then cancelDate use EnhancedParcel's date helper, matching the two
        // writeDate calls in the same order.
        this.paymentSetupDate = ep.readDate();
        this.cancelDate = ep.readDate();
        this.depositLocation = p.readString();
        this.emailAddress = p.readString();
        this.cancelUserName = p.readString();
        // The assignment inside the call creates the list first, and readTypedList then fills it
        // in place using ScheduledPaymentDetail.CREATOR. It is the final read because
        // writeTypedList is the final write.
        p.readTypedList(this.paymentDetails = new ArrayList<>(), ScheduledPaymentDetail.CREATOR);
    }

    /* {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /* {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wraps dest so the nullable-number, BigDecimal and date writes land in the same parcel
        // between the plain writeString calls.
        EnhancedParcel ep = new EnhancedParcel(dest);
        ep.writeNullableLong(locationGroupSequence);
        ep.writeNullableInteger(companyId);
        dest.writeString(userName);
        ep.writeNullableLong(userId);
        ep.writeBigDecimal(totalPaymentAmount);
        dest.writeString(secCode);
        dest.writeString(cardAccountType);
        dest.writeString(paymentAppCode);
        dest.writeString(gatewayLocationId);
        dest.writeString(zipCode);
        dest.writeString(customerUserName);
        dest.writeString(state);
        dest.writeString(customerName);
        dest.writeString(city);
        dest.writeString(addr1);
        dest.writeString(addr2);
        ep.writeBigDecimal(convenienceFee);
        dest.writeString(creditCardType);
        dest.writeString(actualCardNumber);
        dest.writeString(maskedNumber);
        dest.writeString(expirationMonthYear);
        ep.writeNullableLong(routingNumber);
        dest.writeString(bankAccountNumber);
        // Passes 0 instead of the incoming flags, so the nested ScheduledDate gets no caller
        // flags. It writes year, month and day as three ints.
        dest.writeParcelable(scheduledDate, 0);
        ep.writeDate(paymentSetupDate);
        ep.writeDate(cancelDate);
        dest.writeString(depositLocation);
        dest.writeString(emailAddress);
        dest.writeString(cancelUserName);
        // writeTypedList writes each detail without its class name, which is why the constructor
        // must supply ScheduledPaymentDetail.CREATOR to read them back.
        dest.writeTypedList(paymentDetails);
    }

    /**
     * Parcelable.Creator object used for unmarshalling ScheduledPayment objects.
     */
    public static final Parcelable.Creator<ScheduledPayment> CREATOR = new Parcelable.Creator<ScheduledPayment>() {
        // Rebuilds an instance through the package-private Parcel constructor, which restores
        // fields in write order.
        public ScheduledPayment createFromParcel(Parcel p) {
            return new ScheduledPayment(p);
        }

        public ScheduledPayment[] newArray(int size) {
            return new ScheduledPayment[size];
        }
    };

    /* {@inheritDoc} */
    @Override
    public int compareTo(ScheduledPayment other) {
        // A null other gives 1, so null payments sort first, matching ScheduledDate's own null
        // rule.
        if (other == null) {
            return 1;
        }
        // Only the dates are compared, so two payments on the same day give 0 whatever their
        // amounts. With equal year and month and days 5 and 10, the result is -1. Since
        // ScheduledDate.compareTo returns 1 for a null argument, a payment with a date sorts after
        // one whose scheduledDate is null.
        return this.scheduledDate.compareTo(other.scheduledDate);
    }

    public Long getLocationGroupSequence() {
        return locationGroupSequence;
    }

    public void setLocationGroupSequence(Long value) {
        this.locationGroupSequence = value;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer value) {
        this.companyId = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long value) {
        this.userId = value;
    }

    public BigDecimal getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public void setTotalPaymentAmount(BigDecimal value) {
        this.totalPaymentAmount = value;
    }

    public String getSecCode() {
        return secCode;
    }

    public void setSecCode(String value) {
        this.secCode = value;
    }

    public String getCardAccountType() {
        return cardAccountType;
    }

    public void setCardAccountType(String value) {
        this.cardAccountType = value;
    }

    public String getPaymentAppCode() {
        return paymentAppCode;
    }

    public void setPaymentAppCode(String value) {
        this.paymentAppCode = value;
    }

    public String getGatewayLocationId() {
        return gatewayLocationId;
    }

    public void setGatewayLocationId(String value) {
        this.gatewayLocationId = value;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String value) {
        this.zipCode = value;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String value) {
        this.customerUserName = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String value) {
        this.customerName = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getAddr1() {
        return addr1;
    }

    public void setAddr1(String value) {
        this.addr1 = value;
    }

    public String getAddr2() {
        return addr2;
    }

    public void setAddr2(String value) {
        this.addr2 = value;
    }

    public BigDecimal getConvenienceFee() {
        return convenienceFee;
    }

    public void setConvenienceFee(BigDecimal value) {
        this.convenienceFee = value;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String value) {
        this.creditCardType = value;
    }

    public String getActualCardNumber() {
        return actualCardNumber;
    }

    public void setActualCardNumber(String value) {
        this.actualCardNumber = value;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public void setMaskedNumber(String value) {
        this.maskedNumber = value;
    }

    public String getExpirationMonthYear() {
        return expirationMonthYear;
    }

    public void setExpirationMonthYear(String value) {
        this.expirationMonthYear = value;
    }

    public Long getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(Long value) {
        this.routingNumber = value;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String value) {
        this.bankAccountNumber = value;
    }

    /**
     * ScheduledDate has no setters, so handing out the stored instance does not let callers change
     * this payment's sort key.
     */
    public ScheduledDate getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(ScheduledDate value) {
        this.scheduledDate = value;
    }

    /**
     * Returns the stored Date itself, and java.util.Date is mutable, so changes by the caller
     * alter this payment; cancelDate behaves the same way.
     */
    public Date getPaymentSetupDate() {
        return paymentSetupDate;
    }

    public void setPaymentSetupDate(Date value) {
        this.paymentSetupDate = value;
    }

    public Date getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Date value) {
        this.cancelDate = value;
    }

    public String getDepositLocation() {
        return depositLocation;
    }

    public void setDepositLocation(String value) {
        this.depositLocation = value;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    public String getCancelUserName() {
        return cancelUserName;
    }

    public void setCancelUserName(String value) {
        this.cancelUserName = value;
    }

    /**
     * Returns the list itself, so adding or removing entries changes what writeToParcel will send.
     */
    public List<ScheduledPaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Stores the reference as given, so the caller and this payment share one list.
     */
    public void setPaymentDetails(List<ScheduledPaymentDetail> value) {
        this.paymentDetails = value;
    }
}
