/*
 * Shows the order confirmation form for one offer and relays user input to an injected presenter,
 * which drives the form back through the view callbacks. onCreateView hands the offer from the
 * arguments to the presenter, attaches this fragment as its view and asks it to load the offer.
 * Edits to either email field and flips of the confirmation switch each send the current form
 * state to enableActionButtonIfNeeded. The order button sends the chosen email to onOrderClicked.
 * The presenter keeps its reference to this view from setView(this) until onDestroyView passes
 * null.
 */
package lt.lanvifen.tsa.features.go3.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.Category
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.SpannableTextUtils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.ScreenGo3OfferConfirmationBinding
import lt.lanvifen.tsa.features.go3.Go3OfferPage

/**
 * Hilt injects the presenter and the screen spawner before onCreateView runs, so both lateinit
 * fields are usable there.
 */
@AndroidEntryPoint
class Go3SubscriptionScreen : Go3SubscriptionView, ResultView.ResultViewListener, HeaderListener,
    Hilt_Go3SubscriptionScreen() {

    @Inject
    lateinit var presenter: Go3SubscriptionPresenter

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    /**
     * This is assigned in onCreateView. Every view callback reads it, so the presenter must not
     * call back before the layout is inflated.
     */
    lateinit var binding: ScreenGo3OfferConfirmationBinding

    override fun isInEditMode(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The offer must have been put in the arguments by newInstance; if it is missing, the !!
        // on the next line throws.
        val activeOffer = arguments?.getSerializable(KEY_OFFER) as Go3OfferPage?
        presenter.bindActiveOffer(activeOffer!!)

        binding = ScreenGo3OfferConfirmationBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        // The view is attached after the binding exists and before loadOffer. Display callbacks
        // that fire during loading then find both the view and its widgets.
        presenter.setView(this)
        presenter.loadOffer()
        setupHeader()

        binding.resultView.setListener(this)

        // After each edit of the main email field, the presenter re-evaluates the action button
        // and is told whether the repeat field is shown.
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The text is read from the binding rather than from the Editable argument; both
                // hold the same field's content.
                val modifiableEmail = binding.editTextEmail.text.toString()
                presenter.enableActionButtonIfNeeded(
                    modifiableEmail,
                    binding.emailInputRepeat.isVisible,
                    binding.editTextEmailRepeat.text.toString(),
                    binding.confirmationSwitch.isChecked
                )
                presenter.onEmailChanged(binding.emailInputRepeat.isVisible)
            }
        })

        // Edits to the repeat field only re-evaluate the action button and do not call
        // onEmailChanged.
        binding.editTextEmailRepeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val modifiableEmail = binding.editTextEmail.text.toString()
                presenter.enableActionButtonIfNeeded(
                    modifiableEmail,
                    binding.emailInputRepeat.isVisible,
                    binding.editTextEmailRepeat.text.toString(),
                    binding.confirmationSwitch.isChecked
                )
            }
        })

        binding.btnAction.setOnClickListener {
            val modifiableEmail = binding.editTextEmail.text.toString()
            val nonModifiableEmail = binding.nonModifiableEmailText.text.toString()
            val repeatEmail = binding.editTextEmailRepeat.text.toString()

            // The fixed email is used only when both its text and label are visible.
            // displayModifiableEmail makes them invisible, which reads as not visible, so in that
            // mode the edited text is sent.
            presenter.onOrderClicked(
                if (binding.nonModifiableEmailText.isVisible && binding.nonModifiableEmailLabel.isVisible) nonModifiableEmail else modifiableEmail,
                repeatEmail,
                binding.emailInputRepeat.isVisible
            )

            // The click is tracked after the presenter call, whatever the outcome of the order.
            Tracker.track(TrackingEvents.Go3.clickOrder(Category.G03_SUBSCRIPTION_ORDER))
        }

        // This order-screen event fires once per view creation. onStart sends a different screen
        // event on every start.
        Tracker.track(ScreenOpened(requireContext(), R.string.analytics_go3_screen_order))
        return binding.root
    }

    private fun setupHeader() {
        binding.header.setHeaderType(MainHeader.Type.REGULAR)
        binding.header.setHeaderTitle(requireContext().getString(R.string.go3_offer_confirmation_screen_title))
        binding.header.showBack(true)
        // The back button hides the keyboard first, then pops only the top back-stack entry.
        binding.header.setListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            parentFragmentManager.popBackStack()
        }
    }

    override fun applyInsetListener() {
        // The top inset is applied in full, half the bottom inset is applied, and horizontal
        // padding is zero. For example, a 48 px bottom inset gives 24 px of padding.
        view?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, insets.top, 0, insets.bottom / 2)
        }, false)
    }

    override fun onStart() {
        super.onStart()
        Tracker.track(
            ScreenOpened(
                requireContext(),
                R.string.analytics_go3_screen_nbo_go3_offer
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here keeps later presenter callbacks from reaching a binding whose views are
        // destroyed.
        presenter.setView(null)
    }

    override fun displayInformationPanel() {
        binding.informationPanel.setText(requireContext().getString(R.string.go3_email_notice))
    }

    override fun displayTitle(title: String) {
        binding.title.text = title
        // Every "+" in the title becomes a newline followed by the accessibility label, so a
        // screen reader speaks the label in its place. For example, "A+B" becomes "A", a newline,
        // the label, then "B".
        val addOn = getString(R.string.LblTalkBackPlus).let { "\n$it" }
        binding.title.contentDescription = title.replace("+", addOn, false)
    }

    override fun displayPrice(price: String) {
        binding.priceView.showPrice(price)
    }

    override fun displayPriceWithPromotion(promotionPrice: String, price: String) {
        binding.priceView.showPriceWithPromotion(promotionPrice, price)
    }

    override fun displayPriceInfo(priceInfoText: String?) {
        // The info entry is shown only for non-empty text, and null counts as empty. The click
        // handler falls back to "".
        binding.priceView.showPriceInfo(priceInfoText?.isNotEmpty() == true) {
            activityScreenSpawner.spawnScreenPlanInfoAsDialog(
                requireContext().getString(R.string.go3_title_information_about_price),
                priceInfoText ?: ""
            )
        }
    }

    override fun displayPromotionLabel(promotionLabel: String) {
        // The label is hidden when empty but is still set.
        binding.promoLabelView.isVisible = promotionLabel.isNotEmpty()
        binding.promoLabelView.setLabel(promotionLabel)
    }

    override fun displayToggleSwitch() {
        // The switch is raised above its siblings in drawing order. Its listener passes the new
        // checked state from the callback instead of reading the switch.
        binding.confirmationSwitch.bringToFront()
        binding.confirmationSwitch.setOnCheckedChangeListener { _, isChecked ->
            val modifiableEmail = binding.editTextEmail.text.toString()
            presenter.enableActionButtonIfNeeded(
                modifiableEmail,
                binding.emailInputRepeat.isVisible,
                binding.editTextEmailRepeat.text.toString(),
                isChecked
            )
        }
    }

    override fun displayClickableText() {
        val text = requireContext().getString(R.string.go3_terms_conditions)

        // Spans pair with the clickable substrings by position: the first substring opens the
        // offer rules with a title, and the second opens the general rules.
        val spannable = SpannableTextUtils.makeClickableSpannablesWithColor(
            text,
            listOf(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onGo3RulesClicked(
                            requireContext().getString(R.string.go3_tele2_terms_title)
                        )
                    }
                },
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onGeneralRulesClicked()
                    }
                }
            ),
            listOf(
                requireContext().getString(R.string.go3_terms_conditions_clickable_one),
                requireContext().getString(R.string.go3_terms_conditions_clickable_two)
            ),
            context
        )
        // The arguments are 5 px of extra spacing and a 1.6 line-height multiplier.
        binding.termsAndConditions.setLineSpacing(5f, 1.6f)
        binding.termsAndConditions.text = spannable
        // Without this movement method, the ClickableSpans do not receive taps.
        binding.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The field error becomes visible and the form scrolls to the top; clearErrorText hides it
     * again.
     */
    override fun displayInvalidEmailError() {
        binding.errorTextEmail.isVisible = true
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun displayNotTheSameEmailError() {
        binding.errorTextEmailRepeat.isVisible = true
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun enableActionButton(enable: Boolean) {
        binding.btnAction.isEnabled = enable
    }

    override fun showShimmer() {
        binding.skeletonContainer.showShimmer(true)
    }

    override fun hideShimmer() {
        binding.skeletonContainer.hideShimmer()
    }

    override fun showProgress() {
        binding.resultView.showLoading()
    }

    override fun showSuccess() {
        binding.resultView.showSuccess(
            requireContext().getString(R.string.go3_order_title),
            requireContext().getString(R.string.go3_order_message)
        )
    }

    override fun showError(errorMessage: String) {
        binding.resultView.showFailure(ResultViewFailureInfo(errorMessage))
    }

    /**
     * Closing the result view and pressing its action both do the same thing.
     */
    override fun onFinished() {
        binding.resultView.hide()
        navigateToMainGo3Page()
    }

    override fun onActionClicked() {
        binding.resultView.hide()
        navigateToMainGo3Page()
    }

    private fun navigateToMainGo3Page() {
        // A null name with the inclusive flag pops every entry on the parent manager's back stack,
        // not just this screen.
        parentFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * In editable mode, the fixed-email views are made invisible but keep their layout space, and
     * the field is pre-filled with the given email.
     */
    override fun displayModifiableEmail(email: String) {
        binding.informationPanel.isVisible = true
        binding.nonModifiableEmailText.isInvisible = true
        binding.nonModifiableEmailLabel.isInvisible = true
        binding.emailInput.isVisible = true
        binding.emailInput.contentDescription =
            TalkbackUtils.emailToVoice(requireContext(), email)
        binding.editTextEmail.setText(email)
        binding.informationPanel.displayBackground(R.drawable.background_card_secondary)
    }

    override fun clearErrorText() {
        binding.errorTextEmail.isVisible = false
        binding.errorTextEmailRepeat.isVisible = false
    }

    /**
     * In fixed mode, all editors are hidden and the button depends only on the switch, without
     * calling the presenter. Later switch changes still go through enableActionButtonIfNeeded.
     */
    override fun displayNonModifiableEmail(email: String) {
        binding.emailInput.isVisible = false
        binding.emailInputRepeat.isVisible = false
        binding.editTextEmail.isVisible = false
        binding.editTextEmailRepeat.isVisible = false
        binding.nonModifiableEmailText.isVisible = true
        binding.nonModifiableEmailLabel.isVisible = true
        binding.nonModifiableEmailText.setText(email)
        binding.nonModifiableEmailText.contentDescription =
            TalkbackUtils.emailToVoice(requireContext(), email)
        // The information panel turns invisible but keeps its space in the layout.
        binding.informationPanel.isInvisible = true
        binding.btnAction.isEnabled = binding.confirmationSwitch.isChecked
    }

    override fun hideRepeatInput() {
        binding.emailInputRepeat.isVisible = false
    }

    override fun showRepeatInput() {
        binding.emailInputRepeat.isVisible = true
    }

    override fun showConfirmationDialog(email: String, offerPage: Go3OfferPage?) {
        // A null offer gives an empty title and price.
        val title = offerPage?.title ?: ""
        // The promotion price wins over the regular price when it is set
        val price = offerPage?.promotionPrice?.takeIf { it.isNotEmpty() } ?: offerPage?.price ?: ""
        // The message is the title, a blank line, then the price label and price. For example, an
        // empty promotion price with a price of "9.99" shows "9.99".
        val message =
            "$title\n\n${requireContext().getString(R.string.price)}: $price"

        AlertDialogBuilder(context).apply {
            setTitleText(requireContext().getString(R.string.go3_order_confirmation_title))
            setMainText(message)
            // The dialog is dismissed before the order is confirmed with the email and offer that
            // were passed in; the negative button only dismisses it.
            setPositiveButton(R.string.btn_order) { dialog, _ ->
                dialog.dismiss()
                presenter.onOrderConfirmed(email, offerPage)
            }
            setNegativeButton(R.string.btn_close) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Does nothing, so a back press routed through this hook leaves the screen as it is.
     */
    override fun onBackPressed() {}

    companion object {
        private const val KEY_OFFER = "offer"

        /**
         * The offer is stored as a Serializable under KEY_OFFER, the same key onCreateView reads.
         */
        fun newInstance(offer: Go3OfferPage): Go3SubscriptionScreen =
            Go3SubscriptionScreen().apply {
                arguments = bundleOf().apply {
                    putSerializable(KEY_OFFER, offer)
                }
            }
    }
}
