/*
 * Accepts 15- or 16-character card numbers whose leading digits match the prefix required for that
 * length, then requires UtilPayment.luhnValidate to pass.
 */
package coop.nisc.android.core.validation.card;

import coop.nisc.android.core.util.UtilPayment;
import coop.nisc.android.core.validation.Validator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class JCBValidator implements Validator<String> {

    private static final Set<Integer> LENGTHS = new HashSet<>(Arrays.asList(15, 16));
    private static final Set<Integer> FIFTEEN_DIGIT_CARD_LENGTH_BINS = new HashSet<>(Arrays.asList(2131, 1800));
    private static final int SIXTEEN_DIGIT_CARD_LENGTH_BIN = 35;

    @Override
    public boolean isValid(String data) {
        return data != null &&
            LENGTHS.contains(data.length()) &&
            (data.length() != 15 || FIFTEEN_DIGIT_CARD_LENGTH_BINS.contains(Integer.parseInt(data.substring(0, 4)))) &&
            (data.length() != 16 || Integer.parseInt(data.substring(0, 2)) == SIXTEEN_DIGIT_CARD_LENGTH_BIN) &&
            UtilPayment.luhnValidate(data);
    }
}
