/*
 * Part of the co-op server stand-in (see CoopServer): the member's outages, trouble tickets, and what members send (tracked contacts, service orders, outage reports), kept
 * under "contactUs" in the store. What is sent is stored and listed back; it must name one of the
 * signed-in member's accounts.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class ContactUsRoutes {
    private ContactUsRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/outages/current", request -> outages(store, request, true));
        server.route("GET", "/outages", request -> {
            JsonObject container = new JsonObject();
            container.add("outages", outages(store, request, false));
            return container;
        });
        server.route("GET", "/troubletickets/open", request -> {
            Set<String> accounts = askedAccounts(store, request);
            JsonArray open = new JsonArray();
            for (JsonElement ticket : contactUs(store).getAsJsonArray("troubleTickets")) {
                if (ticket.getAsJsonObject().get("open").getAsBoolean() && accounts.contains(ticket.getAsJsonObject().get("account").getAsString())) {
                    open.add(ticket);
                }
            }
            return open;
        });
        server.route("POST", "/outages/report", request -> {
            JsonObject report = request.json();
            memberAccount(store, request.member(), string(report, "account"));
            JsonArray outages = contactUs(store).getAsJsonArray("outages");
            JsonObject outage = new JsonObject();
            outage.addProperty("outageNumber", "O-" + (1001 + outages.size()));
            outage.addProperty("account", string(report, "account"));
            outage.addProperty("serviceLocation", string(report, "serviceLocation"));
            outage.addProperty("callBackNumber", string(report, "callBackNumber"));
            outage.addProperty("timeOff", System.currentTimeMillis());
            outages.add(outage);
            return reference(outage.get("outageNumber").getAsString());
        });
        server.route("POST", "/contactus/contacttracking", request -> {
            JsonObject sent = request.json();
            String email = request.member();
            JsonObject entry = sent.getAsJsonObject("entry");
            JsonArray accounts = entry == null ? null : entry.getAsJsonArray("accountAndServices");
            if (accounts == null || accounts.size() == 0) {
                throw new CoopServer.HttpError(400, "A contact needs an account.");
            }
            for (JsonElement account : accounts) {
                memberAccount(store, email, string(account.getAsJsonObject(), "account"));
            }
            JsonArray contacts = contactUs(store).getAsJsonArray("contacts");
            sent.addProperty("member", email);
            sent.addProperty("referenceNumber", "C-" + (1001 + contacts.size()));
            contacts.add(sent);
            return reference(sent.get("referenceNumber").getAsString());
        });
        server.route("POST", "/contactus/serviceorders", request -> {
            JsonObject submission = request.json();
            String email = request.member();
            JsonObject order = submission.getAsJsonObject("serviceOrderRequest");
            if (order == null || string(order, "description") == null) {
                throw new CoopServer.HttpError(400, "A service order needs a description.");
            }
            memberAccount(store, email, string(order, "connectingAccount"));
            JsonArray orders = contactUs(store).getAsJsonArray("serviceOrders");
            order.addProperty("serviceOrderNumber", "SO-" + (1001 + orders.size()));
            order.addProperty("createdDateTime", System.currentTimeMillis());
            submission.addProperty("member", email);
            orders.add(submission);
            return reference(order.get("serviceOrderNumber").getAsString());
        });
        server.route("GET", "/contactus/servicerequests", request -> {
            String email = request.member();
            JsonArray requests = new JsonArray();
            for (JsonElement submission : contactUs(store).getAsJsonArray("serviceOrders")) {
                JsonObject order = submission.getAsJsonObject().getAsJsonObject("serviceOrderRequest");
                if (submission.getAsJsonObject().get("member").getAsString().equalsIgnoreCase(email)) {
                    JsonObject row = new JsonObject();
                    row.add("serviceOrderNumber", order.get("serviceOrderNumber"));
                    row.add("account", order.get("connectingAccount"));
                    row.add("typeDescription", order.get("typeDescription"));
                    row.add("status", order.get("status"));
                    row.add("createdDateTime", order.get("createdDateTime"));
                    requests.add(row);
                }
            }
            return requests;
        });
    }

    private static JsonObject contactUs(Store store) {
        return store.data().getAsJsonObject("contactUs");
    }

    /** The seeded outages of the accounts asked for, only those not yet restored when current. */
    private static JsonArray outages(Store store, CoopServer.Request request, boolean current) throws CoopServer.HttpError {
        Set<String> accounts = askedAccounts(store, request);
        JsonArray found = new JsonArray();
        for (JsonElement outage : contactUs(store).getAsJsonArray("outages")) {
            JsonObject fields = outage.getAsJsonObject();
            if (accounts.contains(fields.get("account").getAsString()) && !(current && fields.has("timeOn"))) {
                found.add(outage);
            }
        }
        return found;
    }

    /** The accounts of the "accounts" query; each must be the member's. */
    private static Set<String> askedAccounts(Store store, CoopServer.Request request) throws CoopServer.HttpError {
        String email = request.member();
        String asked = request.query("accounts");
        Set<String> accounts = new HashSet<>(asked == null || asked.isEmpty() ? Set.of() : Arrays.asList(asked.split(",")));
        for (String account : accounts) {
            memberAccount(store, email, account);
        }
        return accounts;
    }

    private static void memberAccount(Store store, String email, String account) throws CoopServer.HttpError {
        for (JsonElement owned : store.accounts(email)) {
            if (owned.getAsJsonObject().getAsJsonObject("summary").getAsJsonObject("id").get("acctNbr").getAsString().equals(account)) {
                return;
            }
        }
        throw new CoopServer.HttpError(403, "Account " + account + " is not one of yours.");
    }

    private static JsonObject reference(String number) {
        JsonObject answer = new JsonObject();
        answer.addProperty("referenceNumber", number);
        return answer;
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }
}
