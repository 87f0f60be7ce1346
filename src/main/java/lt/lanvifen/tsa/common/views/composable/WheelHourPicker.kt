package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import kotlin.math.abs
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.HourPickerTime
import lt.lanvifen.tsa.common.utils.theme.subheadlineRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style

/**
 * Twenty-four whole-hour entries, 0 to 23, listed for the start of a range. WheelTextPicker also
 * reads this list directly when it builds accessibility text for the FROM picker.
 */
val hoursFrom =  (0..23).map { HourPickerTime(it, 0) }
/**
 * End-of-range entries run from 1 to 24, so the same wheel position maps one hour later than in
 * hoursFrom; for example, index 7 is 8:00 here and 7:00 there.
 */
val hoursTo =  (1..24).map { HourPickerTime(it, 0) }

@Composable
fun WheelHourPicker(
    modifier: Modifier = Modifier,
    startTime: HourPickerTime,
    minTime: HourPickerTime = HourPickerTime.min,
    maxTime: HourPickerTime = HourPickerTime.max,
    size: DpSize = DpSize(128.dp, 128.dp),
    rowCount: Int = 3,
    textStyle: TextStyle = t2Style.subheadlineRegular,
    textColor: Color = colorResource(id = R.color.text_primary),
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    timePeriod: TimePeriod = TimePeriod.NONE,
    onSnappedTime: (HourPickerTime) -> Unit = {}
) {

    // remember has no key, so this keeps its first startTime for as long as the composable stays
    // in composition. A later change to the startTime argument does not reset it; only a finished
    // scroll does.
    var snappedTime by remember { mutableStateOf(startTime) }

    // Only FROM and TO have an hour list; for NONE or any other period the list is empty.
    val hours = when (timePeriod) {
        TimePeriod.FROM -> hoursFrom
        TimePeriod.TO -> hoursTo
        else -> emptyList()
    }

    // With an empty list nothing is drawn, so later indexing into hours never runs on an empty
    // list.
    if (hours.isEmpty())
        return

    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // The highlight is one row tall, centred in the Box; with the default 128dp and three rows
        // it is about 42.7dp.
        if (selectorProperties.enabled().value) {

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size.height / rowCount),
                shape = selectorProperties.shape().value,
                color = selectorProperties.color().value,
                border = selectorProperties.border().value,
                content = { }
            )

        }

        Row(verticalAlignment = Alignment.Top) {

            // Looks up the snapped time by equality; when it is not in the list, indexOf returns
            // -1 and the index falls back to 0. For example, 8:00 gives index 8 under FROM but 7
            // under TO.
            val startIndex = hours.indexOf(snappedTime).coerceAtLeast(0)

            BoxWithConstraints {

                val texts = hours.map { it.pickerText }

                // The inner picker is always given enabled selector properties, so WheelPicker
                // draws its own highlight as well as the one above.
                val pickerProperties = WheelPickerDefaults.selectorProperties(enabled = true)

                // On each finished scroll, the snapped entry is clamped to between minTime and
                // maxTime and then reported. The lambda returns null, so the list is never moved
                // back to the clamped time even when clamping changed it.
                WheelTextPicker(
                    size = DpSize(width = maxWidth, height = size.height),
                    startIndex = startIndex,
                    texts = texts,
                    timePeriod = timePeriod,
                    rowCount = rowCount,
                    style = textStyle,
                    color = textColor,
                    selectorProperties = pickerProperties,
                    onScrollFinished = { snappedIndex ->

                        val selectedTime = hours[snappedIndex]

                        snappedTime = selectedTime.coerceAtLeast(minTime).coerceAtMost(maxTime)

                        onSnappedTime(snappedTime)

                        null

                    }
                )
            }

        }

    }

}

@Composable
fun WheelTextPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    size: DpSize = DpSize(128.dp, 128.dp),
    texts: List<String>,
    timePeriod: TimePeriod,
    rowCount: Int,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = LocalContentColor.current,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onScrollFinished: (snappedIndex: Int) -> Int? = { null }
) {

    // Starting the list at startIndex puts the right item under the selector on the first frame,
    // before the effect below runs.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = startIndex)


    // Keyed on Unit, so a later change to startIndex does not move the list.
    LaunchedEffect(Unit) {

        // scroll to startIndex once on first composition
        lazyListState.scrollToItem(startIndex)
    }

    WheelPicker(
        modifier = modifier,
        startIndex = startIndex,
        count = texts.size,
        rowCount = rowCount,
        size = size,
        selectorProperties = selectorProperties,
        onScrollFinished = onScrollFinished,
        lazyListState = lazyListState,
    ) { index ->

        val text = texts[index]

        // The label tells a screen reader which end of the range this wheel sets; it is empty for
        // other periods.
        val timePickerLabel = when (timePeriod) {
            TimePeriod.FROM -> stringResource(R.string.LblTalkBackFrom)
            TimePeriod.TO -> stringResource(R.string.LblTalkBackTill)
            else -> ""
        }
        // Selection is judged by comparing the item text with the entry at startIndex, not with
        // the item under the selector. Because WheelHourPicker recomputes startIndex from the last
        // clamped snap, the mark follows that time. startIndex must be within 0..23, or this
        // lookup throws.
        val timePickerValue = when (timePeriod) {
            TimePeriod.FROM -> {
                if (hoursFrom[startIndex].pickerText == text) stringResource(R.string.LblTalkBackSelected) else stringResource(R.string.LblTalkBackNotSelected)
            }
            TimePeriod.TO -> {
                if (hoursTo[startIndex].pickerText == text) stringResource(R.string.LblTalkBackSelected) else stringResource(R.string.LblTalkBackNotSelected)
            }
            else -> ""
        }

        // A screen reader hears the label, the hour text and the selected state in one string.
        Text(
            modifier = Modifier.semantics { contentDescription = "$timePickerLabel ${texts[index]} $timePickerValue" },
            text = text,
            color = color,
            maxLines = 1,
            style = style
        )

    }



}

@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    count: Int,
    rowCount: Int,
    size: DpSize = DpSize(128.dp, 128.dp),
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onScrollFinished: (snappedIndex: Int) -> Int? = { null },
    lazyListState: LazyListState = rememberLazyListState(startIndex),
    content: @Composable LazyItemScope.(index: Int) -> Unit
) {

    // Used both for finding the snapped item after a scroll and for measuring each item's distance
    // to the centre.
    val snapperLayoutInfo = rememberLazyListSnapperLayoutInfo(lazyListState = lazyListState)

    // Reading this state here recomposes the picker whenever scrolling starts or stops, which
    // restarts the effect below.
    val isScrollInProgress = lazyListState.isScrollInProgress

    LaunchedEffect(isScrollInProgress, count) {
        // This effect also runs on first composition while the list is idle. As a result,
        // onScrollFinished fires once at start with the initial position.
        if (!isScrollInProgress) {

            // stopped scrolling
            val snappedItemIndex = snapperLayoutInfo.calculateSnappedItemIndex()

            // If no current item is known, startIndex is reported instead. Any non-null index that
            // the callback returns makes the list jump to that item.
            onScrollFinished(snappedItemIndex ?: startIndex)?.also { toIndex ->

                lazyListState.scrollToItem(toIndex)

            }

        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // The highlight here spans the given width rather than the full parent width.
        if (selectorProperties.enabled().value) {

            Surface(
                modifier = Modifier.size(size.width, size.height / rowCount),
                shape = selectorProperties.shape().value,
                color = selectorProperties.color().value,
                border = selectorProperties.border().value,
                content = { }
            )

        }

        // The padding equals whole rows, using integer division: rowCount 3 gives one row above
        // and one below, so the first and last items can reach the centre. rowCount 4 also gives
        // one row.
        LazyColumn(
            modifier = Modifier
                .height(size.height)
                .width(size.width),
            state = lazyListState,
            contentPadding = PaddingValues(
                vertical = (size.height / rowCount) * ((rowCount - 1) / 2)
            ),
            flingBehavior = rememberSnapperFlingBehavior(lazyListState = lazyListState)
        ) {

            // Every item is exactly one row tall, which the padding and the snap-distance maths
            // rely on.
            items(count = count, itemContent = { index ->

                Row(
                    modifier = Modifier
                        .height(size.height / rowCount)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .graphicsLayer(
                            alpha = calculateAnimatedAlpha(
                                lazyListState,
                                snapperLayoutInfo,
                                index,
                                rowCount
                            ),
                            rotationX = calculateAnimatedRotationX(
                                lazyListState,
                                snapperLayoutInfo,
                                index,
                                rowCount
                            )
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    content(index)

                }

            })

        }

    }

}

// An item that is not fully snapped counts as the next one.
private fun SnapperLayoutInfo.calculateSnappedItemIndex(): Int? {

    // Index and offset come from the snapper's current item; with no current item the result stays
    // null.
    var index: Int? = currentItem?.index

    // When currentItem is null the comparison is also true, but the null index stays null. For
    // example, index 5 with offset -10 gives 6, while offset 0 keeps 5.
    if (currentItem?.offset != 0) {

        index = index?.plus(1)

    }

    return index

}

@Composable
private fun calculateAnimatedAlpha(
    lazyListState: LazyListState,
    snapperLayoutInfo: SnapperLayoutInfo,
    index: Int,
    rowCount: Int
): Float {

    // The distance is in pixels and is made positive, so items above and below the centre fade the
    // same way.
    val distance = abs(snapperLayoutInfo.distanceToIndexSnap(index))

    // Reading .value here recomposes the item when the list layout changes.
    val currentLayoutInfo = remember { derivedStateOf { lazyListState.layoutInfo } }.value

    // The viewport height divided by rowCount is one row in pixels; for example, 384px and three
    // rows give 128.
    val wheelHeight = currentLayoutInfo.viewportSize.height.toFloat() / rowCount

    val animatedAlpha: Float

    // Within one row of the centre, alpha falls linearly from 1.2 at distance 0 to 0.2 at one full
    // row. Distance 64 with a 128px row gives 0.7; anything farther stays at 0.2.
    if (distance in 0..wheelHeight.toInt()) {

        animatedAlpha = (1.2f - (distance / wheelHeight))

    } else{

        animatedAlpha = 0.2f

    }

    return animatedAlpha

}

@Composable
private fun calculateAnimatedRotationX(
    lazyListState: LazyListState,
    snapperLayoutInfo: SnapperLayoutInfo,
    index: Int,
    rowCount: Int
): Float {

    // The signed distance keeps the direction, so items on opposite sides tilt opposite ways.
    val distance = snapperLayoutInfo.distanceToIndexSnap(index)

    val currentLayoutInfo = remember { derivedStateOf { lazyListState.layoutInfo } }.value

    val wheelHeight = currentLayoutInfo.viewportSize.height.toFloat() / rowCount

    val ratio = (distance / wheelHeight)

    // The tilt is -20 degrees per row of distance: 128px at a 128px row gives -20, and -64px gives
    // 10. A NaN result, such as 0/0 before the viewport has a height, becomes no tilt.
    val rotationX = (ratio * -20f).let { if (it.isNaN()) 0f else it }

    return rotationX

}
