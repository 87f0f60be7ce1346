/*
 * Fetches the device list from BrandTierApi, optionally narrowed by msisdn, and converts the
 * response to Device models. The Single variants wrap the suspend functions with rxSingle for
 * RxJava callers and accept only non-null arguments.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import lt.lanvifen.tsa.common.data_models.device.Device
import lt.lanvifen.tsa.common.data_models.device.DeviceResponse
import lt.lanvifen.tsa.common.services.sync.BrandTierApi

class DevicesRepository @Inject constructor(
    private val brandTierApi: BrandTierApi
) {
    suspend fun fetchDevices(accountNo: String?): List<Device> {
        // with(DeviceResponse) brings the toModel declared on the DeviceResponse object into scope
        // for the API result.
        return with(DeviceResponse) { brandTierApi.fetchDevices(accountNo).toModel() }
    }

    suspend fun fetchDevices(accountNo: String?, msisdn: String?): List<Device> {
        return with(DeviceResponse) { brandTierApi.fetchDevices(accountNo, msisdn).toModel() }
    }

    fun fetchDevicesSingle(accountNo: String): Single<List<Device>> = rxSingle { fetchDevices(accountNo) }
    fun fetchDevicesSingle(accountNo: String, msisdn: String): Single<List<Device>> = rxSingle { fetchDevices(accountNo, msisdn) }
}
