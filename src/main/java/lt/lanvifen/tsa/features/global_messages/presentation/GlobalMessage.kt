/*
 * Renders a vertical list of coloured message banners, each with an icon, title, description,
 * optional link row and a close button. Each banner's opacity comes from its own Animatable.
 * Tapping close fades that banner to zero over 400 ms and only then reports the message id through
 * onMessageDismissed. The composable never removes items itself, so what stays on screen follows
 * the messages list the caller passes back in. A link tap either opens a URL through the platform
 * URI handler or hands the message's intent to onOpenAnotherActivity.
 */
package lt.lanvifen.tsa.features.global_messages.presentation

import android.content.Intent
import android.graphics.Color.parseColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.data.local.model.LinkType
import lt.lanvifen.tsa.features.insurances.InsuranceActivity
import timber.log.Timber

@Composable
fun GlobalMessage(
    messages: List<GlobalMessageItem>,
    onMessageDismissed: (Int) -> Unit,
    onOpenAnotherActivity: (Intent) -> Unit,
    startPadding: Dp = 8.dp,
    endPadding: Dp = 8.dp,
    bottomPadding: Dp = 0.dp
) {
    // The scope is tied to this composition, so a fade still running when the list leaves the
    // screen is cancelled and never reports a dismissal.
    val scope = rememberCoroutineScope()
    LazyColumn(
        modifier = Modifier.padding(start = startPadding, end = endPadding, bottom = bottomPadding)
    ) {
        // No item key is given. The index is used only to decide whether a spacer follows the
        // item.
        itemsIndexed(messages) { index, message ->
            val visibility = remember(message) { Animatable(1f) }
            // This runs on every recomposition of the item, including each frame of a fade,
            // because visibility.value is read here.
            Timber.d("GlobalMessage composable [message.id: ${message.id}] [visibility: ${visibility.value}]")
            // Light text on dark backgrounds, dark text on light ones
            val textColor = if (Color(parseColor(message.colorCode)).luminance() < 0.5) {
                Color.White
            } else {
                Color.Black
            }
            // Merging descendants lets accessibility services treat the whole banner as one node.
            // The alpha applies before the background so the colour fades with the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {}
                    .alpha(visibility.value)
                    .background(Color(parseColor(message.colorCode)))
                    .padding(horizontal = 18.dp, vertical = 14.dp)
            ) {
                Row {
                    Icon(
                        painter = painterResource(R.drawable.ic_important_message_22dp),
                        tint = textColor,
                        contentDescription = null
                    )

                    // weight(1f) gives the text column all width left after both icons, which
                    // keeps the close icon at the far end.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .weight(1f)
                    ) {
                        Text(
                            text = message.title,
                            color = textColor,
                            style = t2Style.calloutBold
                        )
                        VerticalSpacer(4.dp)
                        Text(
                            text = message.description,
                            color = textColor,
                            style = t2Style.calloutRegular,
                        )
                        // The link row appears only when isOpenable() is true and linkText has at
                        // least one character.
                        if (message.linkType.isOpenable() && !message.linkText.isNullOrEmpty()) {
                            // The handler is read here during composition because composition
                            // locals cannot be read inside the click lambda.
                            val uriHandler = LocalUriHandler.current
                            VerticalSpacer(8.dp)
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .clickable(role = Role.Button) {
                                        Timber.d("GlobalMessage composable clickable id = [${message.id}]")
                                        // URL opens message.link. APP_LOCATION forwards the
                                        // prepared intent to the caller. Any other type throws
                                        // inside the click handler.
                                        when (message.linkType) {
                                            LinkType.URL -> uriHandler.openUri(message.link)
                                            LinkType.APP_LOCATION -> onOpenAnotherActivity(message.intentToNavigateTo)
                                            else -> throw IllegalStateException("link type not supported")
                                        }
                                    }
                                    .semantics(mergeDescendants = true) {}
                            ) {
                                Text(
                                    text = message.linkText,
                                    color = textColor,
                                    style = t2Style.calloutMedium,
                                )
                                Icon(
                                    painter = painterResource(R.drawable.right_arrow),
                                    tint = textColor,
                                    modifier = Modifier.size(20.dp),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                    // Unlike the decorative icons, this one has a content description, so screen
                    // readers announce it as a close action.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_another_one),
                        contentDescription = stringResource(R.string.btn_close),
                        modifier = Modifier.clickable {
                            // A second tap starts a new animateTo, which cancels the first
                            // coroutine. Only the run that reaches 0 reports, so double taps
                            // dismiss once.
                            scope.launch {
                                val result = visibility.animateTo(0f, animationSpec = tween(durationMillis = 400))
                                // The end reason is checked so the id is reported only when the
                                // fade actually completed.
                                if (result.endReason == AnimationEndReason.Finished) {
                                    onMessageDismissed(message.id)
                                }
                            }
                        },
                        tint = textColor
                    )
                }
            }
            // Spacers go only between banners. With two messages, index 0 gets a spacer and index
            // 1, which equals lastIndex, does not.
            if (messages.lastIndex != index) {
                VerticalSpacer(8.dp)
            }
        }
    }
}

/**
 * Shows two URL-type messages with light background codes. The second builds a real intent from
 * LocalContext, but with a URL link type that intent is never used by the click.
 */
@Preview(showBackground = true)
@Composable
private fun GlobalMessagePreview() {
    GlobalMessage(
        messages =
        listOf(
            GlobalMessageItem(
                id = 0,
                colorCode = "#BCFF84",
                title = "This is a title of a message",
                description = "This is a text of a message",
                linkText = "click here, please",
                link = "https://google.com",
                linkType = LinkType.URL,
                intentToNavigateTo = Intent(),
                clientsToDisplay = listOf(GlobalMessageDisplayLocation.MORE),
                closeOnPlanChange = false
            ),
            GlobalMessageItem(
                id = 1,
                colorCode = "#E1E1E1",
                title = "This is a title of a message 2",
                description = "This is a text of a message 2",
                linkText = "click here, please 2",
                link = "https://google.com/",
                linkType = LinkType.URL,
                intentToNavigateTo = Intent(LocalContext.current, InsuranceActivity::class.java),
                clientsToDisplay = listOf(GlobalMessageDisplayLocation.MORE),
                closeOnPlanChange = false
            )
        ),
        onMessageDismissed = {},
        onOpenAnotherActivity = {},
    )
}
