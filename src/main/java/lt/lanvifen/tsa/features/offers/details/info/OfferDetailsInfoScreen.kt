/*
 * Shows an offer's detail page: a page column with a back button holding a card with an optional
 * bold title and a description. When doHandleHtml is true, the description is parsed as HTML and
 * shown in a platform TextView embedded through AndroidView. Otherwise it is shown as plain
 * Compose text. Both paths use a 21sp line height so they look alike, and tapping or scrolling the
 * page clears input focus.
 */
package lt.lanvifen.tsa.features.offers.details.info

import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun OfferDetailsInfoScreen(
    screenTitle: String,
    title: String,
    description: String,
    doHandleHtml: Boolean,
    onBackClicked: () -> Unit
) {
    // Read from the composition so the page modifier can clear focus on tap or scroll.
    val focusManager = LocalFocusManager.current

    PageContentColumn(
        hasBackButton = true,
        pageTitle = screenTitle,
        padding = PaddingValues(horizontal = 16.dp),
        onBackButtonClick = onBackClicked,
        modifier = Modifier
            .wrapContentHeight()
            .clearFocusOnTapAndScroll(focusManager)
    ) {
        VerticalSpacer(24.dp)
        ItemContainer(
            horizontalPaddingValues = 20.dp,
            verticalPaddingValue = 24.dp,
        ) {
            // An empty title skips both the text and its 24dp spacer, so the description starts
            // right at the card's padding.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    color = colorResource(R.color.grey900),
                    style = t2Style.bodyBold
                )
                VerticalSpacer(24.dp)
            }

            if (doHandleHtml) {
                // The factory builds the TextView once, while update runs again on recomposition,
                // so the HTML is parsed again each time. trim() removes trailing whitespace that
                // the parsed HTML can end with.
                AndroidView(
                    factory = { context -> TextView(context) },
                    modifier = Modifier.wrapContentSize(),
                    update = {
                        val spanned = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
                        it.text = spanned.trim()
                        it.textSize = 14f
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // Converts 21sp to pixels. For example, at a scaled density of 2 this
                            // gives 42px. Line spacing is reset first so that only this line
                            // height applies. Before API 28 the default spacing is kept.
                            val px = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                21f,
                                it.resources.displayMetrics
                            ).toInt()
                            it.setLineSpacing(0f, 1f)
                            it.setLineHeight(px)
                        }
                        it.typeface = ResourcesCompat.getFont(it.context, R.font.sans_regular)
                    },
                )
            } else {
                Text(
                    text = description,
                    color = colorResource(R.color.grey900),
                    style = t2Style.calloutRegular,
                    lineHeight = 21.sp
                )
            }
        }
        VerticalSpacer(40.dp)
    }

    // This spacer is emitted after the page column, outside it, in whatever layout calls this
    // screen.
    VerticalSpacer(40.dp)
}
