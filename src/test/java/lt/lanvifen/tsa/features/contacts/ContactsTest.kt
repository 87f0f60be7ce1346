package lt.lanvifen.tsa.features.contacts

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.EditText
import lt.lanvifen.tsa.features.pildyk.PildykActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ContactsTest : AppTest() {


    @Test
    fun pickingAPhoneContactFillsTheNumberToTopUp() {
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        host.app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, "Petras Petraitis")
            put(Phone.NUMBER, "+370 634 56789")
        })
        signIn()
        host.tap("Footer services")
        host.tap("Menu item title top up")
        host.waitUntil("the prepaid screen") { top is PildykActivity }
        host.tap("Prepaid tab refill title")
        host.waitForText("Prepaid one time topup")

        host.tap("id/button_search")
        host.waitUntil("the contacts") { top is PhoneContactsActivity && shows("Petras Petraitis") }
        host.tap("Petras Petraitis")

        host.waitUntil("the prepaid screen again") { top is PildykActivity }
        assertEquals("63456789", (host.view("id/input_number") as EditText).text.toString())
    }
}

/** The device's contacts (Robolectric has no contacts provider): phone rows kept in memory, as the app reads them. */
class DeviceContacts : ContentProvider() {
    private val rows = ArrayList<Array<Any?>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows += arrayOf(values?.getAsString(Phone.DISPLAY_NAME), values?.getAsString(Phone.NUMBER), rows.size + 1L)
        return Uri.withAppendedPath(uri, rows.size.toString())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone._ID)
        val cursor = MatrixCursor(projection ?: columns)
        rows.forEach { row -> cursor.addRow((projection ?: columns).map { row[columns.indexOf(it)] }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
