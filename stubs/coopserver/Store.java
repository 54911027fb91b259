/*
 * Part of the co-op server stand-in (see CoopServer): its in-memory data, read from seed.json, and
 * the OAuth tokens it has handed out.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    /** Seconds a token lives. */
    public static final long TOKEN_LIFETIME = 1800;

    private final JsonObject data;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store load(Path seed) throws IOException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The whole store, for routes that read or change their own part of it. */
    public JsonObject data() {
        return data;
    }

    /** The member with this e-mail (case ignored), or null. */
    public JsonObject member(String email) {
        for (JsonElement member : data.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonArray accounts(String email) {
        JsonObject member = member(email);
        return member == null ? new JsonArray() : member.getAsJsonArray("accounts");
    }

    /** A new token when the password is the member's, else null. */
    public String signIn(String email, String password) {
        JsonObject member = email == null ? null : member(email);
        if (member == null || !member.get("password").getAsString().equals(password)) {
            return null;
        }
        return issue(member.get("email").getAsString());
    }

    /** Replaces a live token with a new one; null when the old one is unknown. */
    public String refresh(String oldToken) {
        String email = oldToken == null ? null : tokens.remove(oldToken);
        return email == null ? null : issue(email);
    }

    /** Gives the member a new e-mail; the tokens handed out stay theirs. */
    public void changeEmail(String email, String newEmail) {
        member(email).addProperty("email", newEmail);
        tokens.replaceAll((token, owner) -> owner.equalsIgnoreCase(email) ? newEmail : owner);
    }

    public String memberForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private String issue(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, email);
        return token;
    }
}
