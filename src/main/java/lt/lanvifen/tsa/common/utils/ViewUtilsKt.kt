/*
 * Shorthand extensions that set a view's visibility, or apply the regular or bold slab font
 * resource to an AppCompatTextView. The JvmName annotation fixes the Java-facing class name as
 * ViewUtilsKt.
 */
@file:JvmName("ViewUtilsKt")

package lt.lanvifen.tsa.common.utils

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import lt.lanvifen.tsa.R

fun View.visible() {
    visibility = android.view.View.VISIBLE
}

fun View.gone() {
    visibility = android.view.View.GONE
}

fun View.invisible() {
    visibility = android.view.View.INVISIBLE
}

fun AppCompatTextView.applyFontRegularT2() {
    typeface = ResourcesCompat.getFont(context, R.font.slab_regular)
}

fun AppCompatTextView.applyFontBoldT2() {
    typeface = ResourcesCompat.getFont(context, R.font.slab_bold)
}
