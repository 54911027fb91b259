/*
 * Holds the outcome of a payment transaction and carries it between Android components as a
 * Parcel. The outcome covers completion and approval flags, status and result codes, transaction
 * ids and date, verification responses, storage flags and the total amount. CREATOR calls the
 * package-private Parcel constructor, which reads all 23 fields in the exact order that
 * writeToParcel writes them. Strings go through Parcel directly, while Boolean, Integer, Long and
 * BigDecimal values go through the matching EnhancedParcel methods. Apart from parceling, the
 * class only exposes getters and setters, so its meaning lies wholly in the values its producer
 * fills in.
 */
package coop.nisc.android.core.pojo.payment;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.math.BigDecimal;

/**
 * Equality is by reference, since neither equals nor hashCode is overridden.
 */
public class PaymentResponse3 implements Parcelable {
    /**
     * isComplete and isApproved are separate flags; nothing in this class derives one from the
     * other.
     */
    private Boolean isComplete;
    private Integer statusCode;
    private String statusText;
    private String responseCode;
    private String resultCode;
    private String responseReason;
    private String authCode;
    /**
     * Both transaction ids are boxed, so a missing id stays null rather than becoming 0.
     */
    private Long tranID;
    private Long gwTranID;
    private String processorID;
    private String validationCode;
    private String tranType;
    /**
     * A boxed Long; this class never converts it, so its unit is whatever the producer stores.
     */
    private Long tranDate;
    private String avsResponse;
    private String cvvResponse;
    private Boolean isApproved;
    private String secCode;
    private String exceptionMessage;
    private String visaCardLevelResp;
    private String creditCardType;
    private Boolean storeNewSuccess;
    private Boolean storeForEFTSuccess;
    /**
     * Kept as BigDecimal so that the amount keeps its exact decimal value and scale within this
     * class.
     */
    private BigDecimal totalPaymentAmt;

    /**
     * Leaves all 23 fields null, for callers that fill the response through setters.
     */
    public PaymentResponse3() { }

    /**
     * Parameters follow the field order and the parcel order one to one. Many adjacent parameters
     * share a type, such as the five strings after statusCode, so swapped arguments compile
     * without error.
     */
    public PaymentResponse3(Boolean isComplete, Integer statusCode, String statusText, String responseCode, String resultCode,
                            String responseReason, String authCode, Long tranID, Long gwTranID, String processorID,
                            String validationCode, String tranType, Long tranDate, String avsResponse, String cvvResponse,
                            Boolean isApproved, String secCode, String exceptionMessage, String visaCardLevelResp,
                            String creditCardType, Boolean storeNewSuccess, Boolean storeForEFTSuccess,
                            BigDecimal totalPaymentAmt) {
        this.isComplete = isComplete;
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.responseCode = responseCode;
        this.resultCode = resultCode;
        this.responseReason = responseReason;
        this.authCode = authCode;
        this.tranID = tranID;
        this.gwTranID = gwTranID;
        this.processorID = processorID;
        this.validationCode = validationCode;
        this.tranType = tranType;
        this.tranDate = tranDate;
        this.avsResponse = avsResponse;
        this.cvvResponse = cvvResponse;
        this.isApproved = isApproved;
        this.secCode = secCode;
        this.exceptionMessage = exceptionMessage;
        this.visaCardLevelResp = visaCardLevelResp;
        this.creditCardType = creditCardType;
        this.storeNewSuccess = storeNewSuccess;
        this.storeForEFTSuccess = storeForEFTSuccess;
        this.totalPaymentAmt = totalPaymentAmt;
    }

    /**
     * CREATOR calls this constructor. A read out of step with writeToParcel would shift every
     * later field and misread its type, since the stream carries no field names.
     */
    PaymentResponse3(Parcel p) {
        // ep wraps the same Parcel p, and the reads alternate between the two, so their relative
        // order is part of the layout.
        EnhancedParcel ep = new EnhancedParcel(p);

        this.isComplete = ep.readNullableBoolean();
        this.statusCode = ep.readNullableInteger();
        this.statusText = p.readString();
        this.responseCode = p.readString();
        this.resultCode = p.readString();
        this.responseReason = p.readString();
        this.authCode = p.readString();
        this.tranID = ep.readNullableLong();
        this.gwTranID = ep.readNullableLong();
        this.processorID = p.readString();
        this.validationCode = p.readString();
        this.tranType = p.readString();
        this.tranDate = ep.readNullableLong();
        this.avsResponse = p.readString();
        this.cvvResponse = p.readString();
        this.isApproved = ep.readNullableBoolean();
        this.secCode = p.readString();
        this.exceptionMessage = p.readString();
        this.visaCardLevelResp = p.readString();
        this.creditCardType = p.readString();
        this.storeNewSuccess = ep.readNullableBoolean();
        this.storeForEFTSuccess = ep.readNullableBoolean();
        // The last read: EnhancedParcel.readBigDecimal is the counterpart of the writeBigDecimal
        // call that ends writeToParcel.
        this.totalPaymentAmt = ep.readBigDecimal();
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // ep writes into the same Parcel as the plain p.write calls, so the sequence below is the
        // whole wire format.
        EnhancedParcel ep = new EnhancedParcel(p);

        // Layout: a flag, an integer, five strings, two longs, three strings, a long, two strings,
        // a flag, four strings, two flags, then the amount. A new field must go in at the same
        // position in the Parcel constructor.
        ep.writeNullableBoolean(this.isComplete);
        ep.writeNullableInteger(this.statusCode);
        p.writeString(this.statusText);
        p.writeString(this.responseCode);
        p.writeString(this.resultCode);
        p.writeString(this.responseReason);
        p.writeString(this.authCode);
        ep.writeNullableLong(this.tranID);
        ep.writeNullableLong(this.gwTranID);
        p.writeString(this.processorID);
        p.writeString(this.validationCode);
        p.writeString(this.tranType);
        ep.writeNullableLong(this.tranDate);
        p.writeString(this.avsResponse);
        p.writeString(this.cvvResponse);
        ep.writeNullableBoolean(this.isApproved);
        p.writeString(this.secCode);
        p.writeString(this.exceptionMessage);
        p.writeString(this.visaCardLevelResp);
        p.writeString(this.creditCardType);
        ep.writeNullableBoolean(this.storeNewSuccess);
        ep.writeNullableBoolean(this.storeForEFTSuccess);
        ep.writeBigDecimal(this.totalPaymentAmt);
    }

    /**
     * Returns the boxed value. Unboxing it into a boolean throws NullPointerException when the
     * flag was never set.
     */
    public Boolean getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Boolean isComplete) {
        this.isComplete = isComplete;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResponseReason() {
        return responseReason;
    }

    public void setResponseReason(String responseReason) {
        this.responseReason = responseReason;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Null when no transaction id was set or parceled.
     */
    public Long getTranID() {
        return tranID;
    }

    public void setTranID(Long tranID) {
        this.tranID = tranID;
    }

    public Long getGwTranID() {
        return gwTranID;
    }

    public void setGwTranID(Long gwTranID) {
        this.gwTranID = gwTranID;
    }

    public String getProcessorID() {
        return processorID;
    }

    public void setProcessorID(String processorID) {
        this.processorID = processorID;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public Long getTranDate() {
        return tranDate;
    }

    public void setTranDate(Long tranDate) {
        this.tranDate = tranDate;
    }

    public String getAvsResponse() {
        return avsResponse;
    }

    public void setAvsResponse(String avsResponse) {
        this.avsResponse = avsResponse;
    }

    public String getCvvResponse() {
        return cvvResponse;
    }

    public void setCvvResponse(String cvvResponse) {
        this.cvvResponse = cvvResponse;
    }

    /**
     * Like getIsComplete, this may return null, so callers must check it before unboxing.
     */
    public Boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public String getSecCode() {
        return secCode;
    }

    public void setSecCode(String secCode) {
        this.secCode = secCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public String getVisaCardLevelResp() {
        return visaCardLevelResp;
    }

    public void setVisaCardLevelResp(String visaCardLevelResp) {
        this.visaCardLevelResp = visaCardLevelResp;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public Boolean getStoreNewSuccess() {
        return storeNewSuccess;
    }

    public void setStoreNewSuccess(Boolean storeNewSuccess) {
        this.storeNewSuccess = storeNewSuccess;
    }

    public Boolean getStoreForEFTSuccess() {
        return storeForEFTSuccess;
    }

    public void setStoreForEFTSuccess(Boolean storeForEFTSuccess) {
        this.storeForEFTSuccess = storeForEFTSuccess;
    }

    /**
     * May be null if no amount was set; callers doing arithmetic must check for null first.
     */
    public BigDecimal getTotalPaymentAmt() {
        return totalPaymentAmt;
    }

    public void setTotalPaymentAmt(BigDecimal totalPaymentAmt) {
        this.totalPaymentAmt = totalPaymentAmt;
    }

    /**
     * Zero declares that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name. createFromParcel delegates to the package-private Parcel
     * constructor, and newArray only allocates an array filled with nulls.
     */
    public static final Creator<PaymentResponse3> CREATOR = new Creator<PaymentResponse3>() {
        @Override
        public PaymentResponse3 createFromParcel(Parcel source) {
            return new PaymentResponse3(source);
        }

        @Override
        public PaymentResponse3[] newArray(int size) {
            return new PaymentResponse3[size];
        }
    };
}
