/*
 * Tab click handler that ignores every tab it receives.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.views.composable.tabs.Tab

internal object Go3TabNoOpListener : (Tab) -> Unit {
    override fun invoke(tab: Tab) = Unit
}
