/*
 * Keeps auth tokens in an EncryptedSharedPreferences file. Each access token is stored under the
 * key the caller gives, its refresh token under that key plus "_refresh", and a single ID token
 * under a fixed key. All instance reads and writes lock on the instance. The companion methods let
 * PrefsInitializer open or wipe the same file without an instance.
 */
package lt.lanvifen.tsa.common.storage

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import javax.inject.Singleton

@Singleton
class TokenStorage(context: Context) {

    companion object {
        private const val PREFS_FILENAME = "encrypted_app_preferences"

        private const val ID_TOKEN = "id_token"
        private const val REFRESH_TOKEN_SUFFIX = "_refresh"

        /**
         * Opens the file as plain SharedPreferences, so no decryption key is needed. commit makes
         * the wipe finish before the call returns.
         */
        fun deletePrefs(context: Context) {
            context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()
        }

        fun createPreferences(context: Context): SharedPreferences {
            return EncryptedSharedPreferences
                .create(
                    PREFS_FILENAME,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
        }
    }

    /**
     * Created eagerly, so constructing a TokenStorage throws if the encrypted file or master key
     * can't be opened.
     */
    private var prefs: SharedPreferences = createPreferences(context)

    fun clearAccountTokens() {
        synchronized(this) {
            with(prefs.edit()) {
                remove("standart")
                remove(getRefreshTokenKey("standart"))
                remove(ID_TOKEN)
                commit()
            }
        }
    }

    fun getToken(tokenKey: String): String? {
        synchronized(this) {
            return prefs.getString(tokenKey, null)
        }
    }

    fun getRefreshToken(tokenKey: String): String? {
        synchronized(this) {
            return prefs.getString(getRefreshTokenKey(tokenKey), null)
        }
    }

    fun getIDToken(): String? {
        synchronized(this) {
            return prefs.getString(ID_TOKEN, null)
        }
    }

    /**
     * A null token or refresh token leaves the stored value unchanged. A null idToken is still
     * passed to putString, which removes the stored ID token. apply writes asynchronously, unlike
     * the commit in clearAccountTokens.
     */
    fun saveTokens(tokenKey: String, token: String?, refreshToken: String?, idToken: String?) {
        synchronized(this) {
            with(prefs.edit()) {
                token?.let { putString(tokenKey, token) }
                refreshToken?.let { putString(getRefreshTokenKey(tokenKey), refreshToken) }
                putString(ID_TOKEN, idToken)
                apply()
            }
        }
    }

    private fun getRefreshTokenKey(tokenKey: String): String {
        return tokenKey + REFRESH_TOKEN_SUFFIX
    }

}
