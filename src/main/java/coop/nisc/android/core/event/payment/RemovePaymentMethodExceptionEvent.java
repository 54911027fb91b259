package coop.nisc.android.core.event.payment;

/**
 * Posted on the bus when removing stored payment methods failed.
 */
public class RemovePaymentMethodExceptionEvent {
    private final Exception error;

    public RemovePaymentMethodExceptionEvent(Exception error) {
        this.error = error;
    }

    public Exception getError() {
        return error;
    }
}
