package lt.lanvifen.tsa.common.utils

import com.github.mikephil.charting.data.Entry
import kotlin.math.max
import kotlin.math.min

/**
 * Step is a fifth of the largest y, so a max of 50 gives 10; an empty list gives 2.
 */
fun List<Entry>.stepSize(): Float {
    if (isEmpty()) {
        return 2f
    }
    val entriesValues = map { it.y }
    val maxEntryValue = entriesValues.reduce { acc, mx -> max(acc, mx) }
    return maxEntryValue * 0.2f
}

/**
 * An empty list returns 0 without applying the offset.
 */
fun List<Entry>.maxValueY(offset: Float = 0f): Float {
    if (isEmpty()) {
        return 0f
    }
    val entriesValues = map { it.y }
    return entriesValues.reduce { acc, mx -> max(acc, mx) } + offset
}

fun List<Entry>.minValueY(offset: Float = 0f): Float {
    if (isEmpty()) {
        return 0f
    }
    val entriesValues = map { it.y }
    return entriesValues.reduce { acc, mx -> min(acc, mx) } - offset
}
