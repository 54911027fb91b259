package coop.nisc.android.core.server.response;

/**
 * A failed server call: the server's message and the HTTP status code it answered with.
 */
public class DataProviderException extends Exception {
    private final int resultCode;

    public DataProviderException(String message, int resultCode) {
        super(message);
        this.resultCode = resultCode;
    }

    public DataProviderException(String message, Throwable cause) {
        super(message, cause);
        this.resultCode = 0;
    }

    public int getResultCode() {
        return resultCode;
    }
}
