package lt.lanvifen.tsa.common.utils

import android.content.Context
import android.os.PowerManager

/**
 * Tells whether the device is idle in doze mode, when background work should not start.
 */
object DozeModeChecker {

    @JvmStatic
    fun isDeviceInDozeMode(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isDeviceIdleMode
    }
}
