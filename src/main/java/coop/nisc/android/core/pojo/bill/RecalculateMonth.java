package coop.nisc.android.core.pojo.bill;

/**
 * The month in which the mixed budget billing program recalculates the budget amount.
 */
public enum RecalculateMonth {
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
