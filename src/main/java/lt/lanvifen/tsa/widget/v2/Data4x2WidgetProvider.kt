/*
 * Data widget on the 4x2 layout; all loading and rendering come from BaseWidgetProvider, and this
 * class fixes only the layout and section flags.
 */
package lt.lanvifen.tsa.widget.v2

import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R

@AndroidEntryPoint
class Data4x2WidgetProvider : Hilt_Data4x2WidgetProvider() {

    override val layoutId: Int = R.layout.widget_4x2

    /**
     * TOTAL_DATA and ES_DATA are flagged true and CREDIT false; on this layout, unlimited items
     * get the small icon.
     */
    override val config: WidgetDisplayConfiguration
        get() = WidgetDisplayConfiguration(
            listOf(
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.TOTAL_DATA, true),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.ES_DATA, true),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.CREDIT, false)
            )
        )
}
