/*
 * Holds the settings for an installment-style extension of an account balance and carries them
 * between Android components as a Parcel. writeToParcel and the protected Parcel constructor,
 * which CREATOR calls, must handle the fields in the same order, because nothing in the stream
 * labels them. Boxed primitives travel through writeValue and readValue, the BigDecimal amounts
 * and the provider map through Java serialization, and the two enums as int ordinals with -1 for
 * null. Every field starts null and is set only by setters or by the Parcel constructor.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Equality is by reference, since neither equals nor hashCode is overridden.
 */
public class PaymentExtensionOptions implements Parcelable {
    private String accountId;
    private BigDecimal extensionAmount;
    private Boolean rollIntoFinalInstallment;
    private Boolean calculateByNumberOfInstallments;
    private Integer numberOfInstallments;
    private BigDecimal installmentAmount;
    private Long firstInstallmentDate;
    private PaymentExtensionFrequency installmentFrequency;
    private PaymentExtensionAmountType extensionAmountType;
    /**
     * Declared as HashMap rather than Map so that it can go through writeSerializable, which needs
     * a Serializable type.
     */
    private HashMap<String, Integer> providerPriorityMap;
    private Boolean payCurrentFirst;
    private Boolean addFutureBills;
    private Boolean subtractFromBill;
    private Boolean updateCreditHistory;

    public PaymentExtensionOptions() { }

    /**
     * Protected, so subclasses can chain to it; other code rebuilds instances through CREATOR.
     */
    protected PaymentExtensionOptions(Parcel p) {
        accountId = p.readString();
        // A null written by writeSerializable reads back as null, so an unset amount round-trips.
        extensionAmount = (BigDecimal) p.readSerializable();
        // writeValue records a type tag with each value, so a null flag reads back as null and a
        // set one as a Boolean.
        rollIntoFinalInstallment = (Boolean) p.readValue(Boolean.class.getClassLoader());
        calculateByNumberOfInstallments = (Boolean) p.readValue(Boolean.class.getClassLoader());
        numberOfInstallments = (Integer) p.readValue(Integer.class.getClassLoader());
        installmentAmount = (BigDecimal) p.readSerializable();
        firstInstallmentDate = (Long) p.readValue(Long.class.getClassLoader());
        // The value -1 marks a null enum. Any other value indexes values(), so the writer and the
        // reader must see the same constant order. For example, a written 2 decodes as whichever
        // constant is third at read time, and an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        int installmentFrequencyOrdinal = p.readInt();
        installmentFrequency = installmentFrequencyOrdinal == -1 ? null : PaymentExtensionFrequency.values()[installmentFrequencyOrdinal];
        int extensionAmountTypeOrdinal = p.readInt();
        // Uses the same -1 convention as the frequency field, with the test written the other way
        // round.
        extensionAmountType = extensionAmountTypeOrdinal != -1 ? PaymentExtensionAmountType.values()[extensionAmountTypeOrdinal] : null;
        // This is an unchecked cast: the deserialized object is taken to be a HashMap of String to
        // Integer, and a null map comes back null.
        providerPriorityMap = (HashMap<String, Integer>) p.readSerializable();
        payCurrentFirst = (Boolean) p.readValue(Boolean.class.getClassLoader());
        addFutureBills = (Boolean) p.readValue(Boolean.class.getClassLoader());
        subtractFromBill = (Boolean) p.readValue(Boolean.class.getClassLoader());
        updateCreditHistory = (Boolean) p.readValue(Boolean.class.getClassLoader());
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public BigDecimal getExtensionAmount() {
        return extensionAmount;
    }

    public void setExtensionAmount(BigDecimal extensionAmount) {
        this.extensionAmount = extensionAmount;
    }

    public Boolean getRollIntoFinalInstallment() {
        return rollIntoFinalInstallment;
    }

    public void setRollIntoFinalInstallment(Boolean rollIntoFinalInstallment) {
        this.rollIntoFinalInstallment = rollIntoFinalInstallment;
    }

    public Integer getNumberOfInstallments() {
        return numberOfInstallments;
    }

    public void setNumberOfInstallments(Integer numberOfInstallments) {
        this.numberOfInstallments = numberOfInstallments;
    }

    public BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(BigDecimal installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public Long getFirstInstallmentDate() {
        return firstInstallmentDate;
    }

    public void setFirstInstallmentDate(Long firstInstallmentDate) {
        this.firstInstallmentDate = firstInstallmentDate;
    }

    public PaymentExtensionFrequency getInstallmentFrequency() {
        return installmentFrequency;
    }

    public void setInstallmentFrequency(PaymentExtensionFrequency installmentFrequency) {
        this.installmentFrequency = installmentFrequency;
    }

    public PaymentExtensionAmountType getExtensionAmountType() {
        return extensionAmountType;
    }

    public void setExtensionAmountType(PaymentExtensionAmountType extensionAmountType) {
        this.extensionAmountType = extensionAmountType;
    }

    public HashMap<String, Integer> getProviderPriorityMap() {
        return providerPriorityMap;
    }

    public void setProviderPriorityMap(HashMap<String, Integer> providerPriorityMap) {
        this.providerPriorityMap = providerPriorityMap;
    }

    public Boolean getPayCurrentFirst() {
        return payCurrentFirst;
    }

    public void setPayCurrentFirst(Boolean payCurrentFirst) {
        this.payCurrentFirst = payCurrentFirst;
    }

    public Boolean getAddFutureBills() {
        return addFutureBills;
    }

    public void setAddFutureBills(Boolean addFutureBills) {
        this.addFutureBills = addFutureBills;
    }

    public Boolean getSubtractFromBill() {
        return subtractFromBill;
    }

    public void setSubtractFromBill(Boolean subtractFromBill) {
        this.subtractFromBill = subtractFromBill;
    }

    public Boolean getUpdateCreditHistory() {
        return updateCreditHistory;
    }

    public void setUpdateCreditHistory(Boolean updateCreditHistory) {
        this.updateCreditHistory = updateCreditHistory;
    }

    public Boolean getCalculateByNumberOfInstallments() {
        return calculateByNumberOfInstallments;
    }

    public void setCalculateByNumberOfInstallments(Boolean calculateByNumberOfInstallments) {
        this.calculateByNumberOfInstallments = calculateByNumberOfInstallments;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // This order is the layout contract with the Parcel constructor: a string, an amount, two
        // flags, a count, an amount, a date, two enum ordinals, the map, then four flags.
        p.writeString(accountId);
        p.writeSerializable(extensionAmount);
        p.writeValue(rollIntoFinalInstallment);
        p.writeValue(calculateByNumberOfInstallments);
        p.writeValue(numberOfInstallments);
        p.writeSerializable(installmentAmount);
        p.writeValue(firstInstallmentDate);
        // Writes the enum's ordinal, or -1 when it is unset, to match the decoding in the Parcel
        // constructor.
        p.writeInt(installmentFrequency == null ? -1 : installmentFrequency.ordinal());
        p.writeInt(extensionAmountType == null ? -1 : extensionAmountType.ordinal());
        p.writeSerializable(providerPriorityMap);
        p.writeValue(payCurrentFirst);
        p.writeValue(addFutureBills);
        p.writeValue(subtractFromBill);
        p.writeValue(updateCreditHistory);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by name. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<PaymentExtensionOptions> CREATOR = new Creator<PaymentExtensionOptions>() {
        @Override
        public PaymentExtensionOptions createFromParcel(Parcel source) {
            return new PaymentExtensionOptions(source);
        }

        @Override
        public PaymentExtensionOptions[] newArray(int size) {
            return new PaymentExtensionOptions[size];
        }
    };
}
