/*
 * Takes Firebase Cloud Messaging callbacks and passes incoming messages to the injected
 * PushMessageService. onMessageReceived pulls the title and body from the message's notification
 * part, turning a missing notification or field into an empty string. It then forwards them with
 * the message's data map. onNewToken only logs and defers to the base class. Hilt fills
 * pushMessageService through the Hilt_ superclass before callbacks arrive, and the forwarding
 * depends on that. The public string constants are not read anywhere in this class.
 */
package lt.lanvifen.tsa.common.services.notifications;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class handles firebase push notifications
 */

@AndroidEntryPoint
public class MyFirebaseMessagingService extends Hilt_MyFirebaseMessagingService {
    /**
     * Prefix for the action and extra names below, e.g. SERVICE_NUMBER_EXTRA becomes
     * "lt.lanvifen.tsa.service_number".
     */
    public final static String NOTIFICATION = "lt.lanvifen.tsa";
    /**
     * Joins the prefix, so this resolves to "lt.lanvifen.tsa.service_number", and the next line
     * resolves to "lt.lanvifen.tsa.service_notification".
     */
    public final static String SERVICE_NUMBER_EXTRA = NOTIFICATION + ".service_number";
    public final static String SERVICE_NOTIFICATION_RECEIVED_BROADCAST = NOTIFICATION + ".service_notification";

    public final static String NOTIFICATION_SEND_UPDATE = "send_update";
    /**
     * Held as a String because Android notification channel ids are strings, not ints.
     */
    public final static String NOTIFICATION_CHANNEL_ID = "1001";
    public final static String NOTIFICATION_CHANNEL_NAME = "Tele2";
    public final static String MANO_TELE_2 = "Mano Tele2";

    public final static String NOTIFICATION_ACCOUNT_NO = "accountNo";
    public final static String NOTIFICATION_DATA = "data";
    public final static String NOTIFICATION_SERVICE = "service";
    public final static String NOTIFICATION_LIMIT = "limit";
    public final static String NOTIFICATION_MASTER = "master";
    public final static String NOTIFICATION_STATISTIC = "statistic";
    public final static String NOTIFICATION_OFFER = "offer";
    public final static String NOTIFICATION_GO3 = "go3";
    public final static String NOTIFICATION_INSURANCE = "insurance";
    public final static String NOTIFICATION_EXTERNAL = "external";
    public final static String NOTIFICATION_OVERVIEW = "overview";
    public final static String NOTIFICATION_MSISDN = "msisdn";
    public final static String NOTIFICATION_CUSTOMER_ID = "customerId";
    public final static String NOTIFICATION_CONTACT = "contact";
    public final static String NOTIFICATION_RESOURCE = "resource";
    public final static String NOTIFICATION_PILDYK = "pildyk";
    public final static String NOTIFICATION_DATA_ID = "id";
    public final static String NOTIFICATION_TYPE = "type";
    public final static String NOTIFICATION_TYPE_BILLING = "billing";
    public final static String NOTIFICATION_PILDYK_PLANS = "plansPildyk";
    public final static String NOTIFICATION_MARKETING_MESSAGES = "planOffers";

    /**
     * Package-private rather than private so MyFirebaseMessagingService_MembersInjector, in the
     * same package, can assign it directly.
     */
    @Inject PushMessageService pushMessageService;

    @Override
    public void onNewToken(String token) {
        Timber.d("onNewToken FCM: %s", token);
        // Calling super keeps the base service's token handling after the log line.
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Timber.d("onMessageReceived FCM");

        // getNotification() is null for data-only messages, so both cases fall back to "". A
        // data-only push therefore reaches PushMessageService with title "" and body "", never
        // null.
        String title = message.getNotification() != null && message.getNotification().getTitle() != null ? message.getNotification().getTitle() : "";
        String body = message.getNotification() != null && message.getNotification().getBody() != null ? message.getNotification().getBody() : "";

        pushMessageService.onMessageReceived(message.getData(), title, body);
    }
}
