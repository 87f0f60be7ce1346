package lt.lanvifen.tsa.features.more

/**
 * One entry of the More and Services menus: its title, icon, click action and whether the row
 * shows the "more" arrow.
 */
interface T2MenuItem {
    val title: String
    val resIcon: Int
    val onClickAction: () -> Unit
    val showMore: Boolean
}
