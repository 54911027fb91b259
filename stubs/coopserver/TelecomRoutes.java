/*
 * Part of the co-op server stand-in (see CoopServer): the signed-in member's telecom services and
 * their usage, computed from the daily download and upload series, hourly shares, application
 * shares and wireless line usage seeded under "telecom" in the store by member e-mail. A usage
 * cycle is a calendar month; the estimate carries the cycle's average day to its end.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.TreeSet;

final class TelecomRoutes {
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private TelecomRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/telecom/services", request -> {
            String email = request.member();
            String asked = request.query("email");
            if (asked != null && !asked.isEmpty() && !asked.equalsIgnoreCase(email)) {
                throw new CoopServer.HttpError(403, "These services belong to another member.");
            }
            JsonObject telecom = telecom(store, email);
            return telecom == null ? new JsonArray() : telecom.getAsJsonArray("services");
        });
        server.route("GET", "/telecom/wirelessUsage", request -> wirelessUsage(request, service(store, request, "wireless")));
        server.route("GET", "/telecom/internetUsage", request -> {
            Internet internet = new Internet(service(store, request, "internet"));
            return internet.cycle(day(request, "startDate", internet.lastDay));
        });
        server.route("GET", "/telecom/internetUsage/hourly", request -> {
            Internet internet = new Internet(service(store, request, "internet"));
            return internet.hourly(day(request, "startDate", null), day(request, "endDate", null));
        });
        server.route("GET", "/telecom/internetUsage/monthly", request -> {
            Internet internet = new Internet(service(store, request, "internet"));
            LocalDate last = day(request, "endDate", internet.lastDay).withDayOfMonth(1);
            return internet.monthly(day(request, "startDate", last.minusMonths(11)).withDayOfMonth(1), last);
        });
        server.route("GET", "/telecom/applicationUsage", request -> {
            Internet internet = new Internet(service(store, request, "internet"));
            return internet.applications(request.query("account"), request.query("agreement"));
        });
    }

    private static JsonObject telecom(Store store, String email) {
        JsonObject telecom = store.data().getAsJsonObject("telecom");
        return telecom == null || !telecom.has(email) ? null : telecom.getAsJsonObject(email);
    }

    /** The member's seeded service of this kind under the request's account and agreement. */
    private static JsonObject service(Store store, CoopServer.Request request, String kind) throws CoopServer.HttpError {
        JsonObject telecom = telecom(store, request.member());
        String key = request.query("account") + "-" + request.query("agreement");
        if (telecom == null || !telecom.has(kind) || !telecom.getAsJsonObject(kind).has(key)) {
            throw new CoopServer.HttpError(404, "There is no " + kind + " service for account " + request.query("account")
                    + ", agreement " + request.query("agreement") + ".");
        }
        return telecom.getAsJsonObject(kind).getAsJsonObject(key);
    }

    /** The day of a millisecond query value; a missing or negative one gives the fallback. */
    private static LocalDate day(CoopServer.Request request, String name, LocalDate fallback) throws CoopServer.HttpError {
        String value = request.query(name);
        long millis = value == null || value.isEmpty() ? -1 : Long.parseLong(value);
        if (millis < 0 && fallback == null) {
            throw new CoopServer.HttpError(400, "A " + name + " is required.");
        }
        return millis < 0 ? fallback : Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    private static JsonObject wirelessUsage(CoopServer.Request request, JsonObject seeded) {
        LocalDate cycleEnd = LocalDate.parse(seeded.get("cycleEnd").getAsString());
        JsonObject usage = new JsonObject();
        usage.addProperty("account", Long.parseLong(request.query("account")));
        usage.addProperty("agreement", Long.parseLong(request.query("agreement")));
        usage.addProperty("billCycleNumber", seeded.get("billCycleNumber").getAsInt());
        JsonObject revenueMonth = new JsonObject();
        revenueMonth.addProperty("year", cycleEnd.getYear());
        revenueMonth.addProperty("monthInt", cycleEnd.getMonthValue());
        usage.add("revenueMonth", revenueMonth);
        usage.addProperty("cycleStartDate", millis(LocalDate.parse(seeded.get("cycleStart").getAsString())));
        usage.addProperty("cycleEndDate", millis(cycleEnd.plusDays(1)) - 1);
        usage.addProperty("lastReadDate", millis(LocalDate.parse(seeded.get("lastRead").getAsString())));
        JsonArray plans = new JsonArray();
        for (JsonElement seededPlan : seeded.getAsJsonArray("plans")) {
            JsonObject plan = seededPlan.getAsJsonObject().deepCopy();
            TreeSet<Long> shared = new TreeSet<>();
            JsonArray details = new JsonArray();
            for (JsonElement seededDetail : plan.remove("usages").getAsJsonArray()) {
                JsonObject source = seededDetail.getAsJsonObject();
                boolean unlimited = source.has("unlimited") && source.get("unlimited").getAsBoolean();
                long limit = source.has("usageLimit") ? source.get("usageLimit").getAsLong() : 0;
                long total = 0;
                JsonArray lines = new JsonArray();
                for (Map.Entry<String, JsonElement> line : source.getAsJsonObject("lines").entrySet()) {
                    JsonObject lineUsage = new JsonObject();
                    lineUsage.addProperty("agreement", Long.parseLong(line.getKey()));
                    lineUsage.addProperty("lineUsage", line.getValue().getAsInt());
                    lines.add(lineUsage);
                    total += line.getValue().getAsLong();
                    shared.add(Long.parseLong(line.getKey()));
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("isUnlimited", unlimited);
                detail.addProperty("airCode", source.get("airCode").getAsString());
                detail.addProperty("airCodeDescription", source.get("airCodeDescription").getAsString());
                detail.addProperty("totalUsage", total);
                detail.addProperty("usageLimit", limit);
                detail.addProperty("usagePercentage", unlimited || limit == 0 ? 0 : total * 100.0 / limit);
                detail.add("lineUsages", lines);
                details.add(detail);
            }
            plan.add("wirelessUsages", details);
            JsonArray sharedAgreements = new JsonArray();
            shared.forEach(sharedAgreements::add);
            plan.add("sharedAgreements", sharedAgreements);
            plans.add(plan);
        }
        usage.add("wirelessUsages", plans);
        return usage;
    }

    /** One internet service's seeded days. */
    private static final class Internet {
        final JsonObject seeded;
        final LocalDate firstDay;
        final LocalDate lastDay;
        final JsonArray download;
        final JsonArray upload;

        Internet(JsonObject seeded) {
            this.seeded = seeded;
            download = seeded.getAsJsonArray("downloadGb");
            upload = seeded.getAsJsonArray("uploadGb");
            firstDay = LocalDate.parse(seeded.get("firstDay").getAsString());
            lastDay = firstDay.plusDays(download.size() - 1);
        }

        double value(JsonArray series, LocalDate day) {
            return series.get((int) ChronoUnit.DAYS.between(firstDay, day)).getAsDouble();
        }

        boolean measured(LocalDate day) {
            return !day.isBefore(firstDay) && !day.isAfter(lastDay);
        }

        /** The calendar-month cycle that holds the day: accumulated, marginal, estimated and limit series, one point a day. */
        JsonObject cycle(LocalDate day) throws CoopServer.HttpError {
            LocalDate start = day.withDayOfMonth(1);
            LocalDate end = start.plusMonths(1).minusDays(1);
            if (end.isBefore(firstDay) || start.isAfter(lastDay)) {
                throw new CoopServer.HttpError(404, "There is no usage for " + day + ".");
            }
            JsonObject series = new JsonObject();
            double[] sums = new double[2];
            LocalDate lastMeasured = null;
            int measuredDays = 0;
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                add(series, "Limit", d, seeded.get("limitGb").getAsDouble(), "day");
                if (measured(d)) {
                    sums[0] += value(download, d);
                    sums[1] += value(upload, d);
                    add(series, "Marginal Download", d, value(download, d), "day");
                    add(series, "Marginal Upload", d, value(upload, d), "day");
                    add(series, "Accumulated Download", d, sums[0], "day");
                    add(series, "Accumulated Upload", d, sums[1], "day");
                    lastMeasured = d;
                    measuredDays++;
                }
            }
            if (lastMeasured.isBefore(end)) {
                for (LocalDate d = lastMeasured; !d.isAfter(end); d = d.plusDays(1)) {
                    long ahead = ChronoUnit.DAYS.between(lastMeasured, d);
                    add(series, "Estimated Accumulated Download", d, sums[0] + sums[0] / measuredDays * ahead, "day");
                    add(series, "Estimated Accumulated Upload", d, sums[1] + sums[1] / measuredDays * ahead, "day");
                }
            }
            return usage(millis(start), millis(end.plusDays(1)) - 1, series);
        }

        /** Each day's usage spread over its hours by the seeded hourly shares. */
        JsonObject hourly(LocalDate start, LocalDate end) throws CoopServer.HttpError {
            JsonArray shares = seeded.getAsJsonArray("hourlyShares");
            JsonObject series = new JsonObject();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                for (int hour = 0; measured(d) && hour < shares.size(); hour++) {
                    long x = millis(d) + hour * 3600000L;
                    add(series, "Marginal Download", x, value(download, d) * shares.get(hour).getAsDouble(), "hour");
                    add(series, "Marginal Upload", x, value(upload, d) * shares.get(hour).getAsDouble(), "hour");
                }
            }
            if (series.size() == 0) {
                throw new CoopServer.HttpError(404, "There is no usage for " + start + ".");
            }
            return usage(millis(start), millis(end.plusDays(1)) - 1, series);
        }

        /** Each month's summed usage, from the start month to the end month. */
        JsonObject monthly(LocalDate startMonth, LocalDate endMonth) throws CoopServer.HttpError {
            JsonObject series = new JsonObject();
            for (LocalDate month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
                double[] sums = new double[2];
                boolean any = false;
                for (LocalDate d = month; d.getMonth() == month.getMonth(); d = d.plusDays(1)) {
                    if (measured(d)) {
                        sums[0] += value(download, d);
                        sums[1] += value(upload, d);
                        any = true;
                    }
                }
                if (any) {
                    add(series, "Marginal Download", millis(month), sums[0], "month");
                    add(series, "Marginal Upload", millis(month), sums[1], "month");
                }
            }
            if (series.size() == 0) {
                throw new CoopServer.HttpError(404, "There is no usage for " + startMonth + " to " + endMonth + ".");
            }
            return usage(millis(startMonth), millis(endMonth.plusMonths(1)) - 1, series);
        }

        /** The latest cycle's usage split by the seeded application shares. */
        JsonObject applications(String account, String agreement) {
            LocalDate start = lastDay.withDayOfMonth(1);
            double total = 0;
            for (LocalDate d = start; !d.isAfter(lastDay); d = d.plusDays(1)) {
                total += value(download, d) + value(upload, d);
            }
            long totalBytes = Math.round(total * 1e9);
            JsonObject usage = new JsonObject();
            usage.addProperty("accoundId", account);
            usage.addProperty("agreementId", agreement);
            usage.addProperty("totalUsageBytes", totalBytes);
            usage.addProperty("percentageOfTotal", total * 100 / seeded.get("limitGb").getAsDouble());
            usage.addProperty("startedOn", millis(start));
            usage.addProperty("endedOn", millis(start.plusMonths(1)) - 1);
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, JsonElement> share : seeded.getAsJsonObject("applicationShares").entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("groupName", share.getKey());
                group.addProperty("groupUsageBytes", Math.round(totalBytes * share.getValue().getAsDouble()));
                groups.add(group);
            }
            usage.add("applicationGroups", groups);
            return usage;
        }

        private static void add(JsonObject series, String name, LocalDate day, double y, String unit) {
            add(series, name, millis(day), y, unit);
        }

        private static void add(JsonObject series, String name, long x, double y, String unit) {
            if (!series.has(name)) {
                JsonObject usage = new JsonObject();
                usage.addProperty("xAxisUnitOfMeasure", unit);
                usage.addProperty("yAxisUnitOfMeasure", "GB");
                usage.add("usageDataPoints", new JsonArray());
                series.add(name, usage);
            }
            JsonObject point = new JsonObject();
            point.addProperty("x", x);
            point.addProperty("y", round(y));
            series.getAsJsonObject(name).getAsJsonArray("usageDataPoints").add(point);
        }

        private JsonObject usage(long start, long end, JsonObject series) {
            JsonObject broadband = new JsonObject();
            broadband.addProperty("serviceName", "BROADBAND");
            broadband.add("series", series);
            JsonObject summaries = new JsonObject();
            summaries.add("BROADBAND", broadband);
            JsonObject usage = new JsonObject();
            usage.addProperty("startDate", start);
            usage.addProperty("endDate", end);
            usage.add("usageSubtypeSummaryMap", summaries);
            return usage;
        }
    }
}
