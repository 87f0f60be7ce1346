/*
 * Reads the app's display label and version name from the package manager, for use as tracking
 * context.
 */
package lt.telnolor.ito_analytics

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

object TrackingContextGatherer {

    fun gatherDeviceInfo(context: Context): DeviceInfo {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val appName = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
            val versionName = packageInfo.versionName
            return DeviceInfo(appName, versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.w(e,"Error getting package info")
        }
        // Reached only when looking up the app's own package fails, and then both fields are empty
        // strings.
        return DeviceInfo("", "")
    }

    /**
     * Holds the label and version name found by gatherDeviceInfo.
     */
    data class DeviceInfo(val appName: String, val appVersion: String)

}
