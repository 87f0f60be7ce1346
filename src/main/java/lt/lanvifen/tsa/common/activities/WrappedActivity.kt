/*
 * Minimal Hilt-enabled base activity that only swaps in a lazily built ViewPumpAppCompatDelegate.
 * Its contexts pass through Restring::wrapContext, as in ScopedActivity, but it has none of
 * ScopedActivity's lifecycle bindings.
 */
package lt.lanvifen.tsa.common.activities

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dagger.hilt.android.AndroidEntryPoint
import dev.b3nedikt.restring.Restring

@AndroidEntryPoint
abstract class WrappedActivity: Hilt_WrappedActivity() {
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(
            baseDelegate = super.getDelegate(),
            baseContext = this,
            wrapContext = Restring::wrapContext
        )
    }

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

}
