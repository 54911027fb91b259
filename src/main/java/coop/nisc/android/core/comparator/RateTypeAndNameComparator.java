package coop.nisc.android.core.comparator;

import coop.nisc.android.core.pojo.usage.RateTypeAndName;

import java.util.Comparator;

/**
 * Orders time-of-use rates by their rate schedule type, then by name (a rate without a name
 * first), so that a rate's stack place, colour and legend name follow one order.
 */
public class RateTypeAndNameComparator implements Comparator<RateTypeAndName> {

    @Override
    public int compare(RateTypeAndName first, RateTypeAndName second) {
        int byType = first.getRateScheduleRefType().compareTo(second.getRateScheduleRefType());
        if (byType != 0) {
            return byType;
        }
        String firstName = first.getRateScheduleName();
        String secondName = second.getRateScheduleName();
        if (firstName == null || secondName == null) {
            return firstName == null ? (secondName == null ? 0 : -1) : 1;
        }
        return firstName.compareTo(secondName);
    }
}
