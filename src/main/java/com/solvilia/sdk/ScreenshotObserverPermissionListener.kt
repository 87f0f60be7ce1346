/*
 * Callback interface with one notification for when a permission is denied.
 */
package com.solvilia.sdk

internal interface ScreenshotObserverPermissionListener {
    fun onPermissionDenied()
}
