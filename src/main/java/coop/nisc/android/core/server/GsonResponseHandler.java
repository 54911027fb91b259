/*
 * Adapts a Gson instance to ResponseHandler so RestClient can decode a successful body into a
 * Class or generic Type the caller chooses.
 */
package coop.nisc.android.core.server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON body into the given type; an empty response gives null.
 */
public class GsonResponseHandler<T> implements ResponseHandler<T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseHandler(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T onSuccess(InputStream inputStream) {
        // Decodes the bytes as UTF-8 whatever charset the server names.
        return gson.fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), type);
    }

    @Override
    public T onEmptyResponse() {
        return null;
    }
}
