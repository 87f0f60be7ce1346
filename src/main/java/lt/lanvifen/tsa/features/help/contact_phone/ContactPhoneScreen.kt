/*
 * Draws a contact screen whose two tabs each swap in a pair of phone cards, each card with a call
 * button. All state comes from the caller: ViewData.selectedTabIndex picks the tab, the indicator
 * position and the numbers shown. A tab click passes the tab id to onTabChanged, and a call button
 * passes the number text it shows to onCallClicked. Tab ids are used as row positions, so
 * selectedTabIndex is expected to be 0 or 1.
 */
package lt.lanvifen.tsa.features.help.contact_phone

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.title3Black
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.tabs.Tab
import lt.lanvifen.tsa.common.views.composable.tabs.TabsList
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun ContactPhoneScreen(
    state: ContactPhoneViewModel.ViewData,
    onTabChanged: (Int) -> Unit,
    onBackClicked: () -> Unit,
    onCallClicked: (String) -> Unit,
) {
    // Tab ids must equal their positions in this list, because contactPhoneScreenTabs marks a tab
    // selected by comparing its id with selectedTabIndex, while TabRow and the indicator treat
    // that same value as a position.
    val tabs = TabsList(
        listOf(
            Tab(id = 0, nameResId = R.string.contacts_phone_help_nav_b2c),
            Tab(id = 1, nameResId = R.string.contacts_phone_help_nav_b2b),
        )
    )
    // The focus manager is read from the composition so the page column's clearFocusOnTapAndScroll
    // modifier can act on it.
    val focusManager = LocalFocusManager.current
    PageContentColumn(
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(focusManager)
            .semantics { contactPhoneScreenProperties() },
        pageTitle = stringResource(R.string.contacts_support_scree_title),
        hasBackButton = true,
        padding = PaddingValues(horizontal = 16.dp),
        onBackButtonClick = onBackClicked,
    ) {
        // The empty divider lambda removes TabRow's default divider, so CustomIndicator's line is
        // the only mark under the row.
        TabRow(
            selectedTabIndex = state.selectedTabIndex,
            containerColor = colorResource(R.color.grey50),
            indicator = { tabPositions ->
                CustomIndicator(
                    color = colorResource(R.color.base_white),
                    modifier = Modifier.tabIndicatorOffset(tabPositions[state.selectedTabIndex])
                )
            },
            divider = {},
            modifier = Modifier.fillMaxWidth(),
            tabs = { contactPhoneScreenTabs(tabs = tabs, state = state, onTabChanged = onTabChanged) }
        )
        VerticalSpacer(20.dp)
        // Tab 0 uses one number pair and tab 1 the other; any other index matches no branch and
        // leaves the area below the spacer empty.
        when (state.selectedTabIndex) {
            0 -> ContactPhoneSection(
                shortPhoneNumber = stringResource(id = R.string.phone_117),
                longPhoneNumber = stringResource(id = R.string.phone_37068400117),
                onCallClicked = onCallClicked
            )
            1 -> ContactPhoneSection(
                shortPhoneNumber = stringResource(id = R.string.phone_1575),
                longPhoneNumber = stringResource(id = R.string.phone_37068400075),
                onCallClicked = onCallClicked
            )
        }
    }
}

/**
 * Shows two stacked cards: the short number with the primary description, then the long number
 * with the secondary description. Each card's button dials the number shown on that card.
 */
@Composable
private fun ContactPhoneSection(
    shortPhoneNumber: String,
    longPhoneNumber: String,
    onCallClicked: (String) -> Unit,
) {
    // mergeDescendants makes a screen reader read the number, its description and the button as
    // one item.
    ItemContainer(
        modifier = Modifier.semantics(mergeDescendants = true) { contactPhoneSectionProperties() },
        horizontalPaddingValues = 16.dp,
        verticalPaddingValue = 16.dp
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = shortPhoneNumber,
            style = t2Style.title3Black,
            color = colorResource(id = R.color.grey900),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(12.dp)
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.contacts_primary_phone_description),
            style = t2Style.calloutRegular,
            color = colorResource(id = R.color.grey900),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(16.dp)
        MainButton(
            title = stringResource(id = R.string.contacts_call),
            backgroundColorRes = R.color.grey100,
            borderColorRes = R.color.grey400,
            textColorRes = R.color.grey900,
            onClicked = remember(onCallClicked, shortPhoneNumber) {{ onCallClicked(shortPhoneNumber) }}
        )
    }
    // The gap sits outside both cards, so it spaces them apart in the caller's column rather than
    // adding padding inside a card.
    VerticalSpacer(20.dp)
    ItemContainer(
        modifier = Modifier.semantics(mergeDescendants = true) { contactPhoneSectionProperties() },
        horizontalPaddingValues = 16.dp,
        verticalPaddingValue = 16.dp
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = longPhoneNumber,
            style = t2Style.title3Black,
            color = colorResource(id = R.color.grey900),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(12.dp)
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.contacts_secondary_phone_description),
            style = t2Style.calloutRegular,
            color = colorResource(id = R.color.grey900),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(16.dp)
        MainButton(
            title = stringResource(id = R.string.contacts_call),
            backgroundColorRes = R.color.grey100,
            borderColorRes = R.color.grey400,
            textColorRes = R.color.grey900,
            onClicked = remember(onCallClicked, longPhoneNumber) {{ onCallClicked(longPhoneNumber) }}
        )
    }
}

// Tab indicator: a 2dp line drawn along the bottom edge.
@Composable
private fun CustomIndicator(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .drawBehind {
                // The line is centred half its width above the bottom edge, so the whole stroke
                // stays inside the box. At density 2 the width is 4px, and in a 96px-high box the
                // line sits at y=94 and covers 92 to 96.
                val indicatorHeight = 2.dp.toPx()
                drawLine(
                    color = color,
                    start = Offset(0f, size.height - indicatorHeight / 2),
                    end = Offset(size.width, size.height - indicatorHeight / 2),
                    strokeWidth = indicatorHeight
                )
            }
            .padding(5.dp)
            .fillMaxSize()
    )
}

/**
 * The page is one traversal group, so a screen reader goes through it before anything drawn
 * over it.
 */
private fun SemanticsPropertyReceiver.contactPhoneScreenProperties() {
    isTraversalGroup = true
}

/**
 * Each phone card is its own traversal group, read as one merged item.
 */
private fun SemanticsPropertyReceiver.contactPhoneSectionProperties() {
    isTraversalGroup = true
}

/**
 * One tab of the row per entry of the list; a click reports the tab's index.
 */
@Composable
private fun contactPhoneScreenTabs(
    tabs: TabsList,
    state: ContactPhoneViewModel.ViewData,
    onTabChanged: (Int) -> Unit,
) {
    // The material3 Tab is written out in full because the project's Tab data type is imported
    // under the same name. onClick reports the tab id, which doubles as its index.
    tabs.tabs.forEach { tab ->
        androidx.compose.material3.Tab(
            selected = tab.id == state.selectedTabIndex,
            onClick = { onTabChanged(tab.id) },
            text = {
                Text(
                    text = stringResource(id = tab.nameResId),
                    style = t2Style.calloutRegular,
                    color = colorResource(id = R.color.grey900),
                )
            },
        )
    }
}
