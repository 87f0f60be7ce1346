/*
 * Shows a menu screen made of two lists, main items and logout items, each built by
 * MoreItemFactory and held in its own MoreAdapter, with a Compose area above them for global
 * messages. The presenter is attached in onViewCreated and detached in onDestroyView. While
 * attached it fills the main list through createMenu and publishes state on stateFlow, which the
 * fragment collects only while started. Both adapters are created in onCreateView, before the
 * presenter is attached, so createMenu always finds menuAdapter ready. Logout is passed on to the
 * host activity, and maintenance errors to NetworkErrorHandler.
 */
package lt.lanvifen.tsa.features.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.databinding.ScreenMoreBinding
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.main.MainActivity

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(), MoreScreenView {
    companion object {

        fun newInstance() = MoreFragment()

    }

    @Inject
    lateinit var presenter: MoreScreenPresenter

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var appStorage: AppStorage

    lateinit var binding: ScreenMoreBinding

    private lateinit var menuAdapter: MoreAdapter

    private lateinit var logoutAdapter: MoreAdapter

    /**
     * Replaces the whole main list with fresh factory items. It depends on menuAdapter, which is
     * set in setupRecyclerViews, so it must not run before onCreateView.
     */
    override fun createMenu(isImpersonated: Boolean) {
        menuAdapter.bindItems(
            MoreItemFactory.createMoreMainItems(
                requireContext(),
                parentFragmentManager,
                activityScreenSpawner,
                userService,
                isImpersonated
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ScreenMoreBinding.inflate(LayoutInflater.from(context), container, false)

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        decoration.setDrawable(divider)
        // Only the main list gets the divider; the logout list has none.
        binding.recyclerMenu.addItemDecoration(decoration)

        binding.recyclerMenu.layoutManager = LinearLayoutManager(context)
        binding.recyclerLogout.layoutManager = LinearLayoutManager(context)

        setupRecyclerViews()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set before onViewCreated so that any callback the presenter makes from
        // there, such as createMenu, reaches this fragment.
        presenter.view = this
        presenter.onViewCreated()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // collectLatest drops work for an older state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.stateFlow.collectLatest { state ->
                    binding.composeGlobalMessageHolder.visibility = when (state.gm.isEmpty()) {
                        true -> View.GONE
                        false -> View.VISIBLE
                    }

                    binding.composeGlobalMessageHolder.setContent {
                        GlobalMessage(
                            messages = state.gm,
                            onMessageDismissed = {
                                presenter.onMessageDismissed(it)
                            },
                            onOpenAnotherActivity = {
                                if (!doesIntentPointToTheSameScreen(intent = it)) {
                                    presenter.onOpenAnotherActivity(intent = it)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the extras hold "__more__" under the key "__intent_to_open_key__". An
     * intent with no extras, or without that key, gives false. Extras holding that key with any
     * other value also give false.
     */
    internal fun doesIntentPointToTheSameScreen(intent: Intent): Boolean {
        if (intent.extras == null) {
            return false
        } else if (intent.extras!!.getString("__intent_to_open_key__") == null) {
            return false
        }

        return intent.extras!!.getString("__intent_to_open_key__") == "__more__"
    }

    override fun onStart() {
        super.onStart()
        if (isInEditMode)
            return

    }

    override fun onDestroyView() {
        // The view is cleared before super so the presenter stops calling into a view whose
        // binding is being torn down.
        presenter.view = null
        super.onDestroyView()
    }

    private fun setupRecyclerViews() {
        menuAdapter = MoreAdapter()
        logoutAdapter = MoreAdapter()

        binding.recyclerMenu.adapter = menuAdapter
        // Logout items are bound once, here. The presenter must also implement
        // T2MenuViewModelLogout.LogoutProvider, or this cast throws.
        logoutAdapter.bindItems(
            MoreItemFactory.createMoreLogoutItems(
                requireContext(),
                presenter as T2MenuViewModelLogout.LogoutProvider
            )
        )
        binding.recyclerLogout.adapter = logoutAdapter
    }

    override fun logOutFromApplication() {
        // Only MainActivity and EmptyAccountActivity hosts are handled. Under any other activity
        // this does nothing.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).logOutFromApplication()
        } else if (requireActivity() is EmptyAccountActivity) {
            (requireActivity() as EmptyAccountActivity).onLogoutClick()
        }
    }

    override fun applyInsetListener() {
        // Pad only the top edge by the system inset
        view?.setInsetsListenerWithRequest({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun isInEditMode(): Boolean = false
}
