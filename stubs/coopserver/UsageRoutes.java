/*
 * Part of the co-op server stand-in (see CoopServer): usage readings, time-of-use splits and
 * temperatures. Every answer is computed from the request and the seeded "usage" data: each
 * meter's load in each hour follows a fixed daily and seasonal curve over its seeded base load, a
 * time-of-use meter's hours fall to the seeded rate whose hours hold them, and a zip code's
 * temperature follows a daily and seasonal curve around its seeded mean. The co-op's clock is this
 * machine's.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class UsageRoutes {
    /** The revenue month the server gives the period not yet billed. */
    static final int UNBILLED_YEAR = 9999;

    private UsageRoutes() {}

    static void register(CoopServer server) {
        JsonObject usage = server.store().data().getAsJsonObject("usage");
        server.route("POST", "/usage/readings", request -> readings(server.store(), usage, request, false));
        server.route("POST", "/usage/touReadings", request -> readings(server.store(), usage, request, true));
        server.route("GET", "/weather", request -> {
            request.member();
            JsonObject place = find(usage.getAsJsonArray("weather"), "zipCode", request.query("zipCode"));
            if (place == null) {
                throw new CoopServer.HttpError(404, "There is no weather for this zip code.");
            }
            JsonArray temperatures = new JsonArray();
            for (long[] column : columns(Long.parseLong(request.query("start")), Long.parseLong(request.query("end")), request.query("viewType"))) {
                double low = Double.MAX_VALUE, high = -Double.MAX_VALUE, sum = 0;
                int hours = 0;
                for (long hour = column[0]; hour < column[1]; hour += HOUR) {
                    double temperature = temperature(place, hour);
                    low = Math.min(low, temperature);
                    high = Math.max(high, temperature);
                    sum += temperature;
                    hours++;
                }
                JsonObject summary = new JsonObject();
                summary.addProperty("dateTime", column[0]);
                summary.add("avgRead", reading(round(sum / hours)));
                summary.add("lowRead", reading(round(low)));
                summary.add("highRead", reading(round(high)));
                temperatures.add(summary);
            }
            return temperatures;
        });
    }

    private static final long HOUR = 3_600_000L;

    /**
     * One summary per meter and direction (per rate for time-of-use), one read per column of the
     * view that has begun; a column's hours end now at the latest.
     */
    private static JsonArray readings(Store store, JsonObject usage, CoopServer.Request request, boolean timeOfUse) throws CoopServer.HttpError {
        String email = request.member();
        JsonObject body = request.json();
        String serviceLocation = body.get("serviceLocation").getAsString();
        if (!ownsServiceLocation(store, email, serviceLocation)) {
            throw new CoopServer.HttpError(403, "This service location is not on your accounts.");
        }
        List<String> asked = new ArrayList<>();
        body.getAsJsonArray("meters").forEach(meter -> asked.add(meter.getAsString()));
        boolean demand = "KW".equals(body.get("unitsOfMeasure").getAsString());
        String viewType = body.get("viewType").getAsString();
        long now = System.currentTimeMillis();
        List<long[]> columns = columns(body.get("start").getAsLong(), Math.min(body.get("end").getAsLong(), now), viewType);

        JsonArray answer = new JsonArray();
        for (JsonElement element : usage.getAsJsonArray("meters")) {
            JsonObject meter = element.getAsJsonObject();
            if (!meter.get("serviceLocation").getAsString().equals(serviceLocation)
                    || !asked.isEmpty() && !asked.contains(meter.get("meterNumber").getAsString())
                    || timeOfUse && !meter.get("timeOfUse").getAsBoolean()) {
                continue;
            }
            JsonArray summaries = new JsonArray();
            if (timeOfUse) {
                for (JsonElement rate : usage.getAsJsonArray("timeOfUseRates")) {
                    summaries.add(summary(meter, rate.getAsJsonObject(), columns, viewType, demand, now));
                }
            } else {
                summaries.add(summary(meter, null, columns, viewType, demand, now));
            }
            JsonObject location = new JsonObject();
            location.addProperty("meterLocation", meter.get("meterLocation").getAsString());
            location.add("readings", summaries);
            answer.add(location);
        }
        return answer;
    }

    private static JsonObject summary(JsonObject meter, JsonObject rate, List<long[]> columns, String viewType, boolean demand, long now) {
        JsonArray reads = new JsonArray();
        double summaryTotal = 0;
        for (long[] column : columns) {
            double total = 0, maximum = 0, minimum = Double.MAX_VALUE;
            int hours = 0;
            for (long hour = column[0]; hour < column[1]; hour += HOUR) {
                if (rate != null && !inRate(rate, hour)) {
                    continue;
                }
                double load = load(meter, hour);
                total += load;
                maximum = Math.max(maximum, load);
                minimum = Math.min(minimum, load);
                hours++;
            }
            if (hours == 0) {
                continue;
            }
            double price = (rate != null ? rate : meter).get("pricePerKwh").getAsDouble();
            JsonObject metrics = new JsonObject();
            metrics.addProperty("total", round(demand ? maximum : total));
            metrics.addProperty("average", round(total / hours));
            metrics.addProperty("maximum", round(maximum));
            metrics.addProperty("minimum", round(minimum));
            metrics.addProperty("totalPrice", demand ? 0 : round(total * price));
            metrics.addProperty("numReadings", hours);
            JsonObject interval = new JsonObject();
            interval.addProperty("start", column[0]);
            interval.addProperty("end", column[1]);
            JsonObject read = new JsonObject();
            read.add("interval", interval);
            read.add("metrics", metrics);
            read.addProperty("hasIntervals", true);
            if ("Year".equals(viewType)) {
                Calendar month = Calendar.getInstance();
                month.setTimeInMillis(column[0]);
                boolean billed = endOfMonth(column[0]) <= now;
                JsonObject revenueMonth = new JsonObject();
                revenueMonth.addProperty("year", billed ? month.get(Calendar.YEAR) : UNBILLED_YEAR);
                revenueMonth.addProperty("monthInt", billed ? month.get(Calendar.MONTH) + 1 : 1);
                read.add("revenueMonth", revenueMonth);
            }
            reads.add(read);
            summaryTotal += demand ? maximum : total;
        }
        JsonObject metrics = new JsonObject();
        metrics.addProperty("total", round(summaryTotal));
        JsonObject summary = new JsonObject();
        summary.addProperty("meterId", meter.get("meterNumber").getAsString());
        summary.addProperty("parentMeterId", "");
        summary.addProperty("channel", meter.get("channel").getAsInt());
        summary.addProperty("flowDirection", "FORWARD");
        summary.add("reads", reads);
        summary.add("metrics", metrics);
        summary.addProperty("industry", meter.get("industry").getAsString());
        summary.addProperty("unitOfMeasure", demand ? "KW" : "KWH");
        if (rate != null) {
            summary.addProperty("rateScheduleRefType", rate.get("rateType").getAsString());
            summary.addProperty("rateScheduleName", rate.get("name").getAsString());
            summary.addProperty("color", rate.get("color").getAsString());
        }
        return summary;
    }

    /** The meter's load in kW during the hour starting at [hour]: highest in the evening, in winter and on weekends. */
    static double load(JsonObject meter, long hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(hour);
        double daily = 1 + 0.5 * Math.sin(2 * Math.PI * (calendar.get(Calendar.HOUR_OF_DAY) - 12) / 24.0);
        double seasonal = 1 + 0.25 * Math.cos(2 * Math.PI * (calendar.get(Calendar.DAY_OF_YEAR) - 20) / 365.25);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        double weekend = weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY ? 1.15 : 1;
        return meter.get("baseLoadKw").getAsDouble() * daily * seasonal * weekend;
    }

    /** The zip code's temperature (°F) at [hour]: coldest in late January and before dawn. */
    static double temperature(JsonObject place, long hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(hour);
        return place.get("meanF").getAsDouble()
                - place.get("seasonalSwingF").getAsDouble() * Math.cos(2 * Math.PI * (calendar.get(Calendar.DAY_OF_YEAR) - 20) / 365.25)
                - place.get("dailySwingF").getAsDouble() * Math.cos(2 * Math.PI * (calendar.get(Calendar.HOUR_OF_DAY) - 4) / 24.0);
    }

    /** A rate holds the hours from its fromHour up to its toHour, across midnight when toHour is smaller. */
    static boolean inRate(JsonObject rate, long hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(hour);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int from = rate.get("fromHour").getAsInt();
        int to = rate.get("toHour").getAsInt();
        return from < to ? hourOfDay >= from && hourOfDay < to : hourOfDay >= from || hourOfDay < to;
    }

    /**
     * The view's columns from the unit holding [start] up to [end]: hours for a day, days for a
     * week or month, months for a year; the last one ends at [end].
     */
    static List<long[]> columns(long start, long end, String viewType) {
        int field = "Day".equals(viewType) ? Calendar.HOUR_OF_DAY : "Year".equals(viewType) ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        if (field != Calendar.HOUR_OF_DAY) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (field == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        List<long[]> columns = new ArrayList<>();
        while (calendar.getTimeInMillis() < end) {
            long columnStart = calendar.getTimeInMillis();
            calendar.add(field, 1);
            columns.add(new long[]{columnStart, Math.min(calendar.getTimeInMillis(), end)});
        }
        return columns;
    }

    private static long endOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    static boolean ownsServiceLocation(Store store, String email, String serviceLocation) {
        for (JsonElement account : store.accounts(email)) {
            for (JsonElement location : account.getAsJsonObject().getAsJsonObject("detail").getAsJsonArray("servLocs")) {
                if (location.getAsJsonObject().getAsJsonObject("serviceLocationId").get("serviceLocation").getAsString().equals(serviceLocation)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject reading(double temperature) {
        JsonObject reading = new JsonObject();
        reading.addProperty("temperature", temperature);
        return reading;
    }

    private static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }
}
