/*
 * Sends push-notification data to the backend through the AuthorizedProxyApi held by the base
 * class. This covers registering device tokens for the FCM or HMS push services, deleting a token
 * and reporting that a notification was clicked. Each public method builds its request body with a
 * private helper where one is needed and returns the API's Completable as is, so errors surface to
 * whoever subscribes.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import io.reactivex.Completable;

import java.util.HashMap;

import javax.inject.Inject;

import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;

public class PushNotificationRepository extends BaseProxyRepository {

    private static final String ID = "id";
    private static final String STATUS = "status";
    private static final String CLICKED = "clicked";

    private static final String SERVICE = "service";
    /**
     * The token is sent under the key "value", not under a key named after the token.
     */
    private static final String TOKEN = "value";

    private static final String APP_VERSION = "appVersion";
    private static final String APP_PERMISSION = "appNotificationPermission";

    /**
     * The two register methods differ only in which of these strings is sent under the "service"
     * key.
     */
    private final String SERVICE_FCM = "fcm_android";
    private final String SERVICE_HMS = "hms_android";


    @Inject
    public PushNotificationRepository(AuthorizedProxyApi authorizedProxyApi) {
        super(authorizedProxyApi);
    }

    public Completable postNotificationClickEvent(String pushNotificationId) {
        return authorizedProxyApi.postNotificationClickEvent(getClickEventParams(pushNotificationId));

    }

    public Completable registerFcmTokenInBE(String serviceToken, String appVersion, boolean notificationsAllowed) {
        return authorizedProxyApi.postNotificationTokens(getRegistrationParams(serviceToken, SERVICE_FCM, appVersion, notificationsAllowed));
    }

    public Completable registerHmsTokenInBE(String serviceToken, String appVersion, boolean notificationsAllowed) {
        return authorizedProxyApi.postNotificationTokens(getRegistrationParams(serviceToken, SERVICE_HMS, appVersion, notificationsAllowed));

    }

    /**
     * Deletion passes the raw token straight to the API with no service name, unlike registration.
     */
    public Completable deleteNotificationTokens(String serviceToken) {
        return authorizedProxyApi.deleteNotificationToken(serviceToken);
    }

    /**
     * Values are of mixed types, so the map holds Object. notificationsAllowed is autoboxed to a
     * Boolean, and a null token or version is stored as a null value because HashMap accepts
     * nulls.
     */
    private HashMap<String, Object> getRegistrationParams(String serviceToken, String service, String appVersion, boolean notificationsAllowed) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TOKEN, serviceToken);
        map.put(SERVICE, service);
        map.put(APP_VERSION, appVersion);
        map.put(APP_PERMISSION, notificationsAllowed);

        return map;
    }

    /**
     * Produces exactly two entries: the given id and a status of "clicked".
     */
    private HashMap<String, String> getClickEventParams(String pushNotificationId) {
        HashMap<String, String> map = new HashMap<>();
        map.put(ID, pushNotificationId);
        map.put(STATUS, CLICKED);

        return map;
    }

}
