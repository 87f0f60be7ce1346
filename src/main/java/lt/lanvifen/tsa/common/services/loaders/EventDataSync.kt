/*
 * Loading event of flag and tag, built only through the companion factories; asEmpty reports
 * loading.
 */
package lt.lanvifen.tsa.common.services.loaders

data class EventDataSync private constructor(val isLoading: Boolean, val tag: String) {

    companion object {
        fun asEmpty() = EventDataSync(true, "")

        fun startLoading(tag: String) = EventDataSync(true, tag)

        fun stopLoading(tag: String) = EventDataSync(false, tag)
    }
}
