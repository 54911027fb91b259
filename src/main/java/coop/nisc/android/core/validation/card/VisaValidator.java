package coop.nisc.android.core.validation.card;

import coop.nisc.android.core.util.UtilPayment;
import coop.nisc.android.core.validation.Validator;

/**
 * A Visa number: 13 or 16 digits starting with 4 that pass the Luhn check.
 */
public class VisaValidator implements Validator<String> {

    private static final int SHORT_LENGTH = 13;
    private static final int LENGTH = 16;

    @Override
    public boolean isValid(String data) {
        return data != null &&
            (data.length() == SHORT_LENGTH || data.length() == LENGTH) &&
            data.startsWith("4") &&
            UtilPayment.luhnValidate(data);
    }
}
