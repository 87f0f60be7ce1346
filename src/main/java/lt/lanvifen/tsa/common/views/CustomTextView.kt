/*
 * Views whose context, title and text can be reached through plain string setters.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context

interface CustomTextView {
    fun getContext(): Context

    fun setTitle(text: String)

    fun setText(text: String)
}
