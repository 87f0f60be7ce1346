/*
 * Draws one account entry: an icon, the title, an optional description, a coloured permission dot
 * with its label, and a chevron that reports taps through expandClickListener. The view keeps no
 * expansion flag of its own. Each composition reads account.expanded to choose the chevron's
 * target angle, its spoken hint and whether the lower panel appears. The lower panel holds a
 * divider, two management rows shown only to admins, and a remove button. Every click hands the
 * same AccountItem back to the matching listener.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * The container merges its descendants' semantics, so a screen reader treats the whole entry as
 * one node. Clickable children still keep their own actions.
 */
@Composable
fun AccountItemView(
    account: MyAccountsViewModel.AccountItem,
    expandClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
    removeClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
    administratorsClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
    limitedUsersClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
) = ItemContainer(
    Modifier.semantics(mergeDescendants = true) {}
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        Image(
            painterResource(id = account.accountImageResId),
            contentDescription = null
        )

        HorizontalSpacer(16.dp)

        // weight(1f) gives this column only the width left over after the icon, the spacers and
        // the chevron. Long text then wraps instead of pushing the chevron out of the row.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = account.title,
                style = t2Style.bodyBold,
                color = colorResource(id = R.color.text_primary)
            )

            // An empty description drops both the text and its 5dp spacer, so the title sits
            // directly above the 10dp gap.
            if (account.description.isNotEmpty()) {
                VerticalSpacer(5.dp)
                Text(
                    text = account.description,
                    style = t2Style.calloutRegular,
                    color = colorResource(id = R.color.text_primary),
                    modifier = Modifier.semantics {
                        // The spoken label replaces the visible text with the title plus the
                        // description, with the digits split. For example, a title of "Main" and a
                        // description of "Number: 4021" is read as "Main, Number: 4 0 2 1".
                        contentDescription =
                            "${account.title}, ${splitDigitsAfterColon(account.description)}"
                    }
                )
            }

            VerticalSpacer(10.dp)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The border is 4dp wide on an 8dp circle, which is half the size, so it fills the
                // whole shape and shows as a solid dot. The dot is blue for admins and grey200 for
                // everyone else.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .border(
                            4.dp,
                            color = colorResource(
                                id = if (account.isAdmin) R.color.blue else R.color.grey200
                            ),
                            shape = CircleShape
                        )
                )

                HorizontalSpacer(8.dp)

                Text(
                    text = account.permissions,
                    style = t2Style.calloutBold,
                    color = colorResource(id = R.color.text_primary)
                )
            }
        }

        HorizontalSpacer(16.dp)

        // The remembered Animatable survives recompositions and always starts at 0f, pointing
        // down. An item first composed with expanded true therefore rotates from 0 to 180 when it
        // first appears, instead of starting upright.
        val animateExpansionRotation = remember { Animatable(0f) }
        // The effect is keyed on expanded, so each toggle cancels any animation still running and
        // starts a new one. The new animation continues from the current angle, so a quick double
        // tap reverses smoothly instead of jumping.
        LaunchedEffect(account.expanded) {
            animateExpansion(account, animateExpansionRotation)
        }

        val interactionSource = remember { MutableInteractionSource() }
        // The hint names the action a tap will perform, not the current state. An expanded item
        // announces collapse, and a collapsed item announces expand.
        val talkbackText = stringResource(
            id = if (account.expanded) R.string.LblTalkBackCollapse else R.string.LblTalkBackExpand
        )
        // The ripple is passed with bounded = false, so the press feedback spreads beyond the
        // small icon's bounds. Both the ripple and the click use the remembered interaction
        // source.
        Image(
            modifier = Modifier
                .rotate(animateExpansionRotation.value)
                .clickable(
                    interactionSource,
                    @Suppress("DEPRECATION_ERROR") rememberRipple(false),
                    onClick = { expandClickListener(account) }
                ),
            painter = painterResource(id = R.drawable.ic_chevron_down),
            contentDescription = talkbackText,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.text_primary))
        )

        HorizontalSpacer(5.dp)
    }

    // The expanded panel is emitted after the Row inside the same container, so it appears below
    // the summary line.
    if (account.expanded) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            VerticalSpacer(16.dp)

            Divider(
                color = colorResource(id = R.color.grey300)
            )

            VerticalSpacer(16.dp)

            // Non-admin accounts skip this grey bordered block and its trailing spacer. They see
            // only the divider and the remove button.
            if (account.isAdmin) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(id = R.color.grey100))
                        .greyBorder(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The first argument chooses the entry type. true produces the administrators
                    // entry, wired to administratorsClickListener. false below produces the
                    // limited users entry, wired to limitedUsersClickListener.
                    ManagementItem(true, account, administratorsClickListener)

                    Divider(
                        color = colorResource(id = R.color.grey300)
                    )

                    ManagementItem(false, account, limitedUsersClickListener)
                }

                VerticalSpacer(16.dp)
            }

            CustomOutlinedButton(
                title = stringResource(id = R.string.account_management_remove),
                onClicked = { removeClickListener(account) }
            )
        }
    }
}

/**
 * The admin flag picks both the icon and the label. The whole row is clickable with Role.Button,
 * so accessibility services announce it as a button. The padding comes after clickable, so the
 * touch and ripple area includes the 12dp inset.
 */
@Composable
private fun ManagementItem(
    admin: Boolean,
    account: MyAccountsViewModel.AccountItem,
    clickListener: (MyAccountsViewModel.AccountItem) -> Unit
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = { clickListener(account) })
            .padding(12.dp)
    ) {

        Image(
            painter = painterResource(
                id = if (admin) {
                    R.drawable.ic_account_personal_admin
                } else {
                    R.drawable.ic_account_personal_limited
                }
            ),
            contentDescription = null
        )

        HorizontalSpacer(16.dp)

        Text(
            modifier = Modifier.fillMaxWidth().weight(1f),
            text = stringResource(id = if (admin) R.string.account_management_administrators else R.string.account_management_limited_users),
            style = t2Style.bodyMedium,
            color = colorResource(id = R.color.text_primary)
        )

        // The down chevron is reused and rotated by -90 degrees, which is counterclockwise, so it
        // points right. It is fixed at 24dp square, and null content description leaves it silent.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_down),
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .rotate(-90f),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.text_primary))
        )
    }
}

// Turns the chevron up while the item is expanded and back down when it collapses
private suspend fun animateExpansion(
    account: MyAccountsViewModel.AccountItem,
    rotation: Animatable<Float, AnimationVector1D>
) {
    // 180 degrees turns the down chevron to point up. This call suspends until the animation ends
    // or the effect is cancelled by the next toggle.
    rotation.animateTo(if (account.expanded) 180f else 0f)
}

// Spaces out the digits that follow a colon so screen readers read them one by one
private fun splitDigitsAfterColon(input: String): String {
    // Group 1 captures the colon and any whitespace after it. Group 2 captures the run of one or
    // more digits that follows. Digits not preceded by a colon are left alone, so "12:30" becomes
    // "12:3 0".
    val regex = Regex("(:\\s*)(\\d+)")
    // find only tests whether any match exists. With no match the input is returned unchanged.
    val match = regex.find(input)

    return match?.let {
        // Each match is rebuilt from its own groups. The replacement holds only a colon,
        // whitespace, digits and spaces, and the lambda result is inserted literally.
        regex.replace(input) { m ->
            val prefix = m.groupValues[1]
            // Each digit becomes its own token joined by single spaces. "PIN: 0042" becomes "PIN:
            // 0 0 4 2", and "A:1 B:23" becomes "A:1 B:2 3", since every match is rewritten.
            val digits = m.groupValues[2].toCharArray().joinToString(" ")
            prefix + digits
        }
    } ?: input
}

@Preview
@Composable
private fun ShowPreview() {
    // The preview sets expanded and isAdmin to true, so it renders the full layout: the upright
    // chevron, both management rows and the remove button. All four listeners are no-op lambdas.
    AccountItemView(
        MyAccountsViewModel.AccountItem(
            "123",
            "",
            "",
            "User Account 1",
            "A regular user account with full access. Long text Long text Long text",
            "You aren't administrator",
            R.drawable.ic_account_personal_admin,
            expanded = true,
            isAdmin = true
        ), {}, {}, {}, {}
    )
}
