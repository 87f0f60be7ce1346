// Stand-in for Reword's updateTexts: hands the text of a string resource, read through the view's resources, to an updater.
package dev.b3nedikt.reword.util

import android.view.View

fun View.updateTexts(resId: Int, updater: (CharSequence) -> Unit) {
    updater(resources.getText(resId))
}
