/*
 * Converts the response list into domain PresaleOffers, keeping item order and turning a null name
 * into an empty string.
 */
@file:JvmName("PresaleOffersResponseKt")

package lt.lanvifen.tsa.common.data_models.response

import lt.lanvifen.tsa.common.data_models.price_plan.PresaleOffers

fun PresaleOffersResponse.toDomain(): PresaleOffers {
    return this.map { PresaleOffers.PresaleOffer(it.name ?: "", it.vasId, it.price) }.let(::PresaleOffers)
}
