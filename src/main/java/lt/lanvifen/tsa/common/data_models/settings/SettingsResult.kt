/*
 * Wraps a list of settings responses as one result object.
 */
package lt.lanvifen.tsa.common.data_models.settings

import lt.lanvifen.tsa.common.data_models.SettingsResponse

data class SettingsResult(
    val settings: List<SettingsResponse>
)
