package lt.lanvifen.storage.database

import androidx.room.RoomDatabase
import lt.lanvifen.storage.cache.CacheDao

abstract class Tele2Database : RoomDatabase() {
    /**
     * Room generates the implementation; callers reach the cache table only through this DAO.
     */
    abstract fun cacheDao(): CacheDao
}
