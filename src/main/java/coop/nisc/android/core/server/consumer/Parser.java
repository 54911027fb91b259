package coop.nisc.android.core.server.consumer;

import com.google.gson.Gson;

/**
 * Reads a JSON text into an object of the given class; no text gives null.
 */
public class Parser {
    private final Gson gson;

    public Parser(Gson gson) {
        this.gson = gson;
    }

    public <T> T parse(String json, Class<T> type) {
        return json == null ? null : gson.fromJson(json, type);
    }
}
