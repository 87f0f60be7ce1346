/*
 * Sends tab changes from two sources to viewModel.onPageChange: pager swipes, and fragment results
 * under "tabChange" that carry a serialized Go3Tab.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun Go3OffersFragment.observeTabChanges(
    coroutineScope: CoroutineScope,
    pagerState: PagerState
) {
    coroutineScope.launch {
        // snapshotFlow emits the starting page, then only pages that differ from the last one, so
        // repeated reads never resend.
        snapshotFlow { pagerState.currentPage }.collect {
            viewModel.onPageChange(it)
        }
    }
    setFragmentResultListener("tabChange") { _, bundle ->
        val tab = bundle.getSerializable("tab") as Go3Tab
        Timber.d("result tab change: %s", tab)
        viewModel.onPageChange(tab.id)
    }
}
