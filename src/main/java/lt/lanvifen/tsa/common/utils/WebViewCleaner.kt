/*
 * Deletes each child directory under dir whose name contains fileNamePart and logs whether the
 * removal succeeded. The two constants are name fragments for callers to pass. It returns early
 * when dir cannot be listed, and leaves matching plain files alone.
 */
package lt.lanvifen.tsa.common.utils

import java.io.File
import timber.log.Timber

object WebViewCleaner {
    fun clearWebViewDataManually(dir: String, fileNamePart: String) {
        val webviewDir = File(dir)
        val webviewDirChildrenNames = File(dir).list() ?: return
        for (webviewDirChildName in webviewDirChildrenNames) {
            if (webviewDirChildName.contains(fileNamePart)) {
                val dirToDelete = File(webviewDir, webviewDirChildName)

                if (dirToDelete.isDirectory) {
                    // deleteRecursively can remove part of a tree and still return false.
                    if (dirToDelete.deleteRecursively()) {
                        Timber.d("cached data at $dirToDelete and all of it subfolders deleted")
                    } else {
                        Timber.d("cached data at $dirToDelete was found but not deleted")
                    }
                }
            }
        }
    }

    const val CACHED_FILE_PART_IN_CACHE_DIR = "webview"
    const val CACHED_FILE_PART_IN_DATA_DIR = "app_webview"
}
