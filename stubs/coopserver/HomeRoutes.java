/*
 * Part of the co-op server stand-in (see CoopServer): the member's user profile, the co-op's terms
 * and conditions and their acceptance, the paper-bill choice, the custom prompt seen, the
 * payment extensions on the member's accounts and the contact-us options the co-op offers them. A profile
 * not in the store is an empty one; terms must be accepted in their current version.
 */
package coopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/profile", request -> profile(store, signedIn(request)));
        server.route("POST", "/profile", request -> {
            String email = request.member();
            JsonObject created = request.json();
            created.addProperty("emailAddress", email);
            store.data().getAsJsonObject("profiles").add(email.toLowerCase(), created);
            return created;
        });
        server.route("GET", "/terms", request -> {
            JsonObject profile = profile(store, request.member());
            String type = request.query("type");
            JsonObject current = store.data().getAsJsonObject("terms").getAsJsonObject(type);
            if (current == null) {
                throw new CoopServer.HttpError(404, "There are no terms of this kind.");
            }
            JsonObject terms = current.deepCopy();
            terms.addProperty("termsType", type);
            terms.addProperty("displayTerms", profile.getAsJsonArray("termTypesRequiringApproval").contains(new JsonPrimitive(type)));
            return terms;
        });
        server.route("POST", "/terms/acceptance", request -> {
            JsonObject profile = profile(store, signedIn(request));
            JsonObject acceptance = request.json();
            String type = acceptance.get("termType").getAsString();
            JsonObject current = store.data().getAsJsonObject("terms").getAsJsonObject(type);
            boolean currentVersion = current != null
                    && current.get("majorVersion").equals(acceptance.get("termMajorVersionAccepted"))
                    && current.get("minorVersion").equals(acceptance.get("termMinorVersionAccepted"));
            if (currentVersion) {
                profile.getAsJsonArray("termTypesRequiringApproval").remove(new JsonPrimitive(type));
                profile.getAsJsonArray("acceptedTerms").add(acceptance);
            }
            return new JsonPrimitive(currentVersion);
        });
        server.route("GET", "/paymentExtensions", request -> {
            JsonElement extensions = store.data().getAsJsonObject("paymentExtensions").get(signedIn(request).toLowerCase());
            return extensions == null ? new JsonArray() : extensions;
        });
        server.route("POST", "/contactUs/options", request -> {
            String email = request.member();
            boolean ownAccount = false;
            for (JsonElement cab : request.json().getAsJsonArray("cabs")) {
                for (JsonElement account : store.accounts(email)) {
                    ownAccount |= account.getAsJsonObject().getAsJsonObject("summary").getAsJsonObject("id").get("acctNbr")
                            .equals(cab.getAsJsonObject().get("acctNbr"));
                }
            }
            JsonObject options = new JsonObject();
            for (Map.Entry<String, JsonElement> option : store.data().getAsJsonObject("contactUsOptions").entrySet()) {
                // A flag holds only for the member's own accounts; so do the lists of contact options and forms.
                options.add(option.getKey(), option.getValue().isJsonPrimitive() ? new JsonPrimitive(ownAccount && option.getValue().getAsBoolean())
                        : ownAccount ? option.getValue() : new JsonArray());
            }
            return options;
        });
        server.route("POST", "/profile/paperBills", request -> {
            String email = signedIn(request);
            boolean paperBills = request.json().get("paperBills").getAsBoolean();
            store.member(email).addProperty("paperBills", paperBills);
            for (JsonElement account : store.accounts(email)) {
                account.getAsJsonObject().getAsJsonObject("summary").addProperty("isPrintedBillOn", paperBills);
            }
            profile(store, email).addProperty("paperBillsActionRequired", false);
            return request.json();
        });
        server.route("POST", "/profile/customPromptSeen", request -> {
            JsonObject profile = profile(store, signedIn(request));
            JsonElement version = store.data().getAsJsonObject("configuration").getAsJsonObject("settings").get("mobileCustomPromptVersion");
            profile.add("lastViewedCustomPromptVersionMobile", version == null ? new JsonPrimitive(0) : version);
            profile.addProperty("lastViewedCustomPromptOnMobile", System.currentTimeMillis());
            return profile;
        });
    }

    /** The signed-in member, who may only reach their own profile. */
    private static String signedIn(CoopServer.Request request) throws CoopServer.HttpError {
        String email = request.member();
        if (!email.equalsIgnoreCase(request.query("email"))) {
            throw new CoopServer.HttpError(403, "The profile of another member can't be reached.");
        }
        return email;
    }

    /** The member's stored profile, made (empty) on first use. */
    private static JsonObject profile(Store store, String email) {
        JsonObject profiles = store.data().getAsJsonObject("profiles");
        JsonObject profile = profiles.getAsJsonObject(email.toLowerCase());
        if (profile == null) {
            profile = new JsonObject();
            profiles.add(email.toLowerCase(), profile);
        }
        profile.addProperty("emailAddress", email);
        for (String list : new String[]{"termTypesRequiringApproval", "acceptedTerms"}) {
            if (!profile.has(list)) {
                profile.add(list, new JsonArray());
            }
        }
        return profile;
    }
}
