/*
 * Shows a two-page insurance screen: a ViewPager2 driven by InsurancePagerAdapter, a left/right
 * button bar kept in step with it, and a header whose back action finishes the activity. The
 * binding exists only between onCreateView and onDestroyView. While the view is at least started,
 * the fragment collects the view model's effects, and a DisplayGlobalMessage effect reveals a
 * Compose holder that renders the messages.
 */
package lt.lanvifen.tsa.features.insurances

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.databinding.FragmentInsuranceMainBinding
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel
import lt.lanvifen.tsa.features.invoices.LeftRightButtonsView

@AndroidEntryPoint
internal class InsuranceMainFragment : Hilt_InsuranceMainFragment() {

	private val viewModel by viewModels<InsuranceMainViewModel>()
	private var _binding: FragmentInsuranceMainBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
	 * that window.
	 */
	private val binding: FragmentInsuranceMainBinding get() = _binding!!

	lateinit var adapter: InsurancePagerAdapter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentInsuranceMainBinding.inflate(LayoutInflater.from(context))

		// A new adapter is built each time the view is recreated and bound to this fragment, so
		// the pages follow this fragment's lifecycle.
		adapter = InsurancePagerAdapter(this)
		binding.viewPager.adapter = adapter

		initHeader()
		initTabs()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewLifecycleOwner.lifecycleScope.launch {
			// Collection stops when the view drops below STARTED and restarts from scratch on the
			// next start, so effects are handled only while visible.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.effect.collectLatest { effect ->
					when (effect) {
						InsuranceMainViewModel.DisplayGlobalMessage -> {
							binding.composeGlobalMessageHolder.isVisible = true
							binding.composeGlobalMessageHolder.setContent {
								// Takes the state's value once, at composition, instead of
								// collecting it.
								val data =
									viewModel.viewState.value
								GlobalMessage(
									messages = data.gm,
									onMessageDismissed = viewModel::onMessageDismissed,
									onOpenAnotherActivity = {
										// Skip opening the activity that is already shown
										if (it.component != activity?.intent?.component) {
											viewModel.onOpenAnotherActivity(it)
										}
									}
								)
							}
						}

						else -> {}
					}
				}
			}
		}
	}

	private fun initHeader() {
		binding.header.setHeaderType(MainHeader.Type.REGULAR)
		binding.header.showBack(true)
		binding.header.setListener {
			requireActivity().finish()
		}
	}

	override fun applyInsetListener() {
		view?.let {
			// Only the top padding follows the inset; the left, right and bottom padding are
			// forced to zero.
			it.setInsetsListenerWithRequest(
				listener = { insets, view ->
					view.setPadding(0, insets.top, 0, 0)
				},
				consume = false
			)
		}
	}

	override fun removeInsetListener() {
		view?.removeInsetListener()
	}

	private fun initTabs() {
		binding.tabLayout.setClickListener(object : LeftRightButtonsView.ClickListener {
			override fun onLeftButtonClick() {
				binding.viewPager.setCurrentItem(InsurancePagerAdapter.AVAILABLE_OFFERS_TAB, true)
			}

			override fun onRightButtonClick() {
				binding.viewPager.setCurrentItem(InsurancePagerAdapter.ACTIVE_OFFERS_TAB, true)
			}
		})
		// Handles swipes and button taps alike. A tap sets the page, and this callback then marks
		// the matching button. Positions other than the two tab constants leave the bar unchanged.
		binding.viewPager.registerOnPageChangeCallback(object :
			ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				when (position) {
					InsurancePagerAdapter.AVAILABLE_OFFERS_TAB -> binding.tabLayout.selectLeft()
					InsurancePagerAdapter.ACTIVE_OFFERS_TAB -> binding.tabLayout.selectRight()
				}
			}
		})
		binding.tabLayout.setTitleLeftButton(getString(R.string.insurance_tab_offers))
		binding.tabLayout.setTitleRightButton(getString(R.string.insurance_tab_active))
	}

	override fun onDestroyView() {
		// Cleared before super so the destroyed view hierarchy is not retained through the
		// binding.
		_binding = null
		super.onDestroyView()
	}
}
