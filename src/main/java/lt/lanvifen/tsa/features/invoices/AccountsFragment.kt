/*
 * Hosts the invoices list inside a pull-to-refresh container and shows global messages taken from
 * the presenter's state flow. A pull on the header calls invoicesView.refresh, and when the bills
 * finish loading the header's refresh animation is ended. The presenter gets this fragment as its
 * view in onViewCreated and loses it in onDestroyView. Presenter state is collected only while the
 * view lifecycle is at least STARTED. Skeleton and foreground calls are passed straight to the
 * invoices view.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.liaoinstan.springview.widget.SpringView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.PullToRefreshHeader
import lt.lanvifen.tsa.databinding.FragmentAccountsBinding
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage

@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment(), AppLifecycleObserver.AppLifecycleEventListener, AccountsScreenView {

   lateinit var binding: FragmentAccountsBinding

   @Inject
   lateinit var dataSyncLoadIndicator: DataSyncLoadIndicator
   @Inject
   lateinit var presenter: AccountsScreenPresenter
   @Inject
   lateinit var schedulerProvider: SchedulerProvider
   @Inject
   lateinit var syncObservableController: SyncObservableController

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      binding = FragmentAccountsBinding.inflate(LayoutInflater.from(context), container, false)

      // This listener is what closes the pull-to-refresh header once the load started by onRefresh
      // is done; onBillsLoadStarted needs no action.
      binding.invoicesView.setLoadListener(object : InvoicesView.LoadListener {
         override fun onBillsLoadStarted() {
         }

         override fun onBillsLoadFinished() {
            binding.springView.onFinishFreshAndLoad()
         }
      })
      binding.springView.setHeader(PullToRefreshHeader(requireContext()))
      binding.springView.setListener(object : SpringView.OnFreshListener {
         override fun onRefresh() {
            binding.invoicesView.refresh()
         }

         // Load-more is left empty, so only the top refresh gesture does anything.
         override fun onLoadmore() {}
      })

      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      KeyboardUtils.setupHideKeyboardUI(view)
      // The view is attached before onInit so the presenter has a target from the start;
      // onDestroyView clears it with setView(null).
      presenter.setView(this)
      presenter.onInit()

      viewLifecycleOwner.lifecycleScope.launch {
         // repeatOnLifecycle cancels collection when the view stops and starts it again on return
         // to STARTED, and collectLatest abandons handling of an older state once a newer one
         // arrives.
         viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            presenter.stateFlow.collectLatest { state ->
               binding.composeGlobalMessageHolder.isVisible = state.gm.isNotEmpty()
               binding.composeGlobalMessageHolder.setContent {
                  GlobalMessage(
                     state.gm,
                     { presenter.onMessageDismissed(it) },
                     {
                        // A message action whose intent targets this bills screen is ignored; any
                        // other intent goes to the presenter to be opened.
                        if (doesIntentPointToTheSameScreen(it)) return@GlobalMessage
                        presenter.onOpenAnotherActivity(it)
                     },
                  )
               }
            }
         }
      }
   }

   /**
    * Returns true only when the extras hold the key with the value "__bills__"; an intent with no
    * extras, or with a different value, gives false.
    */
   private fun doesIntentPointToTheSameScreen(intent: Intent): Boolean =
      intent.extras != null &&
      intent.extras!!.getString("__intent_to_open_key__") != null &&
      intent.extras!!.getString("__intent_to_open_key__") == "__bills__"


   override fun onStart() {
      super.onStart()
      isInEditMode()
   }

   /**
    * Only the top inset is applied, as top padding; the other sides are set to zero.
    */
   override fun applyInsetListener() {
      view?.setInsetsListenerWithRequest(
         { insets, v ->
            v.setPadding(0, insets.top, 0, 0)
         },
         false
      )
   }

   override fun onForeground() {
      binding.invoicesView.onForeground()
   }

   override fun isInEditMode(): Boolean {
      return false
   }

   override fun onDestroyView() {
      // The view is detached before super so the presenter stops calling into a binding that is
      // being torn down.
      presenter.setView(null)
      super.onDestroyView()
   }

   override fun showSkeleton() {
      binding.invoicesView.showSkeleton()
   }

   override fun hideSkeleton() {
      binding.invoicesView.hideSkeleton()
   }

   fun onMaintenanceError() {
      NetworkErrorHandler.openMaintenanceScreen(context)
   }

   companion object {
      fun newInstance(): AccountsFragment = AccountsFragment()
   }

}
