/*
 * Renders the card for a customer's active Go3 subscription: a header with package name, price and
 * binding date, then optional theme, set-top box and email sections, and a cancel button at the
 * bottom. ActiveOffer only reads the Go3ActivePackageItem it is given and passes taps on the two
 * edit icons and the cancel button out through its three callbacks. The item's pendingChange flag
 * becomes one enabled state shared by all three controls. Each section is merged into a single
 * TalkBack heading, and its inner texts replace their spoken form with price, date or email voice
 * conversions. Go3ThemeViewItem draws one theme row, and the preview feeds sample data.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Date
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.DateUtils
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.calloutBold
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * Stateless: the card changes only when it is recomposed with a new item. The theme section
 * appears only when themeItems is non-empty, the set-top box section only when stb.hasStb is true,
 * and the email section only when email is non-empty.
 */
@Composable
fun ActiveOffer(
    activeOffer: Go3ActivePackageItem,
    onEditThemeClick: () -> Unit,
    onEditEmailClick: () -> Unit,
    onCancelClick: () -> Unit
) {

    // While a change is pending, the theme edit icon, the email edit icon and the cancel button
    // are all disabled until pendingChange turns false.
    val enabled = activeOffer.pendingChange.not()

    // The cancel button is a child of this outer column, not of the row below, so it spans the
    // full padded width instead of starting after the logo and its 12dp spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.grey100),
            )
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Decorative logo: a null contentDescription keeps TalkBack from announcing it.
            Image(
                painter = painterResource(id = R.drawable.ic_go3),
                contentDescription = null,
                modifier = Modifier.width(32.dp).height(32.dp),
            )
            HorizontalSpacer(12.dp)
            // Read here because stringResource is composable and cannot be called inside the
            // non-composable semantics lambda below. LocalContext.current is read outside the
            // lambdas for the same reason.
            val talkBackPlus = stringResource(id = R.string.LblTalkBackPlus)
            // weight(1f) gives this column all the width left after the 32dp logo and the 12dp
            // spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Merging groups the name, price and date into one focusable heading. The custom
                // contentDescriptions set on the children are merged into that node.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {
                            heading()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every "+" is replaced, including a trailing one. In the preview name "Go3 TV
                    // + Filmai + Sportas su Discovery+", all three pluses become a line break
                    // followed by the LblTalkBackPlus text.
                    Text(
                        text = activeOffer.go3Package.name,
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            // TalkBack reads the "+" sign as a spoken word on a new line
                            contentDescription =
                                activeOffer.go3Package.name.replace("+", "\n$talkBackPlus")
                        },
                        color = colorResource(id = R.color.grey900),
                        style = t2Style.bodyBold,
                    )

                    // An empty price string skips both the text and its 8dp spacer, so no gap is
                    // left behind.
                    if (activeOffer.go3Package.price.isNotEmpty()) {
                        VerticalSpacer(8.dp)
                        val context = LocalContext.current
                        Text(
                            text = activeOffer.go3Package.price,
                            modifier = Modifier.semantics(mergeDescendants = false) {
                                // PriceToVoice turns the displayed price into a spoken phrase. It
                                // uses the context captured just above.
                                contentDescription = PriceToVoice.convert(
                                    context = context,
                                    price = activeOffer.go3Package.price
                                )
                            },
                            color = colorResource(id = R.color.grey900),
                            style = t2Style.calloutRegular,
                        )
                    }
                    // When bindingDate is null, the whole "active until" row and its spacer are
                    // skipped.
                    activeOffer.go3Package.bindingDate?.let { bindingDate ->
                        VerticalSpacer(8.dp)
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The label is drawn in grey500 so it reads as secondary to the
                            // grey900 date beside it.
                            Text(
                                text = stringResource(R.string.go3_active_until),
                                color = colorResource(id = R.color.grey500),
                                style = t2Style.calloutRegular,
                            )
                            HorizontalSpacer(4.dp)
                            Text(
                                text = DateUtils.dateToString(bindingDate),
                                modifier = Modifier
                                    .semantics(mergeDescendants = false) {
                                        // The spoken date is built from the same string that is
                                        // shown, so the display and the voice form cannot
                                        // disagree.
                                        contentDescription = DateToVoice.formatYearMonthDay(
                                            DateUtils.dateToString(
                                                bindingDate
                                            )
                                        )

                                    },
                                color = colorResource(id = R.color.grey900),
                                style = t2Style.calloutRegular,
                            )
                        }
                    }
                }

                // Every optional section below also ends with its own 24dp spacer. As a result,
                // the last thing in this column is always a 24dp gap above the cancel button,
                // whichever sections are present.
                VerticalSpacer(24.dp)
                if (activeOffer.themeItems.isNotEmpty()) {
                    // The title, edit icon and theme rows become one heading node. The IconButton
                    // is clickable, so it stays a separate focus target inside it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true, properties = {
                                heading()
                            }),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = stringResource(id = R.string.go3_active_theme_package),
                                color = colorResource(id = R.color.grey900),
                                style = t2Style.bodyBold,
                            )

                            HorizontalSpacer(4.dp)
                            // The lambda wraps the callback, and the enabled flag stops clicks
                            // while a change is pending.
                            IconButton(
                                onClick = { onEditThemeClick.invoke() },
                                enabled = enabled
                            ) {
                                // The description is the edit label, a space, then the section
                                // title, so TalkBack says which section the button edits. Because
                                // tint is given explicitly, the IconButton's disabled content
                                // alpha is not applied, so the dimming to 0.3 is done here by
                                // hand.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_edit),
                                    contentDescription = stringResource(id = R.string.LblTalkBackEdit)
                                            + " " + stringResource(id = R.string.go3_active_theme_package),
                                    modifier = Modifier
                                        .alpha(alpha = if (enabled) 1f else 0.3f),
                                    tint = colorResource(id = R.color.grey900)
                                )
                            }
                        }
                        VerticalSpacer(8.dp)

                        // A 4dp spacer goes only between rows. With three items (lastIndex 2),
                        // spacers follow indices 0 and 1 but not 2.
                        activeOffer.themeItems.forEachIndexed { index, item ->
                            Go3ThemeViewItem(item = item)
                            if (index != activeOffer.themeItems.lastIndex) {
                                VerticalSpacer(4.dp)
                            }
                        }

                    }
                    VerticalSpacer(24.dp)
                }

                // The stb object is always present; hasStb alone decides whether its section is
                // drawn.
                if (activeOffer.stb.hasStb) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true, properties = {
                                heading()
                            }),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = activeOffer.stb.name,
                            color = colorResource(id = R.color.grey900),
                            style = t2Style.bodyBold,
                        )
                        VerticalSpacer(8.dp)

                        // This is the spoken version. When cannotCancel() is true, it joins the
                        // contract-until label with the voice form of the formatted binding date;
                        // otherwise it uses the open-ended string.
                        val spokenStbDate = if (activeOffer.stb.cannotCancel()) {
                            val contractUntil = stringResource(R.string.go3_contract_until)
                            val spokenDate = DateUtils.dateToString(activeOffer.stb.bindingDate)
                            "$contractUntil ${DateToVoice.formatYearMonthDay(spokenDate)}"
                        } else {
                            stringResource(R.string.go3_open_ended)
                        }


                        // This is the visible version. It uses the same cannotCancel() branch as
                        // the spoken one but shows the raw formatted date string.
                        val date = if (activeOffer.stb.cannotCancel()) {
                            stringResource(R.string.go3_contract_until) + " " + DateUtils.dateToString(
                                activeOffer.stb.bindingDate
                            )
                        } else {
                            stringResource(R.string.go3_open_ended)
                        }

                        // The contentDescription makes TalkBack read spokenStbDate instead of the
                        // visible date text.
                        Text(
                            text = date,
                            modifier = Modifier
                                .semantics(mergeDescendants = false) {
                                    contentDescription = spokenStbDate
                                },
                            color = colorResource(id = R.color.grey900),
                            style = t2Style.calloutRegular,
                        )
                    }
                    VerticalSpacer(24.dp)
                }

                // The email section is shown only for a non-empty address.
                if (activeOffer.email.isNotEmpty()) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true, properties = {
                                heading()
                            }),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = stringResource(id = R.string.go3_active_email),
                                color = colorResource(id = R.color.grey900),
                                style = t2Style.bodyBold,
                            )

                            // This gap is 8dp, wider than the 4dp used before the theme edit icon.
                            HorizontalSpacer(8.dp)
                            IconButton(
                                onClick = { onEditEmailClick.invoke() },
                                enabled = enabled
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_edit),
                                    contentDescription = stringResource(id = R.string.LblTalkBackEdit)
                                            + " " + stringResource(id = R.string.go3_active_email),
                                    modifier = Modifier
                                        .alpha(alpha = if (enabled) 1f else 0.3f),
                                    tint = colorResource(id = R.color.grey900)
                                )
                            }
                        }

                        val context = LocalContext.current
                        Text(
                            text = activeOffer.email,
                            modifier = Modifier
                                .semantics(mergeDescendants = false) {
                                    // emailToVoice builds the spoken form of the address from the
                                    // same string that is displayed.
                                    contentDescription = TalkbackUtils.emailToVoice(
                                        context = context,
                                        email = activeOffer.email
                                    )
                                },
                            color = colorResource(id = R.color.grey900),
                            style = t2Style.calloutRegular,
                        )
                    }
                    VerticalSpacer(24.dp)
                }
            }
        }

        // The cancel button shares the enabled flag with the edit icons, so it is disabled while
        // pendingChange is true.
        CustomOutlinedButton(
            title = stringResource(id = R.string.go3_btn_cancel),
            enabled = enabled,
            onClicked = { onCancelClick.invoke() }
        )
    }
}

/**
 * Draws one theme row: a checkmark, then the theme name and an optional price. FlowRow is why the
 * experimental layout opt-in is required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Go3ThemeViewItem(
    item: Go3ActivePackageItem.Go3ThemeItem
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Decorative checkmark: a null contentDescription keeps TalkBack from announcing it.
        Image(
            painter = painterResource(id = R.drawable.ic_checkmark_24dp),
            contentDescription = null,
            modifier = Modifier.width(24.dp).height(24.dp),
        )

        HorizontalSpacer(4.dp)

        // When the name leaves no room, the price wraps onto the next line, as with the long
        // "Product C, …" name in the preview. Items sit 8dp apart horizontally, and wrapped lines
        // sit 4dp apart.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = item.name,
                color = colorResource(id = R.color.grey900),
                style = t2Style.calloutBold,
            )

            // An empty price string leaves only the name in the flow.
            if (item.price.isNotEmpty()) {
                val context = LocalContext.current
                Text(
                    text = item.price,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        contentDescription = PriceToVoice.convert(
                            context = context,
                            price = item.price
                        )
                    },
                    color = colorResource(id = R.color.grey900),
                    style = t2Style.calloutRegular,
                )
            }
        }
    }
}

/**
 * pendingChange is true, so the preview shows the disabled state: both edit icons are dimmed to
 * 0.3 and the cancel button is disabled. Three themes, a non-empty email and hasStb = true make
 * every optional section appear.
 */
@Preview
@Composable
private fun GridItemPreview() {
    ActiveOffer(
        activeOffer = Go3ActivePackageItem(
            go3Package = Go3ActivePackageItem.Go3Package(
                name = "Go3 TV + Filmai + Sportas su Discovery+",
                price = "9,91 € / mėn.",
                bindingDate = Date(),
                imageFromRes = R.drawable.ic_go3_default
            ),
            themeItems = listOf(
                Go3ActivePackageItem.Go3ThemeItem(
                    id = 0,
                    name = "Product A",
                    price = "$14.99",
                ),
                Go3ActivePackageItem.Go3ThemeItem(
                    id = 0,
                    name = "Product B",
                    price = "$14.99",
                ),
                Go3ActivePackageItem.Go3ThemeItem(
                    id = 0,
                    name = "Product C, Product C, Product C, Product C",
                    price = "$14.99",
                )
            ),
            email = "user@mail.example",
            stb = Go3ActivePackageItem.Go3Stb(
                name = "TV priedelis",
                bindingDate = null,
                hasStb = true,
            ),
            pendingChange = true
        ),
        onEditThemeClick = {

        },
        onEditEmailClick = {

        },
        onCancelClick = {

        }
    )
}
