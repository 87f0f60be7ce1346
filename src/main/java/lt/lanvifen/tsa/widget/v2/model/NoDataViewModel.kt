/*
 * Stands for a section without data and carries the section header as its title.
 */
package lt.lanvifen.tsa.widget.v2.model

class NoDataViewModel(
    override val title: String,
    override val show: Boolean,
) : WidgetViewModel
