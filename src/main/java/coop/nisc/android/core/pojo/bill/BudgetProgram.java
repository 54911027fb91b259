package coop.nisc.android.core.pojo.bill;

/**
 * The budget billing programs a co-op can offer: fixed, variable and mixed.
 */
public enum BudgetProgram {
    FIXED,
    VARIABLE,
    MIXED
}
