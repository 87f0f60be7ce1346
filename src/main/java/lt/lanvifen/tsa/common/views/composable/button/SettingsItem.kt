package lt.lanvifen.tsa.common.views.composable.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.BodyMedium
import lt.lanvifen.tsa.common.utils.theme.T2Style
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

/**
 * One settings row: a leading icon and a title. The whole row is one click target.
 */
@Composable
fun SettingsItem(
    title: String,
    @DrawableRes icon: Int,
    onClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.grey100))
            .clickable(onClick = onClicked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(id = icon),
            contentDescription = null,
            tint = colorResource(id = R.color.text_primary)
        )

        HorizontalSpacer(16.dp)

        Text(
            text = title,
            color = colorResource(R.color.text_primary),
            style = T2Style.BodyMedium
        )
    }
}
