/*
 * Holds one dropdown entry's numeric id and title, compared by value.
 */
package lt.lanvifen.tsa.common.views.composable

data class DropdownItem(
    val id: Int,
    val title: String
)
