package coop.nisc.android.core.util;

import android.os.Bundle;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.CreditCardType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.payment.ScheduledPayment;
import coop.nisc.android.core.pojo.payment.ScheduledPaymentDetail;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.validation.Validator;
import coop.nisc.android.core.validation.card.AmericanExpressValidator;
import coop.nisc.android.core.validation.card.DinersValidator;
import coop.nisc.android.core.validation.card.DiscoverValidator;
import coop.nisc.android.core.validation.card.EnRouteValidator;
import coop.nisc.android.core.validation.card.JCBValidator;
import coop.nisc.android.core.validation.card.MasterCardValidator;
import coop.nisc.android.core.validation.card.VisaValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/** UtilPayment.java 
 * Utility class containing static custom utility/helper methods for use in payment-related form operations.
 **/
public final class UtilPayment
{
	/**
	 * Matches any text containing one or more asterisks, then four digits, then " is already
	 * stored".
	 */
	public static final String ALREADY_STORED_ACCOUNT_REGEX = ".*[*]+[0-9]{4} is already stored.*";
	public static final int MINIMUM_CARD_LENGTH = 12;
	public static final int MASTERCARD = 0;
	public static final int VISA = 1;
	public static final int AMEX = 2;
	public static final int DISCOVER = 3;
	public static final int DINERS = 4;
	public static final int JCB = 5;
	
	public static final int EN_ROUTE = 6;
	
	// Regular expressions for credit card validation.
	private static final Pattern VISA_REGEX = Pattern.compile( "^4[0-9]{12}(?:[0-9]{3})?$" );
	private static final Pattern MASTERCARD_5_SERIES_BIN_REGEX = Pattern.compile( "^5[1-5][0-9]{14}$" );
	/**
	 * Accepts a first four digits of 2221 through 2720 followed by exactly 12 more digits, so only
	 * length 16 passes.
	 */
	private static final Pattern MASTERCARD_2_SERIES_BIN_REGEX = Pattern.compile( "^2(?:2(?:2[1-9]|[3-9][0-9])|[3-6][0-9][0-9]|7(?:[01][0-9]|20))[0-9]{12}$" );
	private static final Pattern AMERICAN_EXPRESS_REGEX = Pattern.compile( "^3[47][0-9]{13}$" );
	private static final Pattern DINERS_CLUB_REGEX = Pattern.compile( "^3(?:0[0-5]|[68][0-9])[0-9]{11}$" );
	private static final Pattern DISCOVER_REGEX = Pattern.compile( "^6(?:011|5[0-9]{2})[0-9]{12}$" );
	/**
	 * The prefixes 2131 and 1800 need 11 more digits (15 in total). The prefix 35 plus three
	 * digits needs 11 more (16 in total).
	 */
	private static final Pattern JCB_REGEX = Pattern.compile( "^(?:2131|1800|35\\d{3})\\d{11}$" );
	
	// Map containing available CreditCardValidator objects to validate each supported credit card type.
	private static final Map<Integer, Validator<String>> VALIDATORS = new HashMap<Integer, Validator<String>>();
	
	// Populates the validator map above.
	static
	{
		// Keys are the int constants above. validateCardNumber looks validators up by these
		// values.
		VALIDATORS.put( MASTERCARD, new MasterCardValidator() );
		VALIDATORS.put( VISA, new VisaValidator() );
		VALIDATORS.put( AMEX, new AmericanExpressValidator() );
		VALIDATORS.put( DISCOVER, new DiscoverValidator() );
		VALIDATORS.put( DINERS, new DinersValidator() );
		VALIDATORS.put( JCB, new JCBValidator() );
		VALIDATORS.put( EN_ROUTE, new EnRouteValidator() );
	}
	
	public static final String DEFAULT_PAYMENT_APP_CODE = "MOB";
	public static final String RECURRING_PAYMENT_APP_CODE = "REC";
	
	/**
	 * private Constructor
	 */
	private UtilPayment(){
		//Keep this purposely private to denote this is a purely static class and can never be initialized.
	}
	
	public static String getDisplayForPaymentMethod(NiscEAcct nea) {
		String display = null;
		
		// valueOf throws IllegalArgumentException for a name that is not a constant of the enum,
		// and NullPointerException for null. The maybeUpdate methods below fill in missing names.
		if (nea.isCardSw()) {
			display = CreditCardType.valueOf(nea.getAccount().getCreditCardType()).getDisplay();
		} else {
			display = CardAcctType.valueOf(nea.getAccount().getCardAcctType()).getDisplay();
		}
		
		return display;
	}
	
	public static String getDisplayForPaymentMethod(Set<NiscEAcct> acctSet) {
		StringBuilder sb = new StringBuilder();
		
		for (NiscEAcct nea : acctSet) {
			// Every name is followed by a space, so the result ends with a space. An empty set
			// gives an empty string.
			sb.append(getDisplayForPaymentMethod(nea)).append(" ");
		}
		
		return sb.toString();
	}
	
	/**
	 * Only a missing type is filled in; an existing value is never overwritten.
	 */
	public static void maybeUpdateCardAcctType(NiscEAcct nea) {
		if (nea.getAccount().getCardAcctType() == null) {
			if (nea.isCardSw()) {
				nea.getAccount().setCardAcctType(CardAcctType.Credit.name());
			} else {
				nea.getAccount().setCardAcctType(CardAcctType.Checking.name());
			}
		}
	}
	
	public static void maybeUpdateCreditCardType(NiscEAcct nea) {
		if (nea.isCardSw()) {
			if (nea.getAccount().getCreditCardType() == null) {
				// AAA is also what getCreditCardType returns when no pattern matches.
				nea.getAccount().setCreditCardType(CreditCardType.AAA.name());
			}
		}
	}
	
	/**
	 * Gets the drawable res id for payment method.
	 *
	 * @param nea the NiscEAcct representing the account
	 * @return the drawable res id for NiscEAcct, 0 for eChecks.
	 */
	public static int getDrawableResIdForPaymentMethod(NiscEAcct nea) {
		int id = 0;
		
		if (nea.isCardSw()) {
			id = getDrawableResIdForCreditCardType(CreditCardType.valueOf(nea.getAccount().getCreditCardType()));
		}
		
		return id;
	}
	
	public static int getDrawableResIdForCreditCardType(CreditCardType cct) {
		int resId = 0;
		
		// A type with an empty display name gets 0 without reaching the switch.
		if (!UtilString.isNullOrEmpty(cct.getDisplay())) {
			switch(cct) {
				case MCD:
					resId = R.drawable.mastercard;
					break;
				case VIS:
					resId = R.drawable.visa;
					break;
				case AMX:
					resId = R.drawable.amex;
					break;
				case DIS:
					resId = R.drawable.discover;
					break;
				case JCB:
					resId = R.drawable.discover;
					break;
				case DIN:
					resId = R.drawable.discover;
					break;
				default:
					resId = 0;
					break;
			}
		}
		
		return resId;
	}
	
	public static int getCreditCardTypeInt(CreditCardType cct) {
		int cardType = 0;
		
		// The fallback 0 has the same value as MASTERCARD.
		if (!UtilString.isNullOrEmpty(cct.getDisplay())) {
			switch(cct) {
				case MCD:
					cardType = MASTERCARD;
					break;
				case VIS:
					cardType = VISA;
					break;
				case AMX:
					cardType = AMEX;
					break;
				case DIS:
					cardType = DISCOVER;
					break;
				case JCB:
					cardType = JCB;
					break;
				case DIN:
					cardType = DINERS;
					break;
				default:
					cardType = 0;
					break;
			}
		}
		
		return cardType;
	}
	
	/**
	 * Gets the {@code Calendar} object model from the {@code String} representation of the credit card expiration date.
	 *
	 * @param stringCardExp the {@code String} representation of the credit card expiration date (MMyyyy)
	 * @return The {@code Calendar} object model corresponding to the input string.
	 **/
	public static Calendar getExpDateFromString( String stringCardExp )
	{
		Calendar cardExpCalendar = Calendar.getInstance();
		// clear() zeroes every field first, so minutes, seconds and milliseconds do not carry over
		// from the current time.
		cardExpCalendar.clear();
		
		// Six characters are read as MMyyyy. Any other length is read as a one-digit month
		// followed by the year.
		if (stringCardExp.length() == 6) {
			cardExpCalendar.set(Calendar.MONTH, Integer.valueOf(stringCardExp.substring(0, 2)) - 1 ); //Zero based
			cardExpCalendar.set(Calendar.YEAR, Integer.valueOf(stringCardExp.substring(2)));
			// MONTH and YEAR are set before this line so getActualMaximum sees them. For example,
			// February of a leap year gives 29.
			cardExpCalendar.set(Calendar.DATE, cardExpCalendar.getActualMaximum(Calendar.DATE));
		} else {
			cardExpCalendar.set(Calendar.MONTH, Integer.valueOf(stringCardExp.substring(0, 1)) - 1 ); //Zero based
			cardExpCalendar.set(Calendar.YEAR, Integer.valueOf(stringCardExp.substring(1)));
			cardExpCalendar.set(Calendar.DATE, cardExpCalendar.getActualMaximum(Calendar.DATE));
		}
		// Set to the last second of the last day, so the date is not passed until that whole month
		// is over.
		cardExpCalendar.set(Calendar.HOUR_OF_DAY, 23);
		cardExpCalendar.set(Calendar.MINUTE, 59);
		cardExpCalendar.set(Calendar.SECOND, 59);
		
		return cardExpCalendar;
	}
	
	/**
	 * maskNumber
	 *
	 * @param sNumber the s number
	 * @return the string
	 */
	public static String maskNumber( String sNumber )
	{
		String sNumberMasked = null;
		
		if( sNumber == null )
		{
			return sNumberMasked;
		}
		
		// Trimmed before taking the last four, so trailing spaces never end up in the result.
		sNumber = sNumber.trim();
		
		if( sNumber.length() < 4 )
		{
			// Always 13 asterisks: "12345678" becomes "*************5678". Input shorter than four
			// characters is appended whole.
			sNumberMasked = "*************" + sNumber;
		}
		else
		{
			sNumberMasked = "*************" + sNumber.substring( sNumber.length() - 4 );
		}
		
		return sNumberMasked;
	}
	
	/**
	 * Shortens the masked cc number.
	 *
	 * @param ccNumber the cc number
	 * @return the shortened cc number
	 */
	public static String getShortenedMaskedNumber(String ccNumber) {
		int numLength = ccNumber.length();
		// Keeps the last eight characters, so "*************5678" becomes "****5678". Input of
		// eight or fewer characters is returned as is.
		return (numLength > 8) ? ccNumber.substring(numLength-8, numLength) : ccNumber;
	}

	/**
	 * Gets the type of the credit card.
	 *
	 * @param creditCardNumber the credit card number
	 */
	public static CreditCardType getCreditCardType(String creditCardNumber) {

		CreditCardType ct;

		// The patterns are anchored and digits only, so spaces or dashes give AAA. No two patterns
		// share a prefix, so the order of checks does not change the result.
		if (VISA_REGEX.matcher(creditCardNumber).matches()) {
			ct = CreditCardType.VIS;
		} else if (MASTERCARD_5_SERIES_BIN_REGEX.matcher(creditCardNumber).matches() || MASTERCARD_2_SERIES_BIN_REGEX.matcher(creditCardNumber).matches()) {

			ct = CreditCardType.MCD;
		} else if (AMERICAN_EXPRESS_REGEX.matcher(creditCardNumber).matches()) {

			ct = CreditCardType.AMX;
		} else if (DINERS_CLUB_REGEX.matcher(creditCardNumber).matches()) {

			ct = CreditCardType.DIN;
		} else if (DISCOVER_REGEX.matcher(creditCardNumber).matches()) {

			ct = CreditCardType.DIS;
		} else if (JCB_REGEX.matcher(creditCardNumber).matches()) {

			ct = CreditCardType.JCB;
		} else {
			//Type could not be determined
			ct = CreditCardType.AAA;
		}

		return ct;
	}

	/**
	 * Used to validate the credit card number against the specified {@code ccType}.
	 *
	 * @param creditCardNumber the credit card number to be validated
	 * @param ccType           the payment type to validate against
	 * @return true, if validation succeeded, otherwise false
	 **/
	public static boolean validateCardNumber(String creditCardNumber, int ccType) {
		// An unknown type code returns false instead of throwing.
		if (VALIDATORS.containsKey(ccType)) {
			return VALIDATORS.get(ccType).isValid(creditCardNumber);
		}
		return false;
	}

	/**
	 * This validates a credit card number using the "Luhn Algorithm".
	 *
	 * @param cardNumber the card number to validate
	 * @return <code>true</code> if validation passed, <code>false</code> otherwise
	 **/
	public static boolean luhnValidate(String cardNumber) {
		// Expects digits only. Character.getNumericValue gives -1 for characters with no numeric
		// value and 10 or more for letters, and these still enter the sum.
		char[] chars = cardNumber.toCharArray();
		int[] ints = new int[chars.length];
		for (int i = 0; i < chars.length; i++) {
			ints[i] = Character.getNumericValue(chars[i]);
		}
		// Doubles every second digit counting left from the last one, which is left alone. A
		// doubled digit over 9 loses 9, so 8 becomes 16, then 7. For "18": 1 doubles to 2, and 2 +
		// 8 = 10, which passes.
		for (int i = ints.length - 2; i > -1; i = i - 2) {
			ints[i] = ints[i] * 2;
			if (ints[i] > 9) {
				ints[i] = ints[i] - 9;
			}
		}
		int endResult = 0;
		for (int i = 0; i < ints.length; i++) {
			endResult += ints[i];
		}
		// An empty string sums to 0 and passes.
		return (endResult % 10 == 0);
	}

	/** validateABARoutingNumber
	 * Routine for validating a nine-digit Routing and Transit Number (ABA Number)
	 *
	 * @param sRoutingNumber <b>(String)</b>
	 * @return boolean
	 **/
	public static boolean validateABARoutingNumber( String sRoutingNumber )
	{
		boolean bResult = false;

		if( !UtilString.isNullOrEmpty( sRoutingNumber ) && sRoutingNumber.length() == 9 )
		{
			int iSummationLeg = 0;

			// Weights repeat 3, 7, 1 over each group of three digits. A non-digit throws
			// NumberFormatException from Integer.valueOf.
			for( int i = 0; i < sRoutingNumber.length(); i += 3 )
			{
				iSummationLeg +=
						( Integer.valueOf( sRoutingNumber.substring( i, i + 1 ) ) * 3 )
								+ ( Integer.valueOf( sRoutingNumber.substring( i + 1, i + 2 ) ) * 7 )
								+ ( Integer.valueOf( sRoutingNumber.substring( i + 2, i + 3 ) ) );
			}

			// A zero sum, as for nine zeros, is rejected even though 0 % 10 == 0.
			bResult = ( iSummationLeg != 0 && iSummationLeg % 10 == 0 );
		}

		return bResult;
	}

	/** padRoutingNumber
	 * Routine for left-padding a Routing and Transit Number
	 *
	 * @param lRoutingNumber a long integer representing a routing number
	 * @return String
	 **/
	public static String padRoutingNumber( long lRoutingNumber )
	{
		// Left-pads with zeros to nine digits, so 12345 becomes "000012345". Longer numbers are
		// not cut.
		return String.format( "%09d", lRoutingNumber );
	}

	/** bundlePayments
	 * Method to bundle a map of payment accounts to payment amounts; the "bundled" object is unique (based on a Parcel) to make passing through an Intent or Notification easy.
	 *
	 * @param payments <b>Map<Account, BigDecimal></b>
	 * @return Bundle
	 **/
	public static Bundle bundlePayments( Map<Account, BigDecimal> payments )
	{
		//Null Check
		if( payments == null )
			return null;

		//Empty Case
		if( payments.isEmpty() )
			return new Bundle( 0 );

		//Pull the collections out of the map
		Bundle output = new Bundle( 2 );
		// An empty map gives an empty Bundle, which unbundlePayments turns back into an empty map.
		ArrayList<Account> keys = new ArrayList<Account>();
		ArrayList<String> values = new ArrayList<String>();
		// The keys and values lists run in parallel: index i in each comes from the same entry.
		// unbundlePayments reads them under the same names.
		output.putParcelableArrayList( "keys", keys );
		output.putStringArrayList( "values", values );
		for( Map.Entry<Account, BigDecimal> entry : payments.entrySet() )
		{
			keys.add( entry.getKey() );
			// toString keeps the scale, so new BigDecimal restores the same value and scale. Null
			// amounts stay null.
			values.add( null == entry.getValue() ? null : entry.getValue().toString() );
		}

		return output;
	}

	/** unbundlePayments
	 * Method to unbundle a map of payment accounts to payment amounts; the "bundled" object is unique (based on a Parcel) to make passing through an Intent or Notification easy.
	 *
	 * @param bundle <b>Bundle</b>
	 * @return Map<Account, BigDecimal>
	 **/
	public static Map<Account, BigDecimal> unbundlePayments( Bundle bundle )
	{
		//Null Check
		if( bundle == null )
			return null;

		//Empty Case
		if( bundle.isEmpty() )
			return new HashMap<Account, BigDecimal>();

		//Build the map back together
		Map<Account, BigDecimal> payments = new HashMap<Account, BigDecimal>();
		ArrayList<Account> keys = bundle.getParcelableArrayList( "keys" );
		ArrayList<String> values = bundle.getStringArrayList( "values" );
		// Expects both lists, of equal size, as written by bundlePayments. A non-empty bundle
		// without them throws NullPointerException.
		for( int i = 0; i < keys.size(); i++ )
			payments.put
					(
							keys.get( i ),
							values.get( i ) == null ? null : new BigDecimal( values.get( i ) )
					);

		return payments;
	}

	/**
	 * Checks whether the given credit card is accepted.
	 *
	 * @param cct the credit card type
	 * @param coop the {@code CoopConfiguration} for the account
	 * @return true, if the card type is accepted
	 */
	public static boolean isAccepted(CreditCardType cct, CoopConfiguration coop) {
		boolean result = false;

		// Diners, Discover and JCB all follow the Discover setting. Any other type, including AAA,
		// is not accepted.
		switch (cct) {
			case AMX: 
				result = coop.getSettings().getAcceptAmexCreditCard();
				break;
			case MCD: 
				result = coop.getSettings().getAcceptMasterCardCreditCard();
				break;
			case VIS: 
				result = coop.getSettings().getAcceptVisaCreditCard();
				break;
			case DIN:
			case DIS:
			case JCB:
				result = coop.getSettings().getAcceptDiscoverCreditCard();
				break;
		}

		return result;
	}

	/**
	 * Formats the expiration date for proper display in throughout the API.
	 *
	 * @param expirationDate the expiration date to be formatted
	 * @return the formatted expiration date
	 */
	public static String getFormattedExpirationDate(String expirationDate) {

		String formattedDate = expirationDate;

		if (expirationDate != null) {

			StringBuilder sb = new StringBuilder(expirationDate);

			// Five characters are read as Myyyy and get a leading zero. Six become MM/yyyy. Any
			// other length is returned unchanged.
			if (sb.length() == 5) {
				sb.insert(0, "0");
			}

			if (sb.length() == 6) {
				sb.insert(2, "/");
				formattedDate = sb.toString();
			}

		}

		return formattedDate;
	}

	/**
	 * Scheduled payments can be returned separated by location and payment account. If multiple payments exist for the same group you
	 * may want to get the areas covered and total payment amount returned as if they're for the same account. This will consolidate scheduled
	 * payments by group so that the areas are included and total amounts for each group are shown together.
	 *
	 * @param sps List of scheduled payments that need to be consolidated by group
	 * @return List consolidated by the payment group
	 */
	public static List<ScheduledPayment> consolidate(List<ScheduledPayment> sps) {
		Map<Long, ScheduledPayment> map = new HashMap<>(); //Mapped by group sequence

		if (!UtilCollection.isNullOrEmpty(sps)) {
			for (ScheduledPayment sp : sps) {

				// A null group sequence is a valid HashMap key, so all payments without one are
				// merged together.
				Long groupSeq = sp.getLocationGroupSequence();

				if (map.containsKey(groupSeq)) {
					// The first payment of each group is the running total and is changed in
					// place, so objects in the caller's list are modified.
					ScheduledPayment groupPayment = map.get(groupSeq);
					groupPayment.setTotalPaymentAmount(add(groupPayment.getTotalPaymentAmount(), sp.getTotalPaymentAmount()));
					groupPayment.setConvenienceFee(add(groupPayment.getConvenienceFee(), sp.getConvenienceFee()));

					// combine into a new list instead of modifying the existing payment details
					List<ScheduledPaymentDetail> sppds = combine(groupPayment.getPaymentDetails(), sp.getPaymentDetails());

					map.get(groupSeq).setPaymentDetails(sppds);
				} else {
					map.put(groupSeq, sp);
				}

			}

		}
		// Order follows the HashMap, not the input list.
		return new ArrayList<>(map.values());
	}

	/**
	 * When one list is null, the other is returned as the same instance. A new list is built only
	 * when both exist.
	 */
	private static List<ScheduledPaymentDetail> combine(List<ScheduledPaymentDetail> detail1, List<ScheduledPaymentDetail> detail2) {

		if (detail1 == null) {
			return detail2;
		} else if (detail2 == null) {
			return detail1;
		} else {
			List<ScheduledPaymentDetail> combined = new ArrayList<>();
			combined.addAll(detail1);
			combined.addAll(detail2);

			return combined;
		}
	}

	/**
	 * Null counts as absent. Two nulls give null, and one null leaves the other value.
	 */
	private static BigDecimal add(BigDecimal val1, BigDecimal val2) {

		if (val1 == null) {
			return val2;
		} else if (val2 == null) {
			return val1;
		} else {
			return val1.add(val2);
		}
	}


	/**
	 * Returns if an account is canceled. It will return true if and only if the cancel date
	 * is not null, is not 0 and is less than the current time.
	 *
	 * @param nea the nisc e account
	 * @return true, if canceled
	 */
	public static boolean isCanceled(final NiscEAcct nea) {
		boolean isCanceled = false;
		
		// A zero cancel date is treated like none. The date is compared in epoch milliseconds, and
		// a date equal to now is not yet canceled.
		if( null != nea && null != nea.getCancelDate() && nea.getCancelDate() != 0 ) {
			long now = System.currentTimeMillis();
		
			if( nea.getCancelDate() < now ) {
				isCanceled = true;
			}
		}
		
		return isCanceled;
	}
	
	/**
	 * Verify name contains invalid special characters.
	 *
	 * @param name the name of the account
	 * @return true, if the name contains invalid special characters
	 */
	public static boolean nameContainsInvalidSpecialCharacters(String name) {

		if(name == null) {
			return false;
		}

		// Matches when any listed character appears anywhere. Letters, digits, spaces, hyphens,
		// periods, commas and apostrophes are not in the set.
		final String specialRegex = ".*[\\]\\[\\+\\?\\^\\$\\&\\|\\\\/*`~#(){};%@!&=<>:]+.*";
		final Pattern specialPattern = Pattern.compile(specialRegex);
		return specialPattern.matcher(name).matches();
	}
}
