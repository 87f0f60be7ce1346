/*
 * Contract the devices screen implements so its presenter can show devices, loading, an
 * empty-state link or errors.
 */
package lt.lanvifen.tsa.features.my_devices

import lt.lanvifen.tsa.common.presenters.Presenter

interface DevicesView : Presenter.View {
    fun showDevices(devices: List<DeviceItem>)
    fun startShimmer()
    fun showLink(link: String?)
    fun showError(message: String)
    fun onMaintenanceError()
}
