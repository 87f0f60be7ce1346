/*
 * Holds the client name a fetched global message must carry to be displayed.
 */
package lt.lanvifen.tsa.features.global_messages.domain.use_case

internal const val APP_CLIENT_TO_DISPLAY = "apps"
