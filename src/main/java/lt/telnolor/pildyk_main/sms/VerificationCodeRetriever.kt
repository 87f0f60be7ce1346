/*
 * Runs the SMS User Consent flow and hands the extracted code to a listener. init registers a
 * broadcast receiver and asks Play services to wait for one incoming message. On success the
 * receiver passes the consent intent to listener.start with SMS_CONSENT_REQUEST. The host shows
 * that intent and forwards the result to onActivityResult, which parses the message and calls
 * onCodeReceived. Set listener before the broadcast arrives, and call destroy to unregister the
 * receiver and drop the listener.
 */
package lt.telnolor.pildyk_main.sms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import javax.inject.Inject
import timber.log.Timber

class VerificationCodeRetriever @Inject constructor() {

    companion object {
        const val SMS_CONSENT_REQUEST = 2  // Set to an unused request code
        private const val SMS_RECEIVED = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    }

    interface VerificationCodeListener {
        fun start(intent: Intent, requestCode: Int)
        fun onCodeReceived(code: String)
    }

    /**
     * Callbacks are skipped while this is null, so a result that arrives after destroy is dropped.
     */
    var listener: VerificationCodeListener? = null

    /**
     * BroadcastReceiver waiting for SMS User Consent broadcasts, registered at runtime
     * and filtering Intents on SmsRetriever.SMS_RETRIEVED_ACTION.
     */
    @SuppressLint("InlinedApi")
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                // Assumes the broadcast carries extras and a Status, and throws if either is
                // missing.
                val extras = intent.extras!!
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                status.run {
                    when (statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get the consent intent
                            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)!!
                            try {
                                // The listener is expected to launch this intent for a result. If
                                // no activity can handle it, the failure is only logged.
                                listener?.start(consentIntent, SMS_CONSENT_REQUEST)
                            } catch (e: ActivityNotFoundException) {
                                Timber.w("SMS retriever activity not found")
                            }
                        }
                        CommonStatusCodes.TIMEOUT ->
                            // Waiting for SMS timed out
                            Timber.w("SMS retriever timeout")
                        else -> Timber.w("SMS retriever unknown status")
                    }
                }
            }
        }
    }

    /**
     * Registers the receiver before starting consent so the broadcast is not missed. A null sender
     * accepts a matching message from any number, and a TIMEOUT status arrives if no message comes
     * in time.
     */
    fun init(context: Context) {

        val intentFilter = IntentFilter()
        intentFilter.addAction(SMS_RECEIVED)
        // The registerReceiver overload that takes an export flag exists from API 33 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only broadcasters holding the Play services SEND permission reach this receiver, and
            // the export flag lets that outside process deliver to it.
            context.registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null
            )
        }

        // SMS 2FA
        SmsRetriever.getClient(context)
            .startSmsUserConsent(null) // We don't specify sender phone number
    }

    fun destroy(context: Context) {
        listener = null
        // Unregistering a receiver that is not registered throws, e.g. destroy without init or a
        // second destroy, so the error is logged instead.
        try {
            context.unregisterReceiver(smsVerificationReceiver)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any other request code, or a non-OK result such as the user declining consent, is
            // ignored. This branch assumes data and its message extra are present, and throws if
            // either is missing.
            SMS_CONSENT_REQUEST ->
                if (resultCode == Activity.RESULT_OK) {
                    // Get SMS message content
                    val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!
                    // Extract one-time code from the message and complete verification
                    // using this code
                    VerificationCodeParser.parseVerificationCode(message)?.let {
                        Timber.d("verification code found in message")
                        listener?.onCodeReceived(it)
                    }
                        ?: Timber.w("verification code not found in message: %s", message)

                }
        }
    }
}
