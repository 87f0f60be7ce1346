/*
 * Serializable common view of an offer: id, HTML content, optional action label and links, plus
 * the action to take.
 */
package lt.lanvifen.tsa.common.data_models.offers

import java.io.Serializable

interface Offer : Serializable {
    val id: Int
    val content: String
    val actionText: String?
    val action: Action
    val planTermsLink: String?
    val planTarrifsLink: String?

    enum class Action {
        OrderOffer,
        SubmitMarketingMessage,
        Unknown
    }
}
