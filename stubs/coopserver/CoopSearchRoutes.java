/*
 * Part of the co-op server stand-in (see CoopServer): the directory of co-ops searched before
 * sign-in. It lists the co-ops of seed.json's "coops" whose name contains the typed text, case
 * ignored. The co-op this server itself answers for (the configuration's domain) is listed with
 * this server's address as its domain, so that the app signs in here once it is chosen.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class CoopSearchRoutes {
    private CoopSearchRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/coops", request -> {
            String name = request.query("name");
            if (name == null || name.trim().isEmpty()) {
                throw new CoopServer.HttpError(400, "Enter part of the utility's name.");
            }
            String hostedDomain = store.data().getAsJsonObject("configuration").get("domain").getAsString();
            JsonArray found = new JsonArray();
            for (JsonElement element : store.data().getAsJsonArray("coops")) {
                JsonObject coop = element.getAsJsonObject();
                if (coop.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) {
                    JsonObject answer = coop.deepCopy();
                    if (hostedDomain.equals(coop.get("domain").getAsString())) {
                        answer.addProperty("domain", server.domain());
                    }
                    found.add(answer);
                }
            }
            return found;
        });
    }
}
