// Stand-in for Reword: remembers the string resource ids of inflated views' text attributes and re-applies those texts to a view tree.
package dev.b3nedikt.reword

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.b3nedikt.reword.transformer.ViewTransformer
import dev.b3nedikt.reword.util.updateTexts
import java.util.WeakHashMap

object Reword {
    private val transformers = mutableListOf<ViewTransformer<*>>(TextViewTransformer)
    private val textIdsOfViews = WeakHashMap<View, Map<String, Int>>()

    fun addViewTransformer(vararg viewTransformers: ViewTransformer<*>) {
        transformers += viewTransformers
    }

    /** Sets again the texts of the view and all views under it. */
    @JvmStatic
    fun reword(view: View) {
        applyTexts(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) reword(view.getChildAt(i))
        }
    }

    /** Keeps the string ids of the view's supported attributes and applies their texts. */
    internal fun remember(view: View, attrs: AttributeSet) {
        val names = transformersFor(view).flatMap { it.supportedAttributes }.toSet()
        val ids = (0 until attrs.attributeCount)
            .filter { attrs.getAttributeName(it) in names }
            .associate { attrs.getAttributeName(it) to attrs.getAttributeResourceValue(it, 0) }
            .filterValues { it != 0 }
        if (ids.isNotEmpty()) {
            textIdsOfViews[view] = ids
            applyTexts(view)
        }
    }

    private fun transformersFor(view: View) = transformers.filter { it.viewType.isInstance(view) }

    private fun applyTexts(view: View) {
        val ids = textIdsOfViews[view] ?: return
        transformersFor(view).forEach { transformer ->
            @Suppress("UNCHECKED_CAST")
            with(transformer as ViewTransformer<View>) {
                view.transform(ids.filterKeys { it in transformer.supportedAttributes })
            }
        }
    }

    private object TextViewTransformer : ViewTransformer<TextView> {
        override val viewType = TextView::class.java
        override val supportedAttributes = setOf("text", "hint")

        override fun TextView.transform(attrs: Map<String, Int>) {
            attrs.forEach { (attribute, resId) ->
                when (attribute) {
                    "text" -> updateTexts(resId) { text = it }
                    "hint" -> updateTexts(resId) { hint = it }
                }
            }
        }
    }
}
