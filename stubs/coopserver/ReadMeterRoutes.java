/*
 * Part of the co-op server stand-in (see CoopServer): the signed-in member's meters that take
 * readings (seed.json's "readMeters", each naming its account's acctNbr), and the submission of a
 * reading, stored as the meter's unprocessed reading. Its own rule: a reading lower than the
 * meter's previous reading, or dated before the previous reading or later than now, is refused.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ReadMeterRoutes {
    private ReadMeterRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/consumerReadMeters", request -> meters(store, request.member()));
        server.route("POST", "/consumerReadMeters", request -> {
            JsonObject reading = request.json();
            JsonObject meter = find(meters(store, request.member()), reading);
            if (meter == null) {
                throw new CoopServer.HttpError(404, "This meter does not take readings.");
            }
            if (!reading.has("unprocessedMeterReading") || !reading.has("unprocessedReadingDate")) {
                throw new CoopServer.HttpError(400, "A reading and its date are required.");
            }
            long value = reading.get("unprocessedMeterReading").getAsLong();
            long date = reading.get("unprocessedReadingDate").getAsLong();
            if (value < meter.get("previousMeterReading").getAsLong()) {
                throw new CoopServer.HttpError(422, "The reading is lower than the previous reading.");
            }
            if (date < meter.get("previousReadingDate").getAsLong() || date > System.currentTimeMillis()) {
                throw new CoopServer.HttpError(422, "The reading date must be between the previous reading and today.");
            }
            synchronized (store) {
                meter.addProperty("unprocessedMeterReading", value);
                meter.addProperty("unprocessedReadingDate", date);
            }
            return meter;
        });
    }

    /** The read meters of the member's accounts. */
    private static JsonArray meters(Store store, String email) {
        JsonArray meters = new JsonArray();
        for (JsonElement account : store.accounts(email)) {
            JsonElement acctNbr = account.getAsJsonObject().getAsJsonObject("summary").getAsJsonObject("id").get("acctNbr");
            for (JsonElement meter : store.data().getAsJsonArray("readMeters")) {
                if (meter.getAsJsonObject().get("acctNbr").equals(acctNbr)) {
                    meters.add(meter);
                }
            }
        }
        return meters;
    }

    /** The meter with the reading's account, meter number and register, or null. */
    private static JsonObject find(JsonArray meters, JsonObject reading) {
        for (JsonElement element : meters) {
            JsonObject meter = element.getAsJsonObject();
            if (meter.get("acctNbr").equals(reading.get("acctNbr")) && meter.get("meter").equals(reading.get("meter"))
                    && meter.get("registerSet").equals(reading.get("registerSet"))) {
                return meter;
            }
        }
        return null;
    }
}
