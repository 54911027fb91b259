/*
 * Reads notifications and alerts, and saves or deletes event subscriptions on the server. Every
 * method except updateStatus goes through the private call helper. That helper picks GET or POST
 * from a string, wraps a NotificationConsumer method reference in a ResponseHandler, and turns an
 * empty answer into an empty list. updateStatus builds its own handler because it returns a
 * boolean rather than a list. Account values in query strings pass through encode, which turns a
 * null into an empty value.
 */
package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.notification.NiscAlert;
import coop.nisc.android.core.notification.NiscNotification;
import coop.nisc.android.core.notification.NotificationStatus;
import coop.nisc.android.core.pojo.messenger.notification.EventCategorySubscription;
import coop.nisc.android.core.pojo.messenger.notification.EventSubscription;
import coop.nisc.android.core.pojo.messenger.notification.PaymentReminderSaveRequest;
import coop.nisc.android.core.pojo.messenger.notification.PowerUsageSaveRequest;
import coop.nisc.android.core.pojo.messenger.notification.PrepaidBalanceCutOffSaveRequest;
import coop.nisc.android.core.pojo.messenger.notification.SmarthubAdvancedSubscription;
import coop.nisc.android.core.server.ResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.consumer.NotificationConsumer;
import coop.nisc.android.core.server.response.DataProviderException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * NotificationProvider over the co-op server's REST calls; the bodies are read by the
 * NotificationConsumer. A failure to reach the server becomes a DataProviderException like the
 * server's own refusals.
 */
public class ServerNotificationProvider implements NotificationProvider {
    private final RestClient restClient;
    /**
     * Supplies the readers that parse each response body; one consumer instance serves every call.
     */
    private final NotificationConsumer consumer;

    public ServerNotificationProvider(RestClient restClient, NotificationConsumer consumer) {
        this.restClient = restClient;
        this.consumer = consumer;
    }

    @Override
    public List<NiscNotification> getNotifications() throws DataProviderException {
        // The null body is harmless because call sends a body only when the method is not GET.
        return call("GET", "/notifications", null, consumer::getNotifications);
    }

    /**
     * True when the server has stored the new status.
     */
    @Override
    public boolean updateStatus(String notificationId, NotificationStatus status) throws DataProviderException {
        // The posted body is a two-key map; status goes in as the NotificationStatus value itself,
        // not as a string.
        Map<String, Object> update = new HashMap<>();
        update.put("notificationId", notificationId);
        update.put("status", status);
        try {
            // The body is never read: reaching onSuccess alone yields true and onEmptyResponse
            // yields false.
            return restClient.post("/notifications/status", update, new ResponseHandler<Boolean>() {
                @Override
                public Boolean onSuccess(InputStream inputStream) {
                    return true;
                }

                @Override
                public Boolean onEmptyResponse() {
                    return false;
                }
            });
        } catch (DataProviderException e) {
            // This clause sits ahead of the Exception clause so a server refusal keeps its own
            // message instead of being rewrapped as a lost connection.
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }

    @Override
    public List<NiscAlert> getAlerts() throws DataProviderException {
        return call("GET", "/alerts", null, consumer::getAlerts);
    }

    @Override
    public List<EventCategorySubscription> saveEventCategorySubscriptionsForUser(String aid, Set<EventCategorySubscription> eventCategorySubscriptions) throws DataProviderException {
        // The set is posted inside a one-entry map under the key subscriptions. The reply is read
        // as condensed subscriptions, not as the set that was sent.
        return call("POST", "/subscriptions/categories?aid=" + encode(aid), Collections.singletonMap("subscriptions", eventCategorySubscriptions), consumer::getCondensedSubscriptions);
    }

    @Override
    public List<SmarthubAdvancedSubscription> saveAdvancedSubscriptionsForUser(String aid, Set<SmarthubAdvancedSubscription> complexSubscriptions) throws DataProviderException {
        return call("POST", "/subscriptions/advanced?aid=" + encode(aid), Collections.singletonMap("subscriptions", complexSubscriptions), consumer::getAdvancedSubscriptions);
    }

    @Override
    public List<EventSubscription> deleteSubscription(EventSubscription eventSubscription) throws DataProviderException {
        // Unlike the save calls, deletion takes no aid and posts the subscription itself. Its
        // reply is read with the same reader as the power usage, prepaid and payment reminder
        // saves.
        return call("POST", "/subscriptions/delete", eventSubscription, consumer::getComplexSubscriptions);
    }

    @Override
    public List<EventSubscription> savePowerUsageSubscription(String aid, PowerUsageSaveRequest powerUsageSaveRequest) throws DataProviderException {
        return call("POST", "/subscriptions/powerUsage?aid=" + encode(aid), powerUsageSaveRequest, consumer::getComplexSubscriptions);
    }

    @Override
    public List<EventSubscription> savePrepaidSubscription(String aid, PrepaidBalanceCutOffSaveRequest prepaidBalanceCutOffSaveRequest) throws DataProviderException {
        return call("POST", "/subscriptions/prepaid?aid=" + encode(aid), prepaidBalanceCutOffSaveRequest, consumer::getComplexSubscriptions);
    }

    @Override
    public List<EventSubscription> savePaymentReminderSubscription(String aid, PaymentReminderSaveRequest paymentReminderSaveRequest) throws DataProviderException {
        return call("POST", "/subscriptions/paymentReminder?aid=" + encode(aid), paymentReminderSaveRequest, consumer::getComplexSubscriptions);
    }

    /**
     * Lets consumer method references stand in as readers; read may throw IOException, which the
     * handler's onSuccess also declares and lets through.
     */
    private interface Reader<T> {
        List<T> read(InputStream inputStream) throws IOException;
    }

    /**
     * Sends a GET, or a POST of the body, and reads the answer with the reader; an empty answer
     * is an empty list.
     */
    private <T> List<T> call(String method, String path, Object body, Reader<T> reader) throws DataProviderException {
        ResponseHandler<List<T>> handler = new ResponseHandler<List<T>>() {
            @Override
            public List<T> onSuccess(InputStream inputStream) throws IOException {
                return reader.read(inputStream);
            }

            @Override
            public List<T> onEmptyResponse() {
                // A new list is made on each empty answer, so a caller that adds to the result
                // shares nothing with other calls.
                return new ArrayList<>();
            }
        };
        try {
            // Any method string other than exactly "GET", lowercase "get" included, is sent as a
            // POST with the body.
            return "GET".equals(method) ? restClient.get(path, handler) : restClient.post(path, body, handler);
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }

    private static String encode(String value) {
        // A null value is encoded as an empty string, so encode(null) leaves the parameter present
        // but empty, as in aid=.
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
