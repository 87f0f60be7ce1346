/*
 * Forwards a back press to the activity hosting the Compose view. It does nothing when no activity
 * is found.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

import androidx.compose.ui.platform.ComposeView

import lt.lanvifen.tsa.common.utils.activity

internal class BackPressAction(
    private val view: ComposeView,
) : () -> Unit {

    override fun invoke() {
        view.activity?.onBackPressed()
    }
}
