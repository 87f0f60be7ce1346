/*
 * Holds an ordered list of widget sections, each with a flag saying whether it shows.
 */
package lt.lanvifen.tsa.widget.v2

data class WidgetDisplayConfiguration(
    val config: List<SectionConfiguration>
) {

    fun find(section: WidgetSectionType) = config.first { it.type == section }

    /**
     * Throws NoSuchElementException when no section shows.
     */
    fun findFirstVisible() = config.first { it.shows }

    val count: Int get() = config.count { it.shows }

    data class SectionConfiguration(
        val type: WidgetSectionType,
        val shows: Boolean
    )
}
