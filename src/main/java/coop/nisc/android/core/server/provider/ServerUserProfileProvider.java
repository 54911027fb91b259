/*
 * Serves the member's profile, paper-bill choice and custom-prompt flag, the terms and conditions,
 * payment extensions and contact-us options, for the four provider interfaces the class
 * implements. Every call goes through the private get or post helper, which reads the reply with
 * Gson as the given type and maps errors. Email addresses in queries pass through encode. Profile
 * replies are read as a JsonElement and returned as JSON text, and the void calls read and then
 * drop the reply.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.contactus.ContactUsCab;
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions;
import coop.nisc.android.core.pojo.payment.PaymentExtension;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsSettings;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;
import coop.nisc.android.core.pojo.userprofile.Profile;
import coop.nisc.android.core.pojo.userprofile.ProfileTermsAndConditionsAcceptance;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * UserProfileProvider, TermsAndConditionsProvider, PaymentExtensionProvider and
 * ContactUsOptionsProvider over the co-op server's REST calls. A failure
 * to reach the server becomes a DataProviderException like the server's own refusals.
 */
public class ServerUserProfileProvider implements UserProfileProvider, TermsAndConditionsProvider, PaymentExtensionProvider, ContactUsOptionsProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerUserProfileProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public String getUserProfileJson(String emailAddress) throws DataProviderException {
        // Reading into a JsonElement skips mapping to a class; toString writes the element back
        // out as JSON text.
        JsonElement profile = get("/profile?email=" + encode(emailAddress), JsonElement.class);
        return profile.toString();
    }

    @Override
    public String createUserProfile(Profile profile) throws DataProviderException {
        // The created profile comes back the same way as in getUserProfileJson, as JSON text
        // rather than a Profile object.
        JsonElement created = post("/profile", profile, JsonElement.class);
        return created.toString();
    }

    @Override
    public void setPaperBillChoice(String emailAddress, boolean paperBills) throws DataProviderException {
        // The flag is posted in a one-entry map under paperBills. The parsed reply is dropped, so
        // only an exception signals failure.
        post("/profile/paperBills?email=" + encode(emailAddress), Collections.singletonMap("paperBills", paperBills), JsonElement.class);
    }

    @Override
    public void postCustomPromptSeen(String emailAddress) throws DataProviderException {
        // The body is an empty map; the email travels in the query string.
        post("/profile/customPromptSeen?email=" + encode(emailAddress), Collections.emptyMap(), JsonElement.class);
    }

    @Override
    public TermsAndConditionsSettings getTermsAndConditions(TermsAndConditionsTypes type) throws DataProviderException {
        // type.name() puts the enum constant's declared name into the query.
        return get("/terms?type=" + type.name(), TermsAndConditionsSettings.class);
    }

    @Override
    public boolean acceptTermsAndConditions(String emailAddress, ProfileTermsAndConditionsAcceptance acceptance) throws DataProviderException {
        // Boolean.TRUE.equals turns both a false reply and a null reply into false.
        return Boolean.TRUE.equals(post("/terms/acceptance?email=" + encode(emailAddress), acceptance, Boolean.class));
    }

    @Override
    public ArrayList<PaymentExtension> getPaymentExtensions(String email) throws DataProviderException {
        return get("/paymentExtensions?email=" + encode(email), new TypeToken<ArrayList<PaymentExtension>>() {}.getType());
    }

    @Override
    public CoopContactUsOptions getCoopContactUsOptions(List<ContactUsCab> cabs) throws DataProviderException {
        // The cabs list is posted in a one-entry map under the key cabs.
        return post("/contactUs/options", Collections.singletonMap("cabs", cabs), CoopContactUsOptions.class);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * T must match type here as in post below; a Class or a TypeToken type both work as type.
     */
    private <T> T get(String path, Type type) throws DataProviderException {
        try {
            return restClient.get(path, new GsonResponseHandler<T>(gson, type));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }

    /**
     * The body is handed to RestClient as given, whether a POJO, a map or an empty map.
     */
    private <T> T post(String path, Object body, Type type) throws DataProviderException {
        try {
            return restClient.post(path, body, new GsonResponseHandler<T>(gson, type));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }
}
