/*
 * Draws one account-management card in Jetpack Compose with three parts: the account name, the
 * method of adding, and a list of login emails, each with a delete icon. The caller passes in the
 * item and two callbacks. The name is a clickable input only when the item allows editing, and a
 * click hands the whole item to aliasClickListener. Each delete icon hands its own user to
 * deleteClickListener. Label and value pairs sit in columns with merged semantics, so a screen
 * reader reads them as one element.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.InputItem
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun AccountManagementItemView(
    item: AdministratorsViewModel.AccountManagementItem,
    aliasClickListener: (AdministratorsViewModel.AccountManagementItem) -> Unit,
    deleteClickListener: (AdministratorsViewModel.AccountManagementUserItem) -> Unit
) {
    ItemContainer() {
        VerticalSpacer(height = 6.dp)
        // mergeDescendants with an empty block joins the label and the name below it into one
        // accessibility node, so they are announced together.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val canEdit = stringResource(R.string.LblTalkBackCanEdit)
            val userNameLabel = stringResource(R.string.account_management_user_name)

            Text(
                modifier = Modifier.semantics {
                    // The spoken text adds the can-edit phrase after a newline only when
                    // canEditName is true. Otherwise it is just the label, while the visible text
                    // stays the same in both cases.
                    contentDescription = if (item.canEditName) "$userNameLabel\n$canEdit" else userNameLabel
                },
                text = userNameLabel,
                color = colorResource(R.color.text_secondary),
                style = t2Style.calloutMedium
            )
            VerticalSpacer(height = 6.dp)
            // When canEditName is true, the name shows as an InputItem whose click returns the
            // whole item. When it is false, the name is plain text and cannot be clicked.
            if (item.canEditName) {
                InputItem(
                    text = item.name,
                    onClicked = { aliasClickListener(item) }
                )
            } else {
                Text(
                    text = item.name,
                    color = colorResource(R.color.text_primary),
                    style = t2Style.calloutMedium
                )
            }
        }
        VerticalSpacer(height = 20.dp)
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.account_management_method_of_adding_label),
                color = colorResource(R.color.text_secondary),
                style = t2Style.calloutMedium
            )
            VerticalSpacer(height = 6.dp)
            Text(
                text = item.methodOfAdding,
                color = colorResource(R.color.text_primary),
                style = t2Style.calloutMedium
            )
        }
        VerticalSpacer(height = 20.dp)

        Text(
            text = stringResource(R.string.account_management_login_email_label),
            color = colorResource(R.color.text_secondary),
            style = t2Style.calloutMedium
        )
        VerticalSpacer(height = 8.dp)
        // Each user gets one bordered grey row. The padding comes after the background and border
        // in the modifier chain, so the fill and border enclose the padded space.
        item.users.forEach { user ->
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.grey200))
                    .greyBorder()
                    .semantics(mergeDescendants = true) {}
                    .padding(13.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The context is read here in composable scope because the semantics block below
                // is not composable and cannot read LocalContext itself.
                val context = LocalContext.current
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // The spoken description comes from TalkbackUtils.emailToVoice, not
                            // from the raw address shown on screen.
                            contentDescription = TalkbackUtils.emailToVoice(
                                context,
                                user.email
                            )
                        }
                        .weight(1F),
                    text = user.email,
                    color = colorResource(R.color.text_primary),
                    maxLines = 1,
                    style = t2Style.calloutMedium
                )
                HorizontalSpacer(width = 8.dp)
                Image(
                    modifier = Modifier.clickable { deleteClickListener(user) },
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = stringResource(R.string.LblTalkBackDelete)
                )
            }
            // This adds a gap between rows but not after the last one. The check uses !=, so any
            // user equal to the last one also gets no gap. last() is only reached inside the loop,
            // so an empty list never calls it.
            if (item.users.last() != user) {
                VerticalSpacer(height = 8.dp)
            }
        }
    }
}

/**
 * Builds a sample item with a single user and callbacks that do nothing, so the card can be
 * rendered with fixed values.
 */
@Composable
private fun ShowPreview() {
    AccountManagementItemView(
        item = AdministratorsViewModel.AccountManagementItem(
            "name",
            "123",
            "60000000",
            true,
            "Mobile ID",
            true,
            listOf(
                AdministratorsViewModel.AccountManagementUserItem(
                    "id",
                    "email"
                )
            )
        ),
        aliasClickListener = {},
        deleteClickListener = {}
    )
}
