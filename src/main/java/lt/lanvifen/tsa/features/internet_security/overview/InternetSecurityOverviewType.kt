/*
 * Defines the overview filter types, each with a label resource, an optional icon and a numeric id
 * that parse maps back to its type.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import lt.lanvifen.tsa.R

enum class InternetSecurityOverviewType(
    val nameResId: Int,
    val drawableResId: Int?,
    val valueId: Int
) {
    /**
     * ALL is the only entry without an icon, and its id is -1.
     */
    ALL(R.string.internet_security_overview_all, null, -1),
    MALICIOUS(R.string.internet_security_overview_malicious, R.drawable.ic_is_malicious, 0),
    MALWARE(R.string.internet_security_overview_malware, R.drawable.ic_is_malware, 1),
    PHISHING(R.string.internet_security_overview_phishing, R.drawable.ic_is_phishing, 2);

    companion object {

        /**
         * Returns the first entry whose valueId equals id, so 1 gives MALWARE; an id with no match
         * throws.
         */
        fun parse(id: Int): InternetSecurityOverviewType {
            return values().find { it.valueId == id }!!
        }
    }
}
