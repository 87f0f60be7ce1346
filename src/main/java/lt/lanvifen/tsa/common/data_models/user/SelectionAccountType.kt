/*
 * Account types keyed by lowercase strings.
 */
package lt.lanvifen.tsa.common.data_models.user

enum class SelectionAccountType(val type: String) {
    WATCH("watch"),
    MBB_ESIM("mbb_esim"),
    MBB("mbb"),
    ESIM("esim"),
    VOICE("voice"),
    FTTP("fttp"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromString(type: String?): SelectionAccountType {
            return entries.find { it.type == type } ?: VOICE
        }
    }
}
