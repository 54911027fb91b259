/*
 * Accepts a card number only when it has 14 characters, starts with a listed prefix and passes
 * UtilPayment.luhnValidate, checked in that order.
 */
package coop.nisc.android.core.validation.card;

import coop.nisc.android.core.util.UtilMath;
import coop.nisc.android.core.util.UtilPayment;
import coop.nisc.android.core.validation.Validator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DinersValidator implements Validator<String> {

    private static final int LENGTH = 14;
    private static final int THREE_DIGIT_BIN_MIN = 300;
    private static final int THREE_DIGIT_BIN_MAX = 305;
    private static final Set<Integer> TWO_DIGIT_BINS = new HashSet<>(Arrays.asList(36, 38));

    @Override
    public boolean isValid(String data) {
        // The length test runs first, so substring never sees a short string; a non-digit prefix
        // still makes parseInt throw NumberFormatException.
        return data != null &&
            data.length() == LENGTH &&
            (
               TWO_DIGIT_BINS.contains(Integer.parseInt(data.substring(0, 2))) ||
               UtilMath.inRange(Integer.parseInt(data.substring(0, 3)), THREE_DIGIT_BIN_MIN, THREE_DIGIT_BIN_MAX)
            ) &&
            UtilPayment.luhnValidate(data);
    }
}
