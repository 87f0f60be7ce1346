/*
 * Classifies a message's link by converting the response-side link kind into this local enum, with
 * UNKNOWN added for a missing value.
 */
package lt.lanvifen.tsa.features.global_messages.data.local.model

enum class LinkType {
    NONE,
    URL,
    APP_LOCATION,
    UNKNOWN;

    /**
     * Only URL and APP_LOCATION count as openable; NONE and UNKNOWN do not.
     */
    fun isOpenable(): Boolean = this == URL || this == APP_LOCATION


    companion object {
        fun fromResponseLinkType(type: lt.lanvifen.tsa.common.data_models.global_messages.LinkType?): LinkType {
            // A null response type is the only input that produces UNKNOWN.
            if (type == null) return UNKNOWN

            return when (type) {
                lt.lanvifen.tsa.common.data_models.global_messages.LinkType.NONE -> NONE
                lt.lanvifen.tsa.common.data_models.global_messages.LinkType.URL -> URL
                lt.lanvifen.tsa.common.data_models.global_messages.LinkType.APP_LOCATION -> APP_LOCATION
            }
        }
    }
}
