/*
 * Widget on the 5x2 layout; all loading and rendering come from BaseWidgetProvider, and this class
 * fixes only the layout and section flags.
 */
package lt.lanvifen.tsa.widget.v2

import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R

@AndroidEntryPoint
class Full5x2WidgetProvider : Hilt_Full5x2WidgetProvider() {

    override val layoutId: Int = R.layout.widget_5x2

    /**
     * All three sections are flagged true, and unlimited items on this layout get the small icon.
     */
    override val config: WidgetDisplayConfiguration
        get() = WidgetDisplayConfiguration(
            listOf(
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.TOTAL_DATA, true),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.ES_DATA, true),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.CREDIT, true)
            )
        )
}
