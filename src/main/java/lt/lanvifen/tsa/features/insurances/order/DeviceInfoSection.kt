/*
 * Renders an insurable device as a bordered card holding an optional icon, the model name and a
 * chevron that opens a block of make, model and IMEI rows. The one composable keeps two remembered
 * values: a boolean expansion flag and an Animatable chevron angle. Tapping the chevron flips the
 * flag. The recomposition that follows restarts a LaunchedEffect that animates the angle, and it
 * adds or drops the detail rows. Semantics merging groups each label with its value so a screen
 * reader reads them together.
 */
package lt.lanvifen.tsa.features.insurances.order

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * When imageRes is null no icon is drawn, but the spacer after it still is, so the text column
 * keeps a 16dp inset. The three strings are shown as given, and empty ones render as blank text.
 */
@Composable
fun DeviceInfoSection(
    @DrawableRes imageRes: Int? = null,
    manufacturer: String,
    model: String,
    imei: String,
) {
    // Starts collapsed. Plain remember keeps the flag across recompositions, but it is lost when
    // the composition is rebuilt, for example on a configuration change.
    val expanded = remember { mutableStateOf(false) }
    // Angle in degrees: 0 points the chevron down and -180 turns it up. The rotate modifier reads
    // its value, so each animation frame updates the drawn chevron.
    val chevronRotation = remember { Animatable(0f) }
    // This spacer sits outside the Column, so it is emitted into whatever layout the caller places
    // this section in.
    VerticalSpacer(height = 24.dp)
    // The outer merge groups the section title with the card for accessibility services. Inner
    // rows that merge on their own stay separate nodes.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.subtitle_insurable_devices),
            color = colorResource(id = R.color.grey900),
            style = t2Style.bodyBold
        )
        VerticalSpacer(height = 16.dp)
        ItemContainer(
            horizontalPaddingValues = 16.dp,
            verticalPaddingValue = 12.dp,
            backgroundColor = R.color.grey100,
            borderColor = R.color.grey300
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is tinted grey900 whatever the drawable's colours are. It has no
                // content description, so screen readers skip it as decoration.
                imageRes?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                        tint = colorResource(id = R.color.grey900)
                    )
                }
                HorizontalSpacer(width = 16.dp)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The content description is set to the same model text, so it is announced as
                    // one string.
                    Text(
                        text = model,
                        modifier = Modifier.semantics { contentDescription = model },
                        color = colorResource(id = R.color.grey900),
                        style = t2Style.bodyRegular
                    )
                    VerticalSpacer(height = 4.dp)
                    // The row fills the width and uses SpaceBetween, which pins the label to the
                    // start and the chevron to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true) {},
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.label_device_info),
                            color = colorResource(id = R.color.grey900),
                            style = t2Style.calloutMedium
                        )
                        // The effect is keyed on the flag, so every tap cancels the running
                        // animation and starts a new one from the current angle. For example, a
                        // second tap at -90 animates from -90 back to 0 with no jump. On first
                        // composition it runs animateTo(0f) from 0, which changes nothing.
                        LaunchedEffect(key1 = expanded.value) {
                            if (expanded.value) {
                                chevronRotation.animateTo(-180f)
                            } else {
                                chevronRotation.animateTo(0f)
                            }
                        }

                        // The label names the action a tap will do: "collapse" while expanded and
                        // "expand" while collapsed. The id is chosen first and resolved after,
                        // because stringResource must run in composition.
                        val talkBackLabel = if (expanded.value) {
                            R.string.LblTalkBackCollapse
                        } else {
                            R.string.LblTalkBackExpand
                        }.let { stringResource(id = it) }

                        // Passing this source with indication = null means no ripple is drawn on
                        // tap. Role.Button makes accessibility services announce the chevron as a
                        // button.
                        val interactionSource =
                            remember { MutableInteractionSource() }

                        // Only the chevron image takes clicks; the label beside it does not toggle
                        // anything.
                        Image(
                            painter = painterResource(id = R.drawable.ic_chevron_down),
                            contentDescription = talkBackLabel,
                            modifier = Modifier
                                .rotate(chevronRotation.value)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    role = Role.Button,
                                    onClick = { expanded.value = !expanded.value }
                                ),
                            colorFilter = ColorFilter.tint(
                                color = colorResource(
                                    id = R.color.grey900
                                )
                            )
                        )
                    }
                    // The details are composed only while expanded, so they appear and vanish at
                    // once, while the chevron rotates over time.
                    if (expanded.value) {
                        VerticalSpacer(height = 8.dp)
                        // Each detail row merges its grey500 label and grey900 value into one
                        // accessibility node.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics(mergeDescendants = true) {},
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.label_device_make),
                                color = colorResource(id = R.color.grey500),
                                style = t2Style.calloutRegular
                            )
                            Text(
                                text = manufacturer,
                                color = colorResource(id = R.color.grey900),
                                style = t2Style.calloutRegular
                            )
                        }
                        VerticalSpacer(height = 4.dp)
                        // This row repeats the same model string shown as the card's headline.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics(mergeDescendants = true) {},
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.label_device_model),
                                color = colorResource(id = R.color.grey500),
                                style = t2Style.calloutRegular
                            )
                            Text(
                                text = model,
                                color = colorResource(id = R.color.grey900),
                                style = t2Style.calloutRegular
                            )
                        }
                        // The 4dp gaps match the one used between the other detail rows.
                        VerticalSpacer(height = 4.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics(mergeDescendants = true) {},
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.devices_imei),
                                color = colorResource(id = R.color.grey500),
                                style = t2Style.calloutRegular
                            )
                            // Like the model headline, the IMEI text carries an equal content
                            // description, so it is read as the given string.
                            Text(
                                text = imei,
                                modifier = Modifier.semantics { contentDescription = imei },
                                color = colorResource(id = R.color.grey900),
                                style = t2Style.calloutRegular
                            )
                        }
                    }
                }
            }
        }
    }

}
