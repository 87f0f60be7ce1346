/*
 * Room type converters that store Joda DateTime values as epoch-millisecond Long columns and turn
 * them back; a null on either side stays null.
 */
package lt.lanvifen.storage.database

import androidx.room.TypeConverter
import org.joda.time.DateTime

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): DateTime? {
        return value?.let { DateTime(value) }
    }

    @TypeConverter
    fun dateToTimestamp(date: DateTime?): Long? {
        return date?.millis
    }
}
