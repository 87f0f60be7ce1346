/*
 * Room row for the persistent cache: one result string per unique key, with the time it was
 * stored.
 */
package lt.lanvifen.storage.cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class Cache(
    @PrimaryKey val key: String,
    val result: String,
    val date: DateTime
)
