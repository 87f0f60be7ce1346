/*
 * Builds reword view transformers for three custom views, so their text, description and title
 * attributes are re-applied from resources through the CustomTextView setters. createTransformers
 * passes each view class to createTransformer. Each resulting transform walks the
 * attribute-to-resource map it receives and routes each entry to a setter.
 */
package lt.lanvifen.tsa.common.views

import android.view.View
import dev.b3nedikt.reword.transformer.ViewTransformer
import dev.b3nedikt.reword.util.updateTexts
import lt.lanvifen.tsa.features.email_change.InformationPanel
import lt.lanvifen.tsa.features.empty_account.AddServicesView
import lt.lanvifen.tsa.features.internet_security.ThreatView

object CustomTextTransformers {

    @JvmStatic
    fun createTransformers(): List<ViewTransformer<*>> {
        return setOf(
            InformationPanel::class.java,
            ThreatView::class.java,
            AddServicesView::class.java
        ).map { viewClass ->
            createTransformer(viewClass)
        }
    }

    /**
     * T is limited to View subclasses that implement CustomTextView, so setText and setTitle can
     * be called on the receiver.
     */
    private fun <T> createTransformer(viewClass: Class<T>): ViewTransformer<T>
        where T : View, T : CustomTextView {
        return object : ViewTransformer<T> {
            override val viewType = viewClass

            override val supportedAttributes =
                setOf(ATTRIBUTE_TEXT, ATTRIBUTE_DESCRIPTION, ATTRIBUTE_TITLE)

            override fun T.transform(attrs: Map<String, Int>) {
                attrs.forEach { (attribute, resId) ->
                    when (attribute) {
                        // Text and description both go to setText, so a view given both keeps
                        // whichever entry the map iteration reaches last.
                        ATTRIBUTE_TEXT, ATTRIBUTE_DESCRIPTION -> {
                            updateTexts(resId) { text ->
                                setText(text.toString())
                            }
                        }
                        // Title goes to setText for ThreatView and to setTitle for
                        // AddServicesView. For any other view, InformationPanel included, the
                        // title is ignored.
                        ATTRIBUTE_TITLE -> {
                            if (this is ThreatView) {
                                updateTexts(resId) { text ->
                                    setText(text.toString())
                                }
                            } else if (this is AddServicesView) {
                                updateTexts(resId) { title ->
                                    setTitle(title.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private const val ATTRIBUTE_DESCRIPTION = "description"
    private const val ATTRIBUTE_TEXT = "text"
    private const val ATTRIBUTE_TITLE = "title"
}
