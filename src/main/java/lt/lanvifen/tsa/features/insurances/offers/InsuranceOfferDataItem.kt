/*
 * Parcelable data for one device-insurance offer card, with display text and image, the spoken
 * price, and the Device and offers behind the card.
 */
package lt.lanvifen.tsa.features.insurances.offers

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

import lt.lanvifen.tsa.common.data_models.device.Device
import lt.lanvifen.tsa.common.data_models.insurance.DeviceInsuranceOffer

@Parcelize
data class InsuranceOfferDataItem(
    val title: String,
    @DrawableRes val imagesResId: Int,
    val description: String,
    val priceTextVoiced: String,
    val priceText: String,
    val device: Device,
    val offers: List<DeviceInsuranceOffer>
) : InsuranceOfferItem(), Parcelable
