/*
 * Marks which end of a time range is chosen, with NONE meaning neither.
 */
package lt.lanvifen.tsa.common.views.composable

enum class TimePeriod {
    FROM,
    TO,
    NONE;

    fun isSelected() = this != NONE
    fun isNotSelected() = this == NONE
}
