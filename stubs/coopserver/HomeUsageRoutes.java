/*
 * Part of the co-op server stand-in (see CoopServer): the home screen's usage comparison. The
 * kWh of a service location's meters of one industry, summed hour by hour over the load curve of
 * UsageRoutes, for this month so far, last month and the same month last year, and the change of
 * this month against that one in percent.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

final class HomeUsageRoutes {
    private static final long HOUR = 3_600_000L;

    private HomeUsageRoutes() {}

    static void register(CoopServer server) {
        server.route("GET", "/usage/home", request -> {
            String email = request.member();
            String serviceLocation = request.query("serviceLocation");
            if (!UsageRoutes.ownsServiceLocation(server.store(), email, serviceLocation)) {
                throw new CoopServer.HttpError(403, "This service location is not on your accounts.");
            }
            JsonArray meters = new JsonArray();
            for (JsonElement meter : server.store().data().getAsJsonObject("usage").getAsJsonArray("meters")) {
                JsonObject candidate = meter.getAsJsonObject();
                if (candidate.get("serviceLocation").getAsString().equals(serviceLocation)
                        && candidate.get("industry").getAsString().equalsIgnoreCase(request.query("industry"))) {
                    meters.add(candidate);
                }
            }
            JsonObject usage = new JsonObject();
            if (meters.size() == 0) {
                return usage;
            }
            Calendar month = Calendar.getInstance();
            long now = month.getTimeInMillis();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.set(Calendar.HOUR_OF_DAY, 0);
            month.set(Calendar.MINUTE, 0);
            month.set(Calendar.SECOND, 0);
            month.set(Calendar.MILLISECOND, 0);
            JsonObject current = month(meters, month, now);
            month.add(Calendar.MONTH, -1);
            JsonObject lastMonth = month(meters, month, Long.MAX_VALUE);
            month.add(Calendar.MONTH, -11);
            JsonObject lastYear = month(meters, month, Long.MAX_VALUE);
            usage.add("current", current);
            usage.add("lastMonth", lastMonth);
            usage.add("lastYear", lastYear);
            usage.addProperty("industry", request.query("industry"));
            usage.addProperty("displayMode", "USAGE");
            double before = lastYear.get("usage").getAsDouble();
            usage.addProperty("percentChange", before == 0 ? 0 : Math.round((current.get("usage").getAsDouble() - before) / before * 1000) / 10.0);
            return usage;
        });
    }

    /** The meters' kWh in the month starting at [start], up to [end]. */
    private static JsonObject month(JsonArray meters, Calendar start, long end) {
        Calendar next = (Calendar) start.clone();
        next.add(Calendar.MONTH, 1);
        double total = 0;
        for (long hour = start.getTimeInMillis(); hour < Math.min(next.getTimeInMillis(), end); hour += HOUR) {
            for (JsonElement meter : meters) {
                total += UsageRoutes.load(meter.getAsJsonObject(), hour);
            }
        }
        JsonObject month = new JsonObject();
        month.addProperty("month", start.get(Calendar.MONTH) + 1);
        month.addProperty("year", start.get(Calendar.YEAR));
        month.addProperty("usage", Math.round(total));
        JsonArray units = new JsonArray();
        units.add("KWH");
        month.add("unitsOfMeasure", units);
        return month;
    }
}
