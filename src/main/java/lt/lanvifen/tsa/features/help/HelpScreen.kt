/*
 * Lays out the help page from a view state and three callbacks, and keeps no state of its own.
 * Every click is passed straight to the caller. The view state's loading flag is the only value
 * read.
 */
package lt.lanvifen.tsa.features.help

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * The help hub: a live chat card and a card that leads to the contact phone numbers. The chat
 * button stays disabled while the chat data is loading, because the chat window is configured
 * only once that load ends.
 */
@Composable
fun HelpScreen(
    viewState: HelpViewModel.ViewData,
    onBackClick: () -> Unit,
    onContactPhoneClick: () -> Unit,
    onLiveChatClick: () -> Unit,
) {
    // Fills the height and shows a back button whose click goes to onBackClick.
    PageContentColumn(
        modifier = Modifier.fillMaxHeight(),
        pageTitle = stringResource(R.string.menu_item_title_help),
        hasBackButton = true,
        onBackButtonClick = onBackClick,
    ) {
        // Intro text placed above both cards.
        Text(
            text = stringResource(id = R.string.contacts_header_description),
            style = t2Style.calloutRegular,
            color = colorResource(id = R.color.text_primary),
        )
        VerticalSpacer(20.dp)
        // Live chat card: centred description, then the chat button.
        ItemContainer {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.contacts_livechat_desc),
                style = t2Style.calloutRegular,
                color = colorResource(id = R.color.text_primary),
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(16.dp)
            // Trace: loading true gives enabled false, and the button stays inert; loading false
            // enables it and clicks reach onLiveChatClick.
            MainButton(
                title = stringResource(id = R.string.contacts_livechat_button),
                enabled = !viewState.loading,
                onClicked = onLiveChatClick,
            )
        }
        VerticalSpacer(20.dp)
        // Phone card, separated from the chat card by 20 dp.
        ItemContainer {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.contacts_primary_phone_description),
                style = t2Style.calloutRegular,
                color = colorResource(id = R.color.text_primary),
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(16.dp)
            // No enabled argument is passed, so this button does not depend on loading; clicks go
            // to onContactPhoneClick.
            MainButton(
                title = stringResource(id = R.string.contacts_support_scree_title),
                onClicked = onContactPhoneClick,
            )
        }
    }
}
