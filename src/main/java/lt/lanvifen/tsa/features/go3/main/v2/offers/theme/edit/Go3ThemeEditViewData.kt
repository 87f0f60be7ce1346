/*
 * Holds theme items, those pending cancellation and a cancel state; defaults give two empty lists
 * and ThemeCancelHidden.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit

import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3ActivePackageItem

data class Go3ThemeEditViewData(
    val themes: List<Go3ActivePackageItem.Go3ThemeItem> = emptyList(),
    val pendingItemsToCancel: List<Go3ActivePackageItem.Go3ThemeItem> = emptyList(),
    val themeCancelState: ThemeCancelState = ThemeCancelHidden
)
