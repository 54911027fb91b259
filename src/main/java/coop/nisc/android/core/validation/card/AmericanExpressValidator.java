package coop.nisc.android.core.validation.card;

import coop.nisc.android.core.util.UtilPayment;
import coop.nisc.android.core.validation.Validator;

/**
 * An American Express number: 15 digits starting with 34 or 37 that pass the Luhn check.
 */
public class AmericanExpressValidator implements Validator<String> {

    private static final int LENGTH = 15;

    @Override
    public boolean isValid(String data) {
        return data != null &&
            data.length() == LENGTH &&
            (data.startsWith("34") || data.startsWith("37")) &&
            UtilPayment.luhnValidate(data);
    }
}
