package coop.nisc.android.core.server;

import java.io.InputStream;

/**
 * Turns a successful response into a result: its body, or an empty answer.
 */
public interface ResponseHandler<T> {
    T onSuccess(InputStream inputStream) throws Exception;

    T onEmptyResponse() throws Exception;
}
