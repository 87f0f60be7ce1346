/*
 * Adapts either a View or an activity to ScreenToggleDisplayListener, so callers can show or hide
 * both through one interface.
 */
package lt.lanvifen.tsa.common.screens

import android.view.View

import androidx.appcompat.app.AppCompatActivity

@Suppress("ObjectLiteralToLambda")
object ScreenToggleDisplayListenerFactory {

    @JvmStatic
    fun listenerAsView(view: View): ScreenToggleDisplayListener {
        return object : ScreenToggleDisplayListener {
            override fun show() {
                view.visibility = View.VISIBLE
            }

            override fun hide() {
                // GONE rather than INVISIBLE, so the hidden view takes no layout space.
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    fun listenerAsActivity(activity: AppCompatActivity): ScreenToggleDisplayListener {
        return object : ScreenToggleDisplayListener {
            override fun show() {
                // Nothing to do.
            }

            override fun hide() {
                // Hiding sends a back press, which leaves it to the activity's back handling to
                // close or navigate.
                activity.onBackPressed()
            }
        }
    }
}
