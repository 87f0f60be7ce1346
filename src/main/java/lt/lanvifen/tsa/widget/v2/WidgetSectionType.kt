/*
 * Names the widget's section kinds and resolves each one to a localized header.
 */
package lt.lanvifen.tsa.widget.v2

import android.content.Context
import lt.lanvifen.tsa.R

enum class WidgetSectionType {
    CREDIT,
    ES_DATA,
    TOTAL_DATA;

    /**
     * The when is exhaustive, so a new constant needs a branch here.
     */
    fun getHeader(context: Context) = when (this) {
        CREDIT -> context.getString(R.string.widget_header_credit)
        TOTAL_DATA -> context.getString(R.string.widget_header_data)
        ES_DATA -> context.getString(R.string.widget_header_data_es)
    }
}
