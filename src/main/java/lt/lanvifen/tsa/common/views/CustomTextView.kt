package lt.lanvifen.tsa.common.views

import android.content.Context

/**
 * Views whose text CustomTextTransformers can set from string resources.
 */
interface CustomTextView {
    val context: Context

    fun setTitle(text: String)

    fun setText(text: String)
}
