/*
 * Part of the co-op server stand-in (see CoopServer): the signed-in member's notification inbox,
 * alerts, notification subscriptions and registered messenger contacts, kept under "messenger"
 * in the store by member e-mail. A new contact gets a verification code, which the stand-in keeps
 * in its store instead of sending it.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

final class NotificationRoutes {
    private static final List<String> STATUSES = Arrays.asList("UNREAD", "READ", "EXPIRED");
    private static final SecureRandom RANDOM = new SecureRandom();

    private NotificationRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/notifications", request -> messenger(store, request.member()).getAsJsonArray("notifications"));
        server.route("POST", "/notifications/status", request -> {
            JsonObject update = request.json();
            String status = string(update, "status");
            if (!STATUSES.contains(status)) {
                throw new CoopServer.HttpError(400, "Unknown notification status: " + status);
            }
            JsonArray inbox = messenger(store, request.member()).getAsJsonArray("notifications");
            for (int i = 0; i < inbox.size(); i++) {
                JsonObject notification = inbox.get(i).getAsJsonObject();
                if (notification.get("notificationId").getAsString().equals(string(update, "notificationId"))) {
                    if (status.equals("EXPIRED")) {
                        inbox.remove(i);
                    }
                    notification.addProperty("status", status);
                    return notification;
                }
            }
            throw new CoopServer.HttpError(404, "No such notification.");
        });
        server.route("GET", "/alerts", request -> messenger(store, request.member()).getAsJsonArray("alerts"));

        server.route("POST", "/subscriptions/categories", request -> replaceSubscriptions(store, request, "categories"));
        server.route("POST", "/subscriptions/advanced", request -> replaceSubscriptions(store, request, "advanced"));
        server.route("POST", "/subscriptions/powerUsage", request -> saveEventSubscription(store, request, "POWER_USAGE"));
        server.route("POST", "/subscriptions/prepaid", request -> saveEventSubscription(store, request, "PREPAID_BALANCE_CUT_OFF"));
        server.route("POST", "/subscriptions/paymentReminder", request -> saveEventSubscription(store, request, "PAYMENT_REMINDER"));
        server.route("POST", "/subscriptions/delete", request -> {
            String id = string(request.json(), "id");
            JsonArray subscriptions = subscriptions(store, request.member()).getAsJsonArray("events");
            for (Iterator<JsonElement> iterator = subscriptions.iterator(); iterator.hasNext(); ) {
                JsonObject subscription = iterator.next().getAsJsonObject();
                if (subscription.get("id").getAsString().equals(id)) {
                    iterator.remove();
                    return eventSubscriptions(subscriptions, string(subscription, "aid"));
                }
            }
            throw new CoopServer.HttpError(404, "No such subscription.");
        });

        server.route("GET", "/messenger/email/status", request -> {
            JsonObject contact = find(contacts(store, request.member(), true), "EMAIL", request.query("email"));
            if (contact == null) {
                return null;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", contact.get("validated").getAsBoolean() ? "VALIDATED" : "UNVALIDATED");
            return answer;
        });
        server.route("GET", "/messenger/contacts", request -> {
            String email = request.member();
            if (!email.equalsIgnoreCase(request.query("username"))) {
                throw new CoopServer.HttpError(403, "Contacts of another member can't be read.");
            }
            JsonArray answer = new JsonArray();
            for (JsonElement contact : contacts(store, email, "true".equals(request.query("additional")))) {
                answer.add(withoutCode(contact.getAsJsonObject()));
            }
            return answer;
        });
        server.route("POST", "/messenger/contacts", request -> {
            String email = request.member();
            JsonArray stored = messenger(store, email).getAsJsonArray("contacts");
            JsonArray answer = new JsonArray();
            for (JsonElement element : request.json().getAsJsonArray("contacts")) {
                JsonObject contact = element.getAsJsonObject();
                if (string(contact, "type") == null || string(contact, "address") == null) {
                    throw new CoopServer.HttpError(400, "A contact needs a type and an address.");
                }
                if (find(contacts(store, email, true), string(contact, "type"), string(contact, "address")) != null) {
                    throw new CoopServer.HttpError(409, string(contact, "address") + " is already registered.");
                }
                JsonObject added = contact.deepCopy();
                if ("EMAIL".equals(string(contact, "type"))) {
                    added.addProperty("address", string(contact, "address").toLowerCase());
                }
                added.addProperty("username", email);
                added.addProperty("validated", false);
                added.addProperty("verificationCode", newCode());
                stored.add(added);
                answer.add(withoutCode(added));
            }
            return answer;
        });
        server.route("POST", "/messenger/contacts/code", request -> {
            for (JsonObject contact : storedContacts(store, request.member(), request.json(), true)) {
                if (!contact.get("validated").getAsBoolean()) {
                    contact.addProperty("verificationCode", newCode());
                }
            }
            return null;
        });
        server.route("POST", "/messenger/contacts/edit", request -> {
            JsonObject edit = request.json();
            JsonArray answer = new JsonArray();
            for (JsonObject contact : storedContacts(store, request.member(), edit, false)) {
                if (contact != null) {
                    for (String flag : new String[]{"receiveCalls", "receiveTexts", "doNotCall"}) {
                        contact.addProperty(flag, edit.get(flag).getAsBoolean());
                    }
                }
                answer.add(contact == null ? JsonNull.INSTANCE : withoutCode(contact));
            }
            return answer;
        });
        server.route("POST", "/messenger/contacts/validate", request -> {
            JsonObject validation = request.json();
            JsonArray answer = new JsonArray();
            for (JsonObject contact : storedContacts(store, request.member(), validation, false)) {
                if (contact != null && string(validation, "code") != null && string(validation, "code").equals(string(contact, "verificationCode"))) {
                    contact.addProperty("validated", true);
                    contact.remove("verificationCode");
                }
                answer.add(contact == null ? JsonNull.INSTANCE : withoutCode(contact));
            }
            return answer;
        });
        server.route("POST", "/messenger/contacts/delete", request -> {
            String email = request.member();
            JsonArray stored = messenger(store, email).getAsJsonArray("contacts");
            for (JsonObject contact : storedContacts(store, email, request.json(), true)) {
                stored.remove(contact);
            }
            return null;
        });
        server.route("POST", "/messenger/loginEmail/unvalidated", request -> {
            JsonObject change = request.json();
            String email = request.member();
            JsonArray answer = new JsonArray();
            for (JsonObject contact : storedContacts(store, email, change, false)) {
                JsonObject result = new JsonObject();
                boolean codeMatches = contact != null && string(contact, "verificationCode") != null && string(contact, "verificationCode").equals(string(change, "code"));
                if (codeMatches && "EMAIL".equals(string(contact, "type"))) {
                    String newEmail = string(contact, "address");
                    messenger(store, email).getAsJsonArray("contacts").remove(contact);
                    changeLoginEmail(store, email, newEmail);
                    messenger(store, newEmail).addProperty("loginEmailValidated", true);
                    email = newEmail;
                    result.addProperty("email", newEmail);
                    result.addProperty("successful", true);
                } else {
                    result.addProperty("successful", false);
                    result.addProperty("message", "The code is not the one sent to this e-mail address.");
                }
                answer.add(result);
            }
            return answer;
        });
        server.route("POST", "/messenger/loginEmail/validated", request -> {
            JsonObject change = request.json();
            String email = request.member();
            if (!email.equalsIgnoreCase(string(change, "oldUser"))) {
                throw new CoopServer.HttpError(403, "The login e-mail of another member can't be changed.");
            }
            JsonObject result = new JsonObject();
            String newEmail = string(change, "newUser");
            if (!store.member(email).get("password").getAsString().equals(string(change, "password"))) {
                result.addProperty("message", "The password is incorrect.");
            } else if (newEmail == null || !newEmail.contains("@") || store.member(newEmail) != null) {
                result.addProperty("message", "That e-mail address can't be used.");
            } else {
                changeLoginEmail(store, email, newEmail);
                messenger(store, newEmail).addProperty("loginEmailValidated", false);
            }
            result.addProperty("successful", !result.has("message"));
            return result;
        });
    }

    /**
     * The member's part of the store, made empty on first use.
     */
    private static JsonObject messenger(Store store, String email) {
        if (!store.data().has("messenger")) {
            store.data().add("messenger", new JsonObject());
        }
        JsonObject all = store.data().getAsJsonObject("messenger");
        if (!all.has(email)) {
            JsonObject fresh = new JsonObject();
            fresh.add("notifications", new JsonArray());
            fresh.add("alerts", new JsonArray());
            fresh.add("contacts", new JsonArray());
            fresh.addProperty("loginEmailValidated", true);
            all.add(email, fresh);
        }
        JsonObject messenger = all.getAsJsonObject(email);
        if (!messenger.has("subscriptions")) {
            JsonObject subscriptions = new JsonObject();
            subscriptions.add("categories", new JsonObject());
            subscriptions.add("advanced", new JsonObject());
            subscriptions.add("events", new JsonArray());
            messenger.add("subscriptions", subscriptions);
        }
        return messenger;
    }

    private static JsonObject subscriptions(Store store, String email) {
        return messenger(store, email).getAsJsonObject("subscriptions");
    }

    /**
     * The account number in the query, which must be one of the member's accounts.
     */
    private static String account(Store store, String email, CoopServer.Request request) throws CoopServer.HttpError {
        String aid = request.query("aid");
        for (JsonElement account : store.accounts(email)) {
            if (account.getAsJsonObject().getAsJsonObject("summary").getAsJsonObject("id").get("acctNbr").getAsString().equals(aid)) {
                return aid;
            }
        }
        throw new CoopServer.HttpError(403, "Account " + aid + " is not one of the member's accounts.");
    }

    /**
     * The account's category or advanced subscriptions become the ones sent.
     */
    private static JsonArray replaceSubscriptions(Store store, CoopServer.Request request, String kind) throws CoopServer.HttpError {
        String email = request.member();
        String aid = account(store, email, request);
        JsonArray sent = request.json().getAsJsonArray("subscriptions");
        subscriptions(store, email).getAsJsonObject(kind).add(aid, sent);
        return sent;
    }

    /**
     * Stores the request as the account's subscription of this type, in place of an earlier one;
     * its settings (all but the contacts) become the subscription's parameters.
     */
    private static JsonArray saveEventSubscription(Store store, CoopServer.Request request, String eventType) throws CoopServer.HttpError {
        String email = request.member();
        String aid = account(store, email, request);
        JsonObject saveRequest = request.json();
        JsonArray subscriptions = subscriptions(store, email).getAsJsonArray("events");
        JsonObject subscription = null;
        for (JsonElement element : subscriptions) {
            JsonObject existing = element.getAsJsonObject();
            if (aid.equals(string(existing, "aid")) && eventType.equals(string(existing, "eventType"))) {
                subscription = existing;
            }
        }
        if (subscription == null) {
            subscription = new JsonObject();
            subscription.addProperty("id", UUID.randomUUID().toString());
            subscription.addProperty("eventType", eventType);
            subscription.addProperty("aid", aid);
            subscriptions.add(subscription);
        }
        subscription.add("contacts", saveRequest.has("contacts") ? saveRequest.get("contacts") : new JsonArray());
        JsonObject parameters = new JsonObject();
        for (String name : saveRequest.keySet()) {
            if (!name.equals("contacts") && saveRequest.get(name).isJsonPrimitive()) {
                parameters.addProperty(name, saveRequest.get(name).getAsString());
            }
        }
        subscription.add("parameters", parameters);
        return eventSubscriptions(subscriptions, aid);
    }

    private static JsonArray eventSubscriptions(JsonArray subscriptions, String aid) {
        JsonArray answer = new JsonArray();
        for (JsonElement subscription : subscriptions) {
            if (aid.equals(string(subscription.getAsJsonObject(), "aid"))) {
                answer.add(subscription);
            }
        }
        return answer;
    }

    /**
     * The login e-mail as a contact, then, when asked for, the contacts the member added.
     */
    private static JsonArray contacts(Store store, String email, boolean additional) {
        JsonObject messenger = messenger(store, email);
        JsonObject login = new JsonObject();
        login.addProperty("type", "EMAIL");
        login.addProperty("address", email);
        login.addProperty("username", email);
        login.add("validated", messenger.get("loginEmailValidated"));
        JsonArray contacts = new JsonArray();
        contacts.add(login);
        if (additional) {
            contacts.addAll(messenger.getAsJsonArray("contacts"));
        }
        return contacts;
    }

    /**
     * The stored contacts matching the request's "contacts", by type and address; an unknown one
     * is null, or refused with 404 when all must be known.
     */
    private static List<JsonObject> storedContacts(Store store, String email, JsonObject body, boolean allKnown) throws CoopServer.HttpError {
        JsonArray stored = messenger(store, email).getAsJsonArray("contacts");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("contacts")) {
            JsonObject contact = find(stored, string(element.getAsJsonObject(), "type"), string(element.getAsJsonObject(), "address"));
            if (contact == null && allKnown) {
                throw new CoopServer.HttpError(404, "No such contact: " + string(element.getAsJsonObject(), "address"));
            }
            found.add(contact);
        }
        return found;
    }

    private static JsonObject find(JsonArray contacts, String type, String address) {
        for (JsonElement element : contacts) {
            JsonObject contact = element.getAsJsonObject();
            if (string(contact, "type").equals(type) && string(contact, "address").equalsIgnoreCase(address)) {
                return contact;
            }
        }
        return null;
    }

    private static JsonObject withoutCode(JsonObject contact) {
        JsonObject copy = contact.deepCopy();
        copy.remove("verificationCode");
        return copy;
    }

    private static void changeLoginEmail(Store store, String email, String newEmail) {
        JsonObject all = store.data().getAsJsonObject("messenger");
        all.add(newEmail, all.remove(email));
        store.changeEmail(email, newEmail);
    }

    private static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }
}
