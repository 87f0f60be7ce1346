/*
 * Holds one reusable composable lambda that draws a horizontal divider, passing Color.Unspecified
 * as its colour.
 */
package lt.lanvifen.tsa.features.help.contact_phone

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val lambda_1: @Composable () -> Unit = @Composable {
        HorizontalDivider(color = Color.Unspecified)
}
