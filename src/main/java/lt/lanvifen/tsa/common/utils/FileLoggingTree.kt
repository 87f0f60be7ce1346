/*
 * Writes each Timber log message to an HTML file in the app cache directory, with sensitive values
 * masked. Building an instance deletes any earlier file and writes a style header, so every
 * instance starts a fresh log. Each log call formats the timestamp and masks the text through
 * editMessageForSecurityPurposes on the caller thread, then launches an IO coroutine that appends
 * one paragraph. The scope uses a SupervisorJob, so a failed write does not cancel later ones, and
 * such failures go to Logcat.
 */
package lt.lanvifen.tsa.common.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class FileLoggingTree(context: Context) : Timber.Tree(), CoroutineScope {

    /**
     * SupervisorJob keeps the scope usable after a write fails, and Dispatchers.IO keeps file work
     * off the caller thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * This is the same path that getFile builds, so other code can reach the log without holding
     * this instance.
     */
    val file = File(context.cacheDir, FILE)

    /**
     * SimpleDateFormat is not thread-safe, so log locks on it for every use.
     */
    private val logFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss:SSS",
        Locale.US
    )

    init {

        // Deleting first means the header below always opens a new, empty log.
        if (file.exists()) {
            file.delete()
        }

        try {
            // Opening in append mode creates the missing file. The header is written only if the
            // file exists afterwards.
            FileOutputStream(file, true).use { stream ->

                file.createNewFile()

                val headerBytes = when {
                    file.exists() -> HEADER.toByteArray()
                    else -> null
                }
                headerBytes?.let { stream.write(it) }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The timestamp is taken before the launch, so it records when the call was made, not when
        // the write ran.
        val logTimeStamp = synchronized(logFormat) { logFormat.format(Date()) }

        // If the file no longer exists, the message is dropped rather than written to a new file
        // that has no header.
        if (file.exists()) {
            val editedMessage = editMessageForSecurityPurposes(message)

            try {
                // The handler catches failures inside the coroutine. The surrounding catch only
                // covers a failed launch.
                launch(CoroutineExceptionHandler { _, e -> Log.e(TAG, "Error while logging into file : $e") }) {
                    FileOutputStream(file, true).use { stream ->
                        val messageBytes =
                            (STYLE_OPEN + logTimeStamp + STYLE_CLOSE + editedMessage + " </p>").toByteArray()
                        stream.write(messageBytes)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error while logging into file : $e")
            }
        }
    }

    companion object {
        const val FILE = "applog.html"

        const val TAG = "FileLoggingTree"

        const val HEADER = """<head>
            <style type="text/css">
            p {
               margin: 0;
               padding: 0;
            }
            </style>
        </head>"""

        const val STYLE_OPEN =
            "<p style=\"background:lightgray; margin:0; padding:0;\"><strong style=\"background:lightblue;\">&nbsp;&nbsp;"

        const val STYLE_CLOSE = " :&nbsp;&nbsp;</strong>&nbsp;&nbsp;"

        /**
         * These are JSON keys, matched as quoted, case-sensitive names, whose values are replaced
         * with "*".
         */
        val TEXT_HIDE_KEYS = listOf(
            "msisdn",
            "licenseplate",
            "docno",
            "url",
            "insurancenumber",
            "imei",
            "accountno",
            "msisdn",
            "email",
            "accountnomber",
            "accountnumber",
            "msisdns",
            "name",
            "companycode",
            "primaryasset",
            "phonenumber",
            "value",
            "logo",
            "alias"
        )

        /**
         * These are header names whose trailing value hideTextInHeader masks.
         */
        private val HEADER_HIDE_KEYS = listOf(
            "Authorization"
        )

        /**
         * These are form-encoded parameter names whose values become "*".
         */
        private val URL_ENCODED_HIDE_KEYS = listOf(
            "password",
            "access_token",
            "refresh_token",
            "client_secret",
            "Authorization"
        )

        fun getFile(context: Context) = File(context.cacheDir, FILE)

        // Masks sensitive values before the message is written to the log file
        fun editMessageForSecurityPurposes(m: String): String {
            var message = m

            TEXT_HIDE_KEYS.forEach { key ->
                message = RequestMessageEditor.hideTextInJson(key, message)
            }
            HEADER_HIDE_KEYS.forEach { key ->
                message = RequestMessageEditor.hideTextInHeader(key, message)
            }
            URL_ENCODED_HIDE_KEYS.forEach { key ->
                message = RequestMessageEditor.hideUrlEncoded(key, message)
            }
            message = RequestMessageEditor.hideBaseUrl(message)

            return RequestMessageEditor.hideNumbersBetweenSymbol(message, "/")
        }
    }
}
