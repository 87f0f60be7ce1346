/*
 * Holds loaded internet security data as display-ready strings and flags, as one kind of
 * InternetSecurityViewState.
 */
package lt.lanvifen.tsa.features.internet_security

data class InternetSecurityDataViewState(
    val id: Int,
    val planTitle: String,
    val statisticsHeader: String,
    val isActive: Boolean,
    val isPending: Boolean,
    val price: String,
    val voicedPrice: String,
    val maliciousCount: String,
    val malwareCount: String,
    val phishingCount: String,
    val hasThreats: Boolean,
    val isAdmin: Boolean,
    val accountNo: String,
) : InternetSecurityViewState() {

    /**
     * An id of -1 hides the order option, and any other id shows it.
     */
    val isOrderVisible get() = id != -1

}
