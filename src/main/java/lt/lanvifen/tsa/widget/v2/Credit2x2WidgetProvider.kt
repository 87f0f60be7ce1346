/*
 * Credit widget on the 2x2 layout; all loading and rendering come from BaseWidgetProvider, and
 * this class fixes only the layout and section flags.
 */
package lt.lanvifen.tsa.widget.v2

import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R

@AndroidEntryPoint
class Credit2x2WidgetProvider : Hilt_Credit2x2WidgetProvider() {

    override val layoutId: Int = R.layout.widget_2x2

    /**
     * Lists all three sections with only CREDIT flagged true; a new object is built on every read.
     */
    override val config: WidgetDisplayConfiguration
        get() = WidgetDisplayConfiguration(
            listOf(
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.TOTAL_DATA, false),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.ES_DATA, false),
                WidgetDisplayConfiguration.SectionConfiguration(WidgetSectionType.CREDIT, true)
            )
        )
}
