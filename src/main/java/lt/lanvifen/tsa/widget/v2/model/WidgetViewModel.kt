/*
 * Shared shape of section models; visibleWithData excludes no-data placeholders even when they are
 * shown.
 */
package lt.lanvifen.tsa.widget.v2.model

sealed interface WidgetViewModel {
    fun visibleWithData(): Boolean {
        return this.show && this !is NoDataViewModel
    }

    val title: String
    val show: Boolean
}
