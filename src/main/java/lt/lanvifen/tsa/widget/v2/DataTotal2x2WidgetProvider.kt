/*
 * Data widget on the 2x2 layout; all loading and rendering come from BaseWidgetProvider, and this
 * class fixes only the layout and section flags.
 */
package lt.lanvifen.tsa.widget.v2

import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R

@AndroidEntryPoint
class DataTotal2x2WidgetProvider : Hilt_DataTotal2x2WidgetProvider() {

    override val layoutId: Int = R.layout.widget_2x2

    /**
     * Only TOTAL_DATA is flagged true; on this 2x2 layout, unlimited items get the large icon, and
     * a new object is built on every read.
     */
    override val config: WidgetDisplayConfiguration
        get() = WidgetDisplayConfiguration(
            listOf(
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.TOTAL_DATA, true),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.ES_DATA, false),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.CREDIT, false)
            )
        )


}
