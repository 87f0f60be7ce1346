/*
 * Lists the filter categories, each with a display title; fromString matches a title exactly and
 * returns UNDEFINED when no title matches.
 */
package lt.lanvifen.tsa.common.data_models.security

enum class InternetSecurityFilterType(val title: String) {
    SECURITY("Security"),
    ADULT("Adult"),
    ENTERTAINMENT("Entertainment"),
    CRIME("Crime"),
    ADVERTISEMENT("Advertisement"),

    UNDEFINED("");

    companion object {
        fun fromString(str: String) = entries.firstOrNull { it.title == str } ?: UNDEFINED
    }
}
