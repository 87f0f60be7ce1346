/*
 * Two policy variants, each with flags for saving a result to storage and to memory. Only UseCache
 * also carries a duration, and a duration of zero is the value unlimitedCache() uses.
 */
package lt.lanvifen.storage.cache

import org.joda.time.Duration

sealed class CachePolicy(open val saveInStorage: Boolean, open val saveInMemory: Boolean) {

    companion object {
        @JvmField
        val UNLIMITED_CACHE_DURATION: Duration = Duration.millis(0)

        @JvmStatic
        fun unlimitedCache(): UseCache {
            return UseCache(UNLIMITED_CACHE_DURATION)
        }
    }

    data class UseCache(
        val duration: Duration = Duration.standardHours(1),
        override val saveInStorage: Boolean = true,
        override val saveInMemory: Boolean = false) : CachePolicy(saveInStorage, saveInMemory) {

        /**
         * True only for a positive duration: unlimitedCache() uses 0 ms and returns false, while
         * the one-hour default returns true.
         */
        fun expires(): Boolean {
            return duration.millis > 0
        }
    }

    data class FromSource(
        override val saveInStorage: Boolean = true,
        override val saveInMemory: Boolean = false) : CachePolicy(saveInStorage, saveInMemory)

    /**
     * False only when both save flags are off.
     */
    fun shouldSave(): Boolean {
        return saveInStorage || saveInMemory
    }
}
