package lt.lanvifen.tsa.common.views.composable.tabs

import androidx.annotation.StringRes

/**
 * One tab of [Tabs]: its id and the string resource of its name.
 */
data class Tab(val id: Int, @StringRes val nameResId: Int)

/**
 * The tabs of a [Tabs] row, in display order.
 */
data class TabsList(val tabs: List<Tab>)
