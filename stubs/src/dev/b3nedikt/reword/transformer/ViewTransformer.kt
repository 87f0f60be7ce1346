// Stand-in for Reword's ViewTransformer: sets the texts of one kind of view from the string resource ids of its layout attributes.
package dev.b3nedikt.reword.transformer

import android.view.View

interface ViewTransformer<T : View> {
    val viewType: Class<in T>
    val supportedAttributes: Set<String>

    fun T.transform(attrs: Map<String, Int>)
}
