/*
 * Hosts the add-service flow. On first creation it reads the ServiceType extra from the launching
 * intent and places either the MSISDN entry screen or the external mobile-signature screen into
 * the fragment container. The KEY_BACK flag is passed only to the MSISDN screen. A restored
 * activity skips this step, because the fragment manager re-creates its own fragments.
 */
package lt.lanvifen.tsa.features.add_service

import android.os.Bundle
import androidx.fragment.app.commit
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.fragments.BaseFragment
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalFragment
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNFragment

class AddServicesActivity : ScopedActivity() {

    companion object {

        const val KEY_SERVICE_TYPE = "service_type"
        const val KEY_BACK = "back"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_services)
        if (savedInstanceState == null) {
            // Both extras must be present and KEY_SERVICE_TYPE must hold a ServiceType, or the !!
            // or the cast throws.
            val fragment: BaseFragment = when (intent.extras!!.getSerializable(KEY_SERVICE_TYPE) as ServiceType) {
                ServiceType.MSISDN -> EnterMSISDNFragment.newInstance(intent.extras!!.getBoolean(KEY_BACK))
                ServiceType.MOBILE_SIGNATURE -> AddServicesExternalFragment.newInstance()
            }
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.fragment_container_view, fragment)
            }
        }
    }


}
