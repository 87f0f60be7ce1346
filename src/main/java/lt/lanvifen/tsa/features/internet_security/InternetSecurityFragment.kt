/*
 * Renders an internet security subscription screen whose content is pushed in by an injected
 * presenter through view callbacks such as showInternetSecurity, showProgress and the order and
 * cancel result methods. The presenter is attached in onStart and detached in onStop, and each
 * onStart asks it to load, while the view binding exists only between onCreateView and
 * onDestroyView. Each data state toggles the containers, action buttons, limited-access text,
 * threat counters and header colours. The order and cancel buttons open confirmation dialogs built
 * from API translations, and confirming one calls presenter.order or presenter.cancel, whose
 * outcome is shown in the result view; dismissing that view reloads. Global messages come from a
 * presenter flow collected while the view is at least started.
 */
package lt.lanvifen.tsa.features.internet_security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.services.translations.TranslationGroup
import lt.lanvifen.tsa.common.utils.AnimationUtils
import lt.lanvifen.tsa.common.utils.CustomTypefaceSpan
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs
import lt.lanvifen.tsa.common.utils.screen.StatusBarManager
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.FragmentInternetSecurityBinding
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewFragment

@AndroidEntryPoint
class InternetSecurityFragment :
    Hilt_InternetSecurityFragment(),
    InternetSecurityView {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter
     * force-unwraps it, so any callback that touches the views outside that window throws.
     */
    private var _binding: FragmentInternetSecurityBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var presenter: InternetSecurityPresenter

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var apiTranslationsFetcher: ApiTranslationsFetcher

    @Inject
    lateinit var appStorage: AppStorage

    /**
     * Remembers whether the pending (blue) header is shown, so onResume can reapply the matching
     * status bar style after onPause has reset it to false; only updateHeader changes it.
     */
    var blueHeaderVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentInternetSecurityBinding.inflate(inflater, container, false)

        binding.header.setHeaderType(MainHeader.Type.REGULAR)
        binding.header.showBack(true)
        binding.header.setHeaderTitle(getString(R.string.internet_security_title))
        // Back in the header hides the keyboard and then finishes the hosting activity, rather
        // than popping this fragment off the back stack.
        binding.header.setListener {
            KeyboardUtils.hideKeyboard(activity)
            activity?.finish()
        }

        binding.moreButton.setOnClickListener {
            navigateToOverview()
        }

        // The automatic finish and the action button of the result view both hide it and reload
        // with both flags true, so the screen refetches after an order or cancel outcome; what the
        // two flags mean is decided inside the presenter.
        binding.resultView.setListener(object : ResultView.ResultViewListener {
            override fun onFinished() {
                binding.resultView.hide()
                presenter.load(true, true)
            }

            override fun onActionClicked() {
                binding.resultView.hide()
                presenter.load(true, true)
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
        // Show global messages while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return, so messages are not rendered while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest abandons work for an older emission when a newer one arrives; the
                // holder is hidden whenever the gm list is empty.
                presenter.messagesFlow.collectLatest { messagesState ->
                    binding.composeGlobalMessageHolder.visibility =
                        if (messagesState.gm.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.composeGlobalMessageHolder.setContent {
                        GlobalMessage(
                            messagesState.gm,
                            { presenter.onMessageDismissed(it) },
                            {
                                // A message action is ignored when its intent targets the same
                                // component as the current activity, so it cannot relaunch this
                                // screen on top of itself.
                                if (it.component != activity?.intent?.component) {
                                    presenter.onOpenAnotherActivity(it)
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter holds this view only while the fragment is started and gets null in
        // onStop, so results that arrive after stopping have no view to call.
        presenter.setView(this)
        // Every start, including a return from another screen, calls load(false); only the result
        // view path passes true.
        presenter.load(false)
    }

    override fun onStop() {
        super.onStop()
        presenter.setView(null)
    }

    override fun onResume() {
        super.onResume()
        // onPause always resets the status bar to the non-blue style, so it is restored here from
        // the stored header state.
        StatusBarManager.onBlueHeaderVisible(activity as AppCompatActivity, blueHeaderVisible)
    }

    override fun onPause() {
        super.onPause()
        StatusBarManager.onBlueHeaderVisible(activity as AppCompatActivity, false)
    }

    /**
     * The title, body and button text come from the WHALEBONE translation group by key; the
     * OrEmpty lookup gives empty text instead of failing when a key is missing.
     */
    private fun showOrderConfirmationDialog(id: String) {
        val title = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.WHALEBONE,
            "OrderServiceConfirmTitle"
        )
        val additionalText = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.WHALEBONE,
            "OrderServiceAdditionalText"
        )
        val buttonText = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.WHALEBONE,
            "OrderServiceButton"
        )

        // The font lookup is force-unwrapped, so a missing font resource throws here before the
        // dialog is built.
        val regularFont = ResourcesCompat.getFont(requireContext(), R.font.sans_regular)!!
        val regularSpan = CustomTypefaceSpan("", regularFont)

        val additionalTextSpannable = Spanner().append(
            additionalText.toString(),
            Spans.custom { regularSpan }
        )

        // The dialog is not cancelable, so only its two buttons close it; only the positive button
        // orders, passing on the id taken from the data state.
        AlertDialogBuilder(context)
            .setCancelable(false)
            .setTitleText(title.toString())
            .setMainText(additionalTextSpannable)
            .setErrorVisible(false, appStorage.shouldEnableSolvilia)
            .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(buttonText.toString()) { dialog, _ ->
                dialog.dismiss()
                presenter.order(id)
            }
            .show()
    }

    /**
     * Builds the body as "<screen title> - <price>", with the title part in the regular font and
     * the price in the medium font; with price "4.99" the body ends in " - 4.99", shown in medium
     * weight.
     */
    private fun showCancelConfirmationDialog(id: String, price: String) {
        val title = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.WHALEBONE,
            "CancelServiceConfirmTitle"
        )

        val regularFont = ResourcesCompat.getFont(requireContext(), R.font.sans_regular)!!
        val regularSpan = CustomTypefaceSpan("", regularFont)
        val mediumFont = ResourcesCompat.getFont(requireContext(), R.font.sans_medium)!!
        val mediumSpan = CustomTypefaceSpan("", mediumFont)

        // The subscription name shown is the same string resource used as the screen title.
        val subscriptionName = context?.getText(R.string.internet_security_title)
        val subscriptionNameFormatted = Spanner().append(
            "$subscriptionName - ",
            Spans.custom { regularSpan }
        ).append(price, Spans.custom { mediumSpan })

        val buttonText = apiTranslationsFetcher.loadApiTranslationByKeyOrEmpty(
            TranslationGroup.WHALEBONE,
            "CancelServiceButton"
        )

        // Like the order dialog it cannot be dismissed by tapping outside; the positive button is
        // restyled with red background and text resources, and only it calls presenter.cancel with
        // the state id.
        AlertDialogBuilder(context)
            .setCancelable(false)
            .setTitleText(title.toString())
            .setMainText(subscriptionNameFormatted)
            .setErrorVisible(false, appStorage.shouldEnableSolvilia)
            .setNegativeButton(R.string.btn_close) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButtonBackground(R.drawable.background_card_light_selectable_red_transparent)
            .setPositiveButtonTextColor(R.color.button_outline_colors_red_transparent)
            .setPositiveButton(buttonText.toString()) { dialog, _ ->
                dialog.dismiss()
                presenter.cancel(id)
            }
            .show()
    }

    override fun onDestroyView() {
        // The binding reference is dropped before super, so the fragment holds no views once they
        // are destroyed; later binding access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun showInternetSecurity(state: InternetSecurityViewState) {
        // The binding is read on the calling thread, but the view changes are posted through
        // runOnUiThread, and they are skipped entirely when the fragment has no activity.
        binding.run {
            activity?.runOnUiThread {
                when (state) {
                    is WarmBillingProgressViewState -> {
                        // The progress state shows the three threat views and the order card under
                        // a shimmer skeleton, while the threats container stays hidden until data
                        // arrives.
                        containerIsNotAvailable.visibility = View.GONE
                        maliciousThreatView.visibility = View.VISIBLE
                        malwareThreatView.visibility = View.VISIBLE
                        phishingThreatView.visibility = View.VISIBLE
                        orderContainer.visibility = View.VISIBLE
                        skeletonContainer.showShimmer(true)
                        threatsContainer.visibility = View.GONE
                    }
                    is WarmBillingErrorViewState -> {
                        // The error state resets the header, hides all content and stops the
                        // shimmer; the maintenance flag opens the maintenance screen, otherwise an
                        // error dialog shows state.message.
                        updateHeader(false)
                        containerIsNotAvailable.visibility = View.GONE
                        maliciousThreatView.visibility = View.GONE
                        malwareThreatView.visibility = View.GONE
                        phishingThreatView.visibility = View.GONE
                        orderContainer.visibility = View.GONE
                        skeletonContainer.hideShimmer()
                        if (state.isMaintenance) {
                            NetworkErrorHandler.openMaintenanceScreen(context)
                        } else {
                            GenericDialogs.showDialogError(requireContext(), state.message)
                        }
                    }
                    // Matched by equality rather than a type check, so this case is a single
                    // object; it leaves only the not-available container on screen.
                    InternetSecurityNotAvailable -> {
                        updateHeader(false)
                        orderContainer.visibility = View.GONE
                        skeletonContainer.hideShimmer()
                        threatsContainer.visibility = View.GONE
                        containerIsNotAvailable.visibility = View.VISIBLE
                    }
                    is InternetSecurityDataViewState -> {
                        containerIsNotAvailable.visibility = View.GONE
                        orderContainer.visibility = View.VISIBLE

                        threatsContainer.visibility = if (state.hasThreats) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // Whether the order card is finally shown comes from isOrderVisible; the
                        // VISIBLE set a few lines earlier is overwritten here.
                        orderContainer.visibility = if (state.isOrderVisible) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        titleText.text = state.planTitle
                        priceText.text = state.price
                        // The accessibility description joins the plan title, a newline,
                        // voicedPrice and the per-month string; for title "Plan" and voiced price
                        // "five euros" it reads "Plan\nfive euros" followed directly by the
                        // per-month text with no space.
                        orderContainer.contentDescription = "${titleText.text}" +
                                "\n${state.voicedPrice}" +
                                requireContext().getString(R.string.LblTalkBackPerMonth);

                        // Buttons and the limited-access texts depend on isAdmin and isActive, the
                        // header on isPending, and the counters on the statistics fields.
                        updateButtons(state)
                        updateLimitedViews(state)
                        updateHeader(state.isPending)
                        updateThreatViews(state)

                        // The listeners are set again on each data state, so each click uses the
                        // id and price of the latest state rather than an earlier one.
                        orderButton.setOnClickListener {
                            Tracker.track(TrackingEvents.InternetSecurity.clickOrder())
                            showOrderConfirmationDialog(state.id.toString())
                        }
                        cancelButton.setOnClickListener {
                            Tracker.track(TrackingEvents.InternetSecurity.clickCancel())
                            showCancelConfirmationDialog(state.id.toString(), state.price)
                        }
                        settingsButton.setOnClickListener {
                            // Settings replaces the content of fragment_container and is added to
                            // the back stack, so back returns here; this uses plain commit, which
                            // throws if the state has already been saved.
                            parentFragmentManager.beginTransaction().apply {
                                with(AnimationUtils) { setDefaultAnimations() }
                                replace(
                                    R.id.fragment_container,
                                    InternetSecuritySettingsFragment()
                                )
                                addToBackStack(null)
                                commit()
                            }
                        }

                        // The shimmer is stopped only after all data views have been filled in.
                        skeletonContainer.hideShimmer()
                    }
                }
            }
        }
    }

    /**
     * Only admins see actions: when inactive only the order button shows, when active cancel,
     * settings and more show instead; while pending the buttons are disabled, and for non-admins
     * all four are hidden.
     */
    private fun updateButtons(state: InternetSecurityDataViewState) {
        binding.run {
            if (state.isAdmin) {
                orderButton.visibility = if (state.isActive) View.GONE else View.VISIBLE
                cancelButton.visibility = if (state.isActive) View.VISIBLE else View.GONE
                settingsButton.visibility = if (state.isActive) View.VISIBLE else View.GONE
                moreButton.visibility = if (state.isActive) View.VISIBLE else View.GONE

                orderButton.isEnabled = !state.isPending
                cancelButton.isEnabled = !state.isPending
                settingsButton.isEnabled = !state.isPending
                moreButton.isEnabled = !state.isPending
            } else {
                orderButton.visibility = View.GONE
                cancelButton.visibility = View.GONE
                settingsButton.visibility = View.GONE
                moreButton.visibility = View.GONE
            }
        }
    }

    private fun updateLimitedViews(state: InternetSecurityDataViewState) {
        binding.run {
            // The limited-access icon and status text show only for non-admins, which is the
            // reverse of the button visibility in updateButtons.
            limitedInfoIcon.visibility = if (state.isAdmin) View.GONE else View.VISIBLE
            limitedStatusText.visibility = if (state.isAdmin) View.GONE else View.VISIBLE

            val textResId = if (state.isActive) {
                R.string.internet_security_limited_active
            } else {
                R.string.internet_security_limited_inactive
            }

            val textColorResId = if (state.isActive) {
                R.color.green
            } else {
                R.color.text_secondary
            }

            val drawableResId = if (state.isActive) {
                R.drawable.ic_check_green
            } else {
                // A resource id of 0 places no drawable, so the inactive text has no start icon.
                0
            }

            limitedStatusText.setCompoundDrawablesWithIntrinsicBounds(
                drawableResId,
                0,
                0,
                0
            )

            limitedStatusText.text = getString(textResId)
            // The colour is read with a null theme, so theme attributes are not applied to it.
            limitedStatusText.setTextColor(resources.getColor(textColorResId, null))

            // Tapping the info icon opens a plan info dialog whose text is formatted with
            // accountNo; an active subscription gets the deactivation text and an inactive one the
            // activation text.
            limitedInfoIcon.setOnClickListener {
                val textResId = if (state.isActive) {
                    R.string.internet_security_limited_deactivate_text
                } else {
                    R.string.internet_security_limited_activate_text
                }

                activityScreenSpawner.spawnScreenPlanInfoAsDialog(
                    getString(R.string.internet_security_title),
                    getString(textResId, state.accountNo),
                )
            }
        }
    }

    /**
     * The three counters are always made visible here, undoing the hiding done by the error state.
     */
    private fun updateThreatViews(state: InternetSecurityDataViewState) {
        binding.run {
            threatViewText.text = state.statisticsHeader
            maliciousThreatView.visibility = View.VISIBLE
            maliciousThreatView.setCount(state.maliciousCount)
            malwareThreatView.visibility = View.VISIBLE
            malwareThreatView.setCount(state.malwareCount)
            phishingThreatView.visibility = View.VISIBLE
            phishingThreatView.setCount(state.phishingCount)
        }
    }

    /**
     * A pending state switches to the blue message header with grey100 title, message and back
     * tint; otherwise the regular grey50 header with text_primary colours is used.
     */
    private fun updateHeader(isPending: Boolean) {
        blueHeaderVisible = isPending
        // The status bar is updated at once, and the stored flag lets onResume restore the same
        // style later.
        StatusBarManager.onBlueHeaderVisible(activity as AppCompatActivity, blueHeaderVisible)
        if (isPending) {
            binding.header.displayMessageHeader(
                ContextCompat.getColor(requireContext(), R.color.blue),
                ContextCompat.getColor(requireContext(), R.color.grey100),
            )
            binding.header.setTitleViewTextColor(requireContext().getColor(R.color.grey100))
            binding.header.setMessageTextColor(requireContext().getColor(R.color.grey100))
            binding.header.setBackButtonTint(requireContext().getColor(R.color.grey100))
        } else {
            binding.header.displayRegularHeader(
                ContextCompat.getColor(requireContext(), R.color.grey50),
                ContextCompat.getColor(requireContext(), R.color.text_primary),
            )
            binding.header.setTitleViewTextColor(requireContext().getColor(R.color.text_primary))
            binding.header.setMessageTextColor(requireContext().getColor(R.color.text_primary))
            binding.header.setBackButtonTint(requireContext().getColor(R.color.text_primary))
        }
    }

    override fun showProgress() {
        binding.resultView.showLoading()
    }

    override fun showOrderSuccess() {
        // The success event is tracked before the result view is shown.
        Tracker.track(TrackingEvents.InternetSecurity.orderSuccess())
        binding.resultView.showSuccess(
            getString(R.string.internet_security_success_title),
            getString(R.string.internet_security_success_message),
        )
    }

    override fun showOrderError(error: Error) {
        // The failure text is the error's own message localized with the current context, under a
        // fixed order-failure title.
        binding.resultView.showFailure(
            ResultViewFailureInfo(
                getString(R.string.internet_security_order_failure_title),
                error?.getLocalizedMessage(context),
            ),
        )
    }

    override fun showCancelSuccess() {
        // The cancel success event is tracked before the result view is shown.
        Tracker.track(TrackingEvents.InternetSecurity.cancelSuccess())
        binding.resultView.showSuccess(
            getString(R.string.internet_security_cancel_success_title),
            getString(R.string.internet_security_cancel_success_message),
        )
    }

    override fun showCancelError(error: Error) {
        // Same as the order failure, but under the cancel-failure title.
        binding.resultView.showFailure(
            ResultViewFailureInfo(
                getString(R.string.internet_security_cancel_failure_title),
                error?.getLocalizedMessage(context),
            ),
        )
    }

    /**
     * Opens the overview in the same container and adds it to the back stack;
     * commitAllowingStateLoss avoids throwing after the state is saved, but the transaction may
     * then be lost on restore.
     */
    private fun navigateToOverview() {
        val fragment = InternetSecurityOverviewFragment.newInstance()
        parentFragmentManager.beginTransaction().apply {
            with(AnimationUtils) { setDefaultAnimations() }
            replace(
                R.id.fragment_container,
                fragment,
            )
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    override fun applyInsetListener() {
        // Only the top system inset is applied, as top padding on the header container; the other
        // three sides stay zero.
        view?.setInsetsListenerWithRequest(
            { insets, _ ->
                binding.header.container.setPadding(0, insets.top, 0, 0)
            },
            false,
        )
    }

    /**
     * Always reports false, so callers never treat this screen as being in edit mode.
     */
    override fun isInEditMode(): Boolean {
        return false
    }
}
