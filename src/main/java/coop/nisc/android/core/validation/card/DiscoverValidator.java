package coop.nisc.android.core.validation.card;

import coop.nisc.android.core.util.UtilPayment;
import coop.nisc.android.core.validation.Validator;

/**
 * A Discover number: 16 digits starting with 6011 or 65 that pass the Luhn check.
 */
public class DiscoverValidator implements Validator<String> {

    private static final int LENGTH = 16;

    @Override
    public boolean isValid(String data) {
        return data != null &&
            data.length() == LENGTH &&
            (data.startsWith("6011") || data.startsWith("65")) &&
            UtilPayment.luhnValidate(data);
    }
}
