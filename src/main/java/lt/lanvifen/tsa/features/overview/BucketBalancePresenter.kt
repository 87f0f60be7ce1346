/*
 * Maps a bucket's state to one of four view displays and toggles the order-more screen; every call
 * goes through a nullable view, so nothing happens while no view is attached.
 */
package lt.lanvifen.tsa.features.overview

import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.bucket.BalanceType
import lt.lanvifen.tsa.common.presenters.AppViewPresenter

class BucketBalancePresenter @Inject constructor() : AppViewPresenter<BucketBalanceView>() {

    fun handleBucketDisplayByType(
        isUnlimited: Boolean,
        balanceType: BalanceType,
        usedUpRatio: Float
    ) {
        // DATA balances use the main display variants and every other type uses the other
        // variants; unlimited wins, and the ratio is then ignored.
        when (balanceType) {
            BalanceType.DATA -> {
                when {
                    isUnlimited -> view?.displayMainUnlimited()
                    else -> view?.displayMainLimited(usedUpRatio)
                }
            }
            else -> {
                when {
                    isUnlimited -> view?.displayOtherUnlimited()
                    else -> view?.displayOtherLimited(usedUpRatio)
                }
            }
        }
    }

    fun handleOrderMoreVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            view?.enableDataScreen()
        } else {
            view?.disableDataScreen()
        }
    }
}
