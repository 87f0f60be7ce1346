/*
 * Opens the add-services activity for the mobile signature service type through the fragment's
 * screen spawner.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

import lt.lanvifen.tsa.features.add_service.ServiceType

internal class AddServicesMobileSignatureAction(
    private val fragment: MyAccountFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.activityScreenSpawner.spawnAddServicesActivity(ServiceType.MOBILE_SIGNATURE)
    }
}
