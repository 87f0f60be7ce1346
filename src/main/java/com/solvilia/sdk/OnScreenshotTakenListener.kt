/*
 * Callback interface that receives a screenshot as a File.
 */
package com.solvilia.sdk

import java.io.File

internal interface OnScreenshotTakenListener {
    fun onScreenshotTaken(file: File);
}
