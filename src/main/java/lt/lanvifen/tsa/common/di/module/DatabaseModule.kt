/*
 * Opens the app's Room database once as a singleton and exposes its cache DAO and a Gson-backed
 * Tele2Cache. The DAO and the cache are unscoped and rebuilt per injection, but all of them work
 * on the one database.
 */
package lt.lanvifen.tsa.common.di.module

import android.content.Context

import androidx.room.Room

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import lt.lanvifen.storage.cache.CacheDao
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.storage.database.Tele2Database

/**
 * Name of the Room database file; changing it makes the app open a new, empty database.
 */
private const val DATABASE_NAME = "tele2-database"

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideTele2Database(
        @ApplicationContext appContext: Context
    ): Tele2Database {
        // addMigrations() is called with no migrations, so every schema version change falls
        // through to the destructive fallback and stored rows are lost.
        return Room.databaseBuilder(appContext, Tele2Database::class.java, DATABASE_NAME)
            .addMigrations()
            .fallbackToDestructiveMigration() // Will drop and re-create database when schema is updated
            .build()
    }

    @Provides
    fun provideCacheDao(appDatabase: Tele2Database) = appDatabase.cacheDao()

    @Provides
    fun provideTele2Cache(
        gson: Gson,
        cacheDao: CacheDao
    ): Tele2Cache {
        return Tele2Cache(gson, cacheDao)
    }
}
