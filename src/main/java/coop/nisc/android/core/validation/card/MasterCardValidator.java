/*
 * Accepts 16-character card numbers whose two-digit or six-digit prefix lies in one of two ranges
 * and that pass UtilPayment.luhnValidate.
 */
package coop.nisc.android.core.validation.card;

import coop.nisc.android.core.util.UtilMath;
import coop.nisc.android.core.util.UtilPayment;
import coop.nisc.android.core.validation.Validator;

public class MasterCardValidator implements Validator<String> {

    private static final int LENGTH = 16;
    private static final int SERIES_2_MIN = 222100;
    private static final int SERIES_2_MAX = 272099;
    private static final int SERIES_5_MIN = 51;
    private static final int SERIES_5_MAX = 55;


    @Override
    public boolean isValid(String data) {

        if (data == null || data.length() != LENGTH) {
            return false;
        }

        final Integer twoDigitBin = Integer.parseInt(data.substring(0, 2));
        // Both prefixes are parsed before either range check, so a non-digit among the first six
        // characters throws NumberFormatException even if the two-digit prefix matches.
        final Integer sixDigitBin = Integer.parseInt(data.substring(0, 6));

        return (UtilMath.inRange(twoDigitBin, SERIES_5_MIN, SERIES_5_MAX) ||
                UtilMath.inRange(sixDigitBin, SERIES_2_MIN, SERIES_2_MAX)) &&
                UtilPayment.luhnValidate(data);
    }
}
