package lt.lanvifen.tsa.host

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.shadows.ShadowContentResolver

/**
 * Stand-in for the device's contacts provider, the phone's book (a device part that Robolectric doesn't have), on
 * ContactsContract's authority: the person's contacts kept in memory as phone rows (id, name, number), one row a
 * number. It answers what the app asks of it: all the phone rows ([Phone.CONTENT_URI]), with the columns asked for
 * and in the order they were added (the app filters and sorts them itself). The person's contacts app adds a row
 * ([Host.addContact]: an insert of a name and number there). Registered by the host before the application is
 * created, with an empty book.
 */
class DeviceContacts : ContentProvider() {
    private val rows = ArrayList<Map<String, Any?>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows += mapOf(Phone._ID to id, Phone.DISPLAY_NAME to values?.getAsString(Phone.DISPLAY_NAME), Phone.NUMBER to values?.getAsString(Phone.NUMBER))
        return Uri.withAppendedPath(uri, id.toString())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val asked = projection ?: COLUMNS
        return MatrixCursor(asked).apply { rows.forEach { row -> addRow(asked.map { row[it] }) } }
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val COLUMNS = arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER)

        /** The device's contacts for the application about to be created: a new, empty book. */
        fun install(app: Application) {
            val provider = DeviceContacts()
            provider.attachInfo(app, ProviderInfo().apply {
                authority = ContactsContract.AUTHORITY
                name = DeviceContacts::class.java.name
                packageName = "com.android.providers.contacts"
                exported = true
            })
            ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, provider)
        }
    }
}
