/*
 * Optional texts and display switches for a failure result view. The texts default to null and
 * every switch defaults to on.
 */
package lt.lanvifen.tsa.common.views

data class ResultViewFailureInfo(
    val title: String? = null,
    val message: String? = null,
    val actionButtonText: String? = null,
    val overrideBackButton: Boolean = true,
    val displayShakeToReportInfo: Boolean = true,
    val displayActionAnimation: Boolean = true
)
