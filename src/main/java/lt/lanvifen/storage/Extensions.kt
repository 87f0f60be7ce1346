/*
 * Helpers for checking a cache entry's age and for copying a list into a new list instance.
 */
package lt.lanvifen.storage

import lt.lanvifen.storage.cache.CachePolicy
import org.joda.time.DateTime
import org.joda.time.MutableDateTime

internal fun DateTime.isValidCache(cachePolicy: CachePolicy.UseCache): Boolean {
    // An entry is valid only while now is before the stored time plus the duration, e.g. saved at
    // 10:00 with one hour stays valid until 11:00.
    val expiryMutableDate = MutableDateTime(this).also { it.add(cachePolicy.duration) }
    return DateTime().isBefore(expiryMutableDate)
}

internal fun <T> List<T>.copyOf(): List<T> {
    return mutableListOf<T>().also { it.addAll(this) }
}

internal fun <T> List<T>.mutableCopyOf(): MutableList<T> {
    return mutableListOf<T>().also { it.addAll(this) }
}
