/*
 * Pairs an in-memory cached value, which may be null, with the time it was stored.
 */
package lt.lanvifen.storage.cache

import org.joda.time.DateTime

data class MemoryCache(val date: DateTime, val value: Any?)
