/*
 * Handles a received push payload. Only payloads whose data map has a resource key are handled;
 * others are dropped. A service-type message is also rebroadcast locally with its resource as the
 * service number. Every handled message becomes a high-priority notification that opens
 * MainActivity with the data copied into extras. Showing one first creates the channel, then
 * builds a PendingIntent, and posts only if POST_NOTIFICATIONS is granted.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.NotificationId
import lt.lanvifen.tsa.features.main.MainActivity
import timber.log.Timber

class PushMessageService @Inject constructor(val context: Context){
    fun onMessageReceived(
        remoteMessageDataMap: Map<String, String>,
        notificationTitle: String,
        notificationBody: String
    ) {
        // The contains(RESOURCE) check alone decides this: {type=service, resource=42} passes,
        // {type=service} is dropped.
        if ((!remoteMessageDataMap.isEmpty() && !remoteMessageDataMap.keys.isEmpty())
            && remoteMessageDataMap.keys.contains(RESOURCE)
        ) {
            // Any other or missing TYPE skips the broadcast, but the notification below is still
            // shown.
            when (remoteMessageDataMap[TYPE]) {
                SERVICE -> {
                    val serviceNumber = remoteMessageDataMap[RESOURCE]
                    sendServiceBroadcast(serviceNumber, null, null)
                }
            }
            sendLocalNotification(notificationBody, notificationTitle, remoteMessageDataMap)
        }
    }

    private fun sendServiceBroadcast(serviceNumber: String?, id: String?, sendUpdate: Boolean?) {
        // A null number sends nothing; receivers read the number from the service_number extra.
        if (serviceNumber != null) {
            val serviceIntent = Intent("lt.lanvifen.tsa.service_notification")
            serviceIntent.putExtra("lt.lanvifen.tsa.service_number", serviceNumber)
            LocalBroadcastManager.getInstance(context).sendBroadcast(serviceIntent)
        }
    }
    private fun sendLocalNotification(
        notificationText: String, title: String,
        notificationDataMap: Map<String, String>
    ) {
        setUpNotificationChannel()

        val intent = prepareIntent(notificationDataMap, context)
        // FLAG_UPDATE_CURRENT makes a matching PendingIntent take the new extras, and Android 12
        // and later require a mutability flag such as FLAG_IMMUTABLE.
        val pendingIntent =
            PendingIntent.getActivity(
                context, NotificationId.getID(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.drawable.ic_t2_notification)
            .setContentText(notificationText)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setColor(context.resources.getColor(R.color.grey50))
            .setAutoCancel(true)

        // TextUtils.isEmpty treats an empty title like a missing one and uses the fixed fallback
        // title.
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title)
        } else {
            builder.setContentTitle("Mano Tele2")
        }

        val notification = builder.build()
        // The notification is built first, but nothing is posted while the permission is denied;
        // the message is only logged.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            Timber.w("post notifications permissions not granted")
            return
        }
        // The notification id comes from its own NotificationId.getID() call, separate from the
        // PendingIntent request code.
        NotificationManagerCompat.from(context).notify(NotificationId.getID(), notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setUpNotificationChannel() {
        val name = DEFAULT_CHANNEL
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel =
            NotificationChannel(CHANNEL_ID, name, importance)

        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun prepareIntent(data: Map<String, String>?, context: Context): Intent {
        val intent = Intent(
            context,
            MainActivity::class.java
        )
        intent.action = ACTION
        // With SINGLE_TOP and CLEAR_TOP, an existing MainActivity receives the intent through
        // onNewIntent, and activities above it are closed.
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (data != null) {
            // Every data entry becomes a String extra under its own key, so MainActivity can read
            // type and resource by the same names.
            for (key in data.keys) {
                intent.putExtra(key, data[key])
                Timber.d("Prepared intent :$key <-- key | value --> " + data[key])
            }
        }
        return intent
    }

    companion object {
        private const val DEFAULT_CHANNEL = "Tele2"
        private const val ACTION = "lt.lanvifen.tsa"

        const val SERVICE = "service"

        /**
         * Used both to create the channel and in the builder; the two must match or the
         * notification has no valid channel.
         */
        const val CHANNEL_ID = "1001"
        const val RESOURCE = "resource"
        const val TYPE = "type"
    }
}
