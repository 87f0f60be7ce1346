/*
 * Suspending Room queries on the cache table: read and delete by key, read all, clear all, and
 * insert.
 */
package lt.lanvifen.storage.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CacheDao {
    /**
     * LIKE makes % and _ in the key act as wildcards, so more than one row can match.
     */
    @Query("SELECT * FROM Cache WHERE `key` LIKE :key")
    suspend fun getByKey(key: String): List<Cache>

    @Query("SELECT * FROM Cache")
    suspend fun getAll(): List<Cache>

    /**
     * REPLACE overwrites a row with the same key, so its result and date are refreshed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg cache: Cache)

    @Query("DELETE FROM Cache WHERE `key` LIKE :key")
    suspend fun deleteByKey(key: String)

    @Query("DELETE FROM Cache")
    suspend fun clearAll()
}
