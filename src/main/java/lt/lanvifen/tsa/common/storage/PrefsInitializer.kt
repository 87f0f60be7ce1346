/*
 * Opens both encrypted preference stores when constructed. If either one throws, the error is
 * logged and reported to Crashlytics. After both attempts, any failure wipes the keystore master
 * key and both preference files, so the stores can be created again from an empty state.
 */
package lt.lanvifen.tsa.common.storage

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.security.KeyStore

import javax.inject.Inject

import lt.telnolor.pildyk_main.storage.AppStorage

import timber.log.Timber

class PrefsInitializer @Inject constructor(context: Context) {

    init {
        var needsReset = false

        try {
            AppStorage.createPreferences(context)
        } catch (e: Exception) {
            Timber.w(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            needsReset = true
        }

        try {
            TokenStorage.createPreferences(context)
        } catch (e: Exception) {
            Timber.w(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            needsReset = true
        }

        if (needsReset) {
            deleteAndroidKeystore(context)
            AppStorage.deletePrefs(context)
            TokenStorage.deletePrefs(context)
        }
    }

    /**
     * The AndroidKeyStore must be loaded, here with a null parameter, before entries can be
     * removed. Deleting the default MasterKeys alias lets a later MasterKeys.getOrCreate generate
     * a fresh key.
     */
    private fun deleteAndroidKeystore(context: Context) {
        KeyStore.getInstance(KEYSTORE_PROVIDER).run {
            load(null)
            deleteEntry(DEFAULT_MASTER_KEY_ALIAS)
            AppStorage.deletePrefs(context)
        }
    }

    companion object {
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    }
}
