/*
 * Describes one filter for display: its type, texts, flags and drawable resource.
 */
package lt.lanvifen.tsa.common.data_models.security

import androidx.annotation.DrawableRes

data class InternetSecurityFilter(
    val type: InternetSecurityFilterType,
    val title: String,
    val description: String,
    val hasRules: Boolean,
    val isEnabled: Boolean,
    @DrawableRes val drawableRes: Int
)
