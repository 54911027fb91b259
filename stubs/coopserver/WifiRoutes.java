/*
 * Part of the co-op server stand-in (see CoopServer): the co-op's Wi-Fi service. Each member's
 * routers (CPEs) and their connected devices are kept under "wifi" in the store, keyed by e-mail;
 * a Wi-Fi sign-in hands out a token that the other calls must carry, and a device's bedtime
 * schedule is stored on the device.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class WifiRoutes {
    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";

    private WifiRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("POST", "/wifi/login", request -> {
            JsonObject wifi = wifiOf(store, request.member());
            String token = UUID.randomUUID().toString();
            wifi.addProperty("token", token);
            boolean manageable = false;
            for (JsonElement cpe : wifi.getAsJsonArray("cpes")) {
                manageable |= cpe.getAsJsonObject().getAsJsonArray("devices").size() > 0;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            answer.addProperty("manageableDevices", manageable);
            return answer;
        });
        server.route("GET", "/wifi/cpes", request -> {
            JsonArray cpes = new JsonArray();
            for (JsonElement element : signedIn(store, request).getAsJsonArray("cpes")) {
                JsonObject cpe = element.getAsJsonObject().deepCopy();
                cpe.remove("devices");
                cpes.add(cpe);
            }
            return cpes;
        });
        server.route("GET", "/wifi/cpes/configuration", request -> {
            JsonObject cpe = cpe(signedIn(store, request), request.query("cpeId"));
            JsonObject configuration = new JsonObject();
            configuration.add("cpeId", cpe.get("cpeId"));
            configuration.add("nickName", cpe.get("name"));
            configuration.add("connectedDevices", cpe.getAsJsonArray("devices"));
            return configuration;
        });
        server.route("POST", "/wifi/bedtime", request -> {
            JsonObject cpe = cpe(signedIn(store, request), request.query("cpeId"));
            JsonObject bedtime = request.json();
            JsonObject device = null;
            for (JsonElement element : cpe.getAsJsonArray("devices")) {
                if (element.getAsJsonObject().get("macAddr").getAsString().equalsIgnoreCase(string(bedtime, "macAddr"))) {
                    device = element.getAsJsonObject();
                }
            }
            if (device == null) {
                throw new CoopServer.HttpError(404, "The device is not connected to this router.");
            }
            boolean enabled = bedtime.has("enabled") && bedtime.get("enabled").getAsBoolean();
            if (enabled && !(string(bedtime, "startTime").matches(TIME) && string(bedtime, "endTime").matches(TIME))) {
                throw new CoopServer.HttpError(400, "A bedtime needs a start and an end time.");
            }
            JsonObject stored = new JsonObject();
            stored.add("macAddr", device.get("macAddr"));
            stored.addProperty("enabled", enabled);
            stored.addProperty("startTime", string(bedtime, "startTime"));
            stored.addProperty("endTime", string(bedtime, "endTime"));
            device.add("bedTimePc", stored);
            JsonObject answer = stored.deepCopy();
            answer.add("id", bedtime.get("id"));
            return answer;
        });
    }

    /** The member's Wi-Fi data; a member without it has no routers. */
    private static JsonObject wifiOf(Store store, String email) {
        JsonObject all = store.data().getAsJsonObject("wifi");
        for (String key : all.keySet()) {
            if (key.equalsIgnoreCase(email)) {
                return all.getAsJsonObject(key);
            }
        }
        JsonObject wifi = new JsonObject();
        wifi.add("cpes", new JsonArray());
        all.add(email, wifi);
        return wifi;
    }

    /** The member's Wi-Fi data when the request carries the Wi-Fi token last handed to them. */
    private static JsonObject signedIn(Store store, CoopServer.Request request) throws CoopServer.HttpError {
        JsonObject wifi = wifiOf(store, request.member());
        String token = request.query("wifiToken");
        if (token == null || !wifi.has("token") || !wifi.get("token").getAsString().equals(token)) {
            throw new CoopServer.HttpError(401, "Please sign in to the Wi-Fi service again.");
        }
        return wifi;
    }

    private static JsonObject cpe(JsonObject wifi, String cpeId) throws CoopServer.HttpError {
        for (JsonElement cpe : wifi.getAsJsonArray("cpes")) {
            if (cpe.getAsJsonObject().get("cpeId").getAsString().equals(cpeId)) {
                return cpe.getAsJsonObject();
            }
        }
        throw new CoopServer.HttpError(404, "No such router.");
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }
}
