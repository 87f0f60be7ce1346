@file:JvmName("Go3ActivePackageItemKt")

package lt.lanvifen.tsa.features.go3.main.v2.offers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null date, the placeholder from [createCancellableDate] or a date that is not after now
 * means the item can be cancelled.
 */
internal fun Date?.cannotCancel(): Boolean {
    // Date equality compares epoch milliseconds. The placeholder is parsed again on each call in
    // the default time zone.
    val cancellableDate = createCancellableDate()
    return this != null && this != cancellableDate && this.after(Date())
}

/**
 * Placeholder date that marks an item as cancellable.
 */
private fun createCancellableDate(): Date? {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        .parse("0001-01-01T00:00:00")
}
