/*
 * Part of the co-op server stand-in (see CoopServer): sign-in, token refresh, the co-op's
 * configuration and the signed-in member's accounts. Sign-in knows only the seeded members'
 * passwords and refuses everything else.
 */
package coopserver;

import com.google.gson.JsonObject;

final class SignInRoutes {
    private SignInRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("POST", "/oauth/token", request -> {
            JsonObject credentials = request.json();
            String token = store.signIn(string(credentials, "username"), string(credentials, "password"));
            if (token == null) {
                throw new CoopServer.HttpError(401, "The e-mail address or password is incorrect.");
            }
            JsonObject answer = tokenAnswer(token);
            JsonObject userDetails = new JsonObject();
            userDetails.add("paperBills", store.member(string(credentials, "username")).get("paperBills"));
            JsonObject loginResponse = new JsonObject();
            loginResponse.add("userDetails", userDetails);
            answer.add("loginResponse", loginResponse);
            return answer;
        });
        server.route("POST", "/oauth/refresh", request -> {
            String token = store.refresh(string(request.json(), "authorizationToken"));
            if (token == null) {
                throw new CoopServer.HttpError(401, "The session has expired. Please sign in again.");
            }
            return tokenAnswer(token);
        });
        server.route("GET", "/configuration", request -> {
            request.member();
            return store.data().get("configuration");
        });
        server.route("GET", "/accounts", request -> {
            String email = request.member();
            if (!email.equalsIgnoreCase(request.query("email"))) {
                throw new CoopServer.HttpError(403, "Accounts of another member can't be read.");
            }
            return store.accounts(email);
        });
    }

    private static JsonObject tokenAnswer(String token) {
        JsonObject answer = new JsonObject();
        answer.addProperty("authorizationToken", token);
        answer.addProperty("expiration", Store.TOKEN_LIFETIME);
        return answer;
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }
}
