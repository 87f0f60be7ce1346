package lt.lanvifen.tsa.features.offers

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of the offer confirmation layout that shows an offer's HTML content.
 */
class HtmlWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
