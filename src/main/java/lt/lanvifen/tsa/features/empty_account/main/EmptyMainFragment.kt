/*
 * Shows the empty-account page, with buttons to add a phone number or mobile signature service
 * inside a pull-to-refresh container. A pull-down calls onRefresh on the hosting
 * EmptyAccountActivity, and the spinner ends when stopRefreshing is called. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package lt.lanvifen.tsa.features.empty_account.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.liaoinstan.springview.widget.SpringView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.views.PullToRefreshHeader
import lt.lanvifen.tsa.databinding.FragmentEmptyAccountBinding
import lt.lanvifen.tsa.features.add_service.ServiceType
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity

@AndroidEntryPoint
class EmptyMainFragment : Hilt_EmptyMainFragment() {

    /**
     * Non-null only while the view exists; reading binding after onDestroyView throws a
     * NullPointerException.
     */
    private var _binding: FragmentEmptyAccountBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentEmptyAccountBinding.inflate(inflater, container, false)
        setupAddServicesButtons()
        setupPullToRefresh()
        setupHeader()
        return binding.root
    }

    private fun setupHeader() {
        binding.header.showBack(false)
    }

    private fun setupPullToRefresh() {
        binding.springView.setHeader(PullToRefreshHeader(requireContext()))
        binding.springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                (requireActivity() as EmptyAccountActivity).onRefresh()
            }

            override fun onLoadmore() {
                // no op
            }
        })
    }

    /**
     * Reads binding, so it only works while the view exists.
     */
    fun stopRefreshing() {
        binding.springView.onFinishFreshAndLoad()
    }

    private fun setupAddServicesButtons() {
        binding.addServicesView.initPhoneNumberButton {
            activityScreenSpawner.spawnAddServicesActivity(ServiceType.MSISDN)
        }

        binding.addServicesView.initMSignatureButton {
            activityScreenSpawner.spawnAddServicesActivity(ServiceType.MOBILE_SIGNATURE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared, so a refresh in progress is ended while the
        // SpringView can still be reached.
        stopRefreshing()
        _binding = null
    }

    companion object {
        fun newInstance() = EmptyMainFragment()
    }
}
