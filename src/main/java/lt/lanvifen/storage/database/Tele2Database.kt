/*
 * Room database at schema version 1 that holds only the Cache entity and exposes its CacheDao;
 * Converters lets DateTime fields be stored as millisecond longs.
 */
package lt.lanvifen.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import lt.lanvifen.storage.cache.Cache
import lt.lanvifen.storage.cache.CacheDao

@Database(entities = [Cache::class], version = 1)
@TypeConverters(Converters::class)
abstract class Tele2Database : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
}
