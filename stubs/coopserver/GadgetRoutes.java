/*
 * Part of the co-op server stand-in (see CoopServer): the home gadgets' icons and Vote Now. A
 * gadget's icon is a PNG square filled with the iconColor its configuration entry gives (seed.json's
 * configuration.gadgets, found by title). Vote Now lists the members seeded for the signed-in user
 * under voteNow.<e-mail>.members (id to name) and hands out a new token for one of them, kept under
 * voteNow.<e-mail>.tokens.<member id>.
 */
package coopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import javax.imageio.ImageIO;

final class GadgetRoutes {
    private static final int ICON_SIZE = 48;

    private GadgetRoutes() {}

    static void register(CoopServer server) {
        Store store = server.store();
        server.route("GET", "/gadgets/icon", request -> {
            request.member();
            for (JsonElement element : store.data().getAsJsonObject("configuration").getAsJsonArray("gadgets")) {
                JsonObject gadget = element.getAsJsonObject();
                if (gadget.get("title").getAsString().equals(request.query("title"))) {
                    return icon(Color.decode(gadget.get("iconColor").getAsString()));
                }
            }
            throw new CoopServer.HttpError(404, "No gadget is titled " + request.query("title") + ".");
        });
        server.route("GET", "/votenow/members", request -> voteNow(store, request.member()).getAsJsonObject("members"));
        server.route("POST", "/votenow/token", request -> {
            JsonObject voteNow = voteNow(store, request.member());
            String memberId = request.json().get("memberId").getAsString();
            if (!voteNow.getAsJsonObject("members").has(memberId)) {
                throw new CoopServer.HttpError(403, "You may not vote for member " + memberId + ".");
            }
            if (!voteNow.has("tokens")) {
                voteNow.add("tokens", new JsonObject());
            }
            String token = UUID.randomUUID().toString();
            voteNow.getAsJsonObject("tokens").addProperty(memberId, token);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return answer;
        });
    }

    /** The user's Vote Now entry; a user with none may vote for no member. */
    private static JsonObject voteNow(Store store, String email) {
        JsonObject all = store.data().getAsJsonObject("voteNow");
        if (!all.has(email)) {
            JsonObject none = new JsonObject();
            none.add("members", new JsonObject());
            all.add(email, none);
        }
        return all.getAsJsonObject(email);
    }

    private static CoopServer.Document icon(Color color) throws CoopServer.HttpError {
        BufferedImage image = new BufferedImage(ICON_SIZE, ICON_SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < ICON_SIZE; x++) {
            for (int y = 0; y < ICON_SIZE; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new CoopServer.HttpError(500, "The icon could not be drawn.");
        }
        return new CoopServer.Document("image/png", png.toByteArray());
    }
}
