/*
 * Screen offering ways to add a customer. Its header's back control pops the parent fragment back
 * stack. Its add-services view has its own header hidden, and its phone-number and
 * mobile-signature buttons ask the injected ActivityScreenSpawner to open the add-services
 * activity for the matching ServiceType. Hilt injects the spawner before onCreateView runs, so the
 * click handlers can use it.
 */
package lt.lanvifen.tsa.features.account_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.databinding.FragmentAddCustomerBinding
import lt.lanvifen.tsa.features.add_service.ServiceType

@AndroidEntryPoint
class AddCustomerFragment : Hilt_AddCustomerFragment() {

    private var _binding: FragmentAddCustomerBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAddCustomerBinding.inflate(inflater)

        with(binding.header) {
            setHeaderType(MainHeader.Type.REGULAR)
            showBack(true)
            setListener { parentFragmentManager.popBackStack() }
        }

        binding.addServicesView.setHeaderVisibility(false)
        binding.addServicesView.initPhoneNumberButton {
            // Only this call passes true as the second argument; the signature button leaves that
            // argument to the spawner's default.
            activityScreenSpawner.spawnAddServicesActivity(ServiceType.MSISDN, true)
        }
        binding.addServicesView.initMSignatureButton {
            activityScreenSpawner.spawnAddServicesActivity(ServiceType.MOBILE_SIGNATURE)
        }

        return binding.root
    }
}
