package coop.nisc.android.core.pojo.bill;

/**
 * The month in which a budget billing program settles the difference between the budget amount
 * and the actual bills.
 */
public enum CatchupMonth {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER
}
