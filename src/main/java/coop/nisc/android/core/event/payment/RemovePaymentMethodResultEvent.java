package coop.nisc.android.core.event.payment;

/**
 * Posted on the bus when stored payment methods have been removed: how many the server could not
 * remove.
 */
public class RemovePaymentMethodResultEvent {
    private final int failCount;

    public RemovePaymentMethodResultEvent(int failCount) {
        this.failCount = failCount;
    }

    public int getFailCount() {
        return failCount;
    }
}
