package coop.nisc.android.core.validation.card;

import coop.nisc.android.core.validation.Validator;

/**
 * An enRoute number: 15 digits starting with 2014 or 2149. enRoute numbers carry no Luhn check
 * digit.
 */
public class EnRouteValidator implements Validator<String> {

    private static final int LENGTH = 15;

    @Override
    public boolean isValid(String data) {
        return data != null &&
            data.length() == LENGTH &&
            (data.startsWith("2014") || data.startsWith("2149"));
    }
}
