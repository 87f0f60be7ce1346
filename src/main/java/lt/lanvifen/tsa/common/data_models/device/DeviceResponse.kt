/*
 * Describes the device list JSON read with Gson and converts it into the app's Device model. Each
 * entry pairs device information with leasing information, and either may be null. toModel
 * flattens each entry into one Device. Leasing duration and its unit are parsed but not copied
 * into the model.
 */
package lt.lanvifen.tsa.common.data_models.device

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class DeviceResponse(
    @SerializedName("devices")
    val devices: List<Device>?
) {
    data class Device(
        @SerializedName("deviceInformation")
        val deviceInformation: DeviceInformation?,
        @SerializedName("leasingInformation")
        val leasingInformation: LeasingInformation?
    ) {
        data class DeviceInformation(
            @SerializedName("imei")
            val imei: String?,
            @SerializedName("manufacturer")
            val manufacturer: String?,
            @SerializedName("model")
            val model: String?,
            @SerializedName("msisdn")
            val msisdn: String?,
            @SerializedName("category")
            val category: String?
        )

        data class LeasingInformation(
            @SerializedName("duration")
            val duration: Int?,
            @SerializedName("durationUnit")
            val durationUnit: String?,
            @SerializedName("endDate")
            val endDate: Date?,
            @SerializedName("price")
            val price: BigDecimal?
        )
    }

    companion object {
        // The nested Device shadows the domain model here, so the latter is named in full
        fun DeviceResponse.toModel(): List<lt.lanvifen.tsa.common.data_models.device.Device> = this.devices?.map {
            val deviceInformation = it.deviceInformation
            // A missing model becomes "" because the domain Device needs a non-null model. An
            // entry with no deviceInformation still yields a Device, with model "" and category
            // UNKNOWN.
            lt.lanvifen.tsa.common.data_models.device.Device(
                model = deviceInformation?.model.orEmpty(),
                imei = deviceInformation?.imei,
                manufacturer = deviceInformation?.manufacturer,
                msisdn = deviceInformation?.msisdn,
                category = DeviceCategory.fromResponseType(deviceInformation?.category),
                leasingEndDate = it.leasingInformation?.endDate,
                leasingPrice = it.leasingInformation?.price
            )
        } ?: listOf()
    }
}
