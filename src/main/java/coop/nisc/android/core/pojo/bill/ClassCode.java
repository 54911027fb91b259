package coop.nisc.android.core.pojo.bill;

/**
 * The consumer classes of an account that change how it is billed, by the code the server gives
 * in the account's consClassCd.
 */
public enum ClassCode {
    PREPAID("PREPAID"),
    ANNUAL_SEASONAL("ANNUAL_SEASONAL"),
    BUDGET("BUDGET");

    private final String classCode;

    ClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassCode() {
        return classCode;
    }
}
