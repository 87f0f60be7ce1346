package lt.lanvifen.tsa

import android.content.Context
import kotlin.jvm.JvmStatic
import lt.lanvifen.tsa.common.utils.Utils

object AppStoreOpener {

    @JvmStatic
    fun openInStore(context: Context) {
        // Built from the running package name, so each build variant opens its own store listing.
        val storeLink = "market://details?id=${context.packageName}"
        Utils.tryToOpenUri(storeLink, context)
    }
}
