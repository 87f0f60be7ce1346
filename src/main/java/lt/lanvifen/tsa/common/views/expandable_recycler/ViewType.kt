/*
 * Row types of the expandable list, each paired with a fixed integer code.
 */
package lt.lanvifen.tsa.common.views.expandable_recycler

enum class ViewType(val value: Int) {
    HEADER(0),
    NESTED_TEXT_IMAGE(1),
    NESTED_RADIO(2),
    NESTED_CHECKBOX(3),
    NESTED_TEXT_ONLY(4),
    HEADER_TEXT_ONLY(5),
    DIVIDER(6);

    companion object {
        /**
         * single throws when no entry has the code; for example, fromValue(3) gives
         * NESTED_CHECKBOX but fromValue(7) throws.
         */
        fun fromValue(intValue: Int): ViewType {
            return entries.single { it.value == intValue }
        }
    }
}
