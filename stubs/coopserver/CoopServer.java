/*
 * Stand-in for the co-op's server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's calls from an in-memory Store seeded from seed.json beside this file. Each
 * area adds its calls with route(method, path, handler); the sign-in calls are in SignInRoutes.
 */
package coopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class CoopServer {
    public static final Path SEED = Paths.get("stubs", "coopserver", "seed.json");

    /** Answers one request; the returned object is sent as JSON, null as an empty 204. */
    public interface Handler {
        Object answer(Request request) throws HttpError;
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private HttpServer server;

    public CoopServer(Store store) {
        this.store = store;
        SignInRoutes.register(this);
        CoopSearchRoutes.register(this);
        UsageRoutes.register(this);
        NotificationRoutes.register(this);
        TelecomRoutes.register(this);
        PaymentRoutes.register(this);
        ReadMeterRoutes.register(this);
        BillingRoutes.register(this);
        HomeUsageRoutes.register(this);
        HomeRoutes.register(this);
        ContactUsRoutes.register(this);
        GadgetRoutes.register(this);
        WifiRoutes.register(this);
    }

    /** A server over a fresh store read from seed.json. */
    public static CoopServer seeded() throws IOException {
        return new CoopServer(Store.load(SEED));
    }

    public Store store() {
        return store;
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Starts on a free port of 127.0.0.1. */
    public CoopServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Host and port, the domain the app's LOCAL cloud environment reaches it by. */
    public String domain() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String body;
        Document document = null;
        try {
            Handler handler = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new HttpError(404, "No such call: " + exchange.getRequestURI().getPath());
            }
            Object answer = handler.answer(new Request(exchange));
            status = answer == null ? 204 : 200;
            if (answer instanceof Document) {
                document = (Document) answer;
            }
            body = answer == null || document != null ? "" : gson.toJson(answer);
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            body = gson.toJson(error);
        }
        byte[] bytes = document != null ? document.content : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", document != null ? document.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An answer sent as it is rather than as JSON, such as a PDF. */
    public static final class Document {
        final String contentType;
        final byte[] content;

        public Document(String contentType, byte[] content) {
            this.contentType = contentType;
            this.content = content;
        }
    }

    /** A refused request: its HTTP status and the message the app shows. */
    public static final class HttpError extends Exception {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its query, JSON body and the member its bearer token belongs to. */
    public final class Request {
        private final HttpExchange exchange;
        private final Map<String, String> query = new HashMap<>();
        private final String body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public String query(String name) {
            return query.get(name);
        }

        public JsonObject json() throws HttpError {
            JsonObject json = body.isEmpty() ? null : gson.fromJson(body, JsonObject.class);
            if (json == null) {
                throw new HttpError(400, "A JSON body is required.");
            }
            return json;
        }

        /** The bearer token sent, or null. */
        public String token() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        }

        /** The signed-in member's e-mail; a missing or unknown token is refused with 401. */
        public String member() throws HttpError {
            String email = store.memberForToken(token());
            if (email == null) {
                throw new HttpError(401, "The session has expired. Please sign in again.");
            }
            return email;
        }
    }
}
