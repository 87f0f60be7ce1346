package lt.lanvifen.tsa.common.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

/**
 * Keeps the chosen night mode (an AppCompatDelegate MODE_NIGHT_* value) in the preferences and
 * applies it. With nothing chosen the system setting is followed.
 */
class AppThemeResolver(private val context: Context) {

    fun loadSavedTheme(): Int =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(KEY_THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    fun loadTheme() {
        AppCompatDelegate.setDefaultNightMode(loadSavedTheme())
    }

    fun setThemeMode(mode: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_THEME_MODE, mode).apply()
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * Whether the given context renders in night mode now, whatever mode was chosen.
     */
    fun isNightModeEnabled(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    private companion object {
        const val KEY_THEME_MODE = "app_theme_mode"
    }
}
