/*
 * Holds one global message after mapping: its text and colour, the link and its kind, a
 * ready-built Intent for navigation, the screens to show it on, and whether it closes on a plan
 * change.
 */
package lt.lanvifen.tsa.features.global_messages.data.local.model

import android.content.Intent

data class GlobalMessageItem(
    val id: Int,
    val colorCode: String,
    val title: String,
    val description: String,
    val linkText: String?,
    val link: String,
    val linkType: LinkType,
    val intentToNavigateTo: Intent,
    val clientsToDisplay: List<GlobalMessageDisplayLocation>,
    val closeOnPlanChange: Boolean
)
