/*
 * A screen where the user enters a verification code sent to an email address and confirms it. It
 * reads the email and two flags from its arguments, and passes every text edit and button tap to
 * the injected presenter. The presenter answers through the EnterChallengeView methods: it toggles
 * the confirm button, shows progress, error text, alerts and the result view. The presenter is
 * attached in onViewCreated and detached in onDestroyView, so its callbacks reach the screen only
 * while the binding exists. After a successful check for an address already in use, closing the
 * result view starts a web-view logout, and a finished logout opens onboarding.
 */
package lt.lanvifen.tsa.features.email_change

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.logout.LogoutService
import lt.lanvifen.tsa.common.utils.CustomTypefaceSpan
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.utils.navigation.showOnboarding
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.FragmentEmailChangeChallengeBinding

@AndroidEntryPoint
class EnterChallengeFragment : Hilt_EnterChallengeFragment(), EnterChallengeView {

    /**
     * Set to null in onDestroyView, so binding fails through checkNotNull if it is used before
     * onCreateView or after the view is destroyed.
     */
    private var _binding: FragmentEmailChangeChallengeBinding? = null
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var presenter: EnterChallengePresenter

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var logoutService: LogoutService

    /**
     * Created in onCreate because result launchers must be registered before the fragment starts;
     * every result goes to logoutService.
     */
    private lateinit var logoutLauncher: ActivityResultLauncher<Intent>

    private var progressDialog: ProgressDialogBuilder? = null

    /**
     * Both flags are copied from the arguments in onCreateView. They choose the success texts, the
     * logo's visibility and whether closing the result view starts a logout.
     */
    var isEmailAlreadyUsed = false
    var isChange = false

    /**
     * showFailure sets this to true and showVerificationSuccess sets it to false. onFinished reads
     * it so that a failed check never leads to a logout.
     */
    var error = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logoutLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            logoutService.onActivityResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return with(FragmentEmailChangeChallengeBinding.inflate(inflater, container, false)) {
            _binding = this
            // getBoolean returns false for a missing key, so a fragment built without these
            // arguments runs as the non-change flow for a new address.
            isChange = requireArguments().getBoolean(KEY_CHANGE)
            isEmailAlreadyUsed = requireArguments().getBoolean(KEY_EMAIL_ALREADY_USED)

            logoutService.logoutFinishListener = {
                requireActivity().showOnboarding()
            }

            header.setHeaderType(MainHeader.Type.REGULAR)
            header.showBack(true)
            header.setHeaderTitle("")
            // Back only pops this fragment off the parent's stack, while close() finishes the
            // whole activity.
            header.setListener {
                KeyboardUtils.hideKeyboard(activity)
                parentFragmentManager.popBackStackImmediate()
            }

            resultView.setListener(object : ResultView.ResultViewListener {
                override fun onActionClicked() {
                    TODO("Not yet implemented")
                }

                // A logout starts only when the address is already used and the last result was
                // not a failure. Example: isEmailAlreadyUsed true and error true hides the result
                // and finishes the activity instead.
                override fun onFinished() {
                    if (isEmailAlreadyUsed && !error) {
                        logoutService.logoutUsingWebView(logoutLauncher)
                    } else {
                        binding.resultView.hide()
                        close()
                    }
                }
            })

            codeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit sends the whole current text to the presenter, including the clear
                // done by showCodeResent, and resets the error styling. A red error state
                // therefore lasts only until the next change.
                override fun afterTextChanged(s: Editable?) {
                    presenter.onCodeChanged(binding.codeInput.editableText.toString())
                    hideInputError()
                }
            })

            sendAgainButton.setOnClickListener {
                // The email comes from the arguments that newInstance puts into the bundle.
                presenter.onSendAgainButtonClick(requireArguments().getString(KEY_EMAIL)!!)
            }

            confirmButton.setOnClickListener {
                presenter.onConfirmButtonClick(
                    requireArguments().getString(KEY_EMAIL)!!,
                    binding.codeInput.editableText.toString()
                )
            }

            setupCodeSendDescription()

            // The logo is hidden in the change flow and shown otherwise.
            logo.visibility = if (isChange) View.GONE else View.VISIBLE

            root
        }
    }

    private fun close() {
        KeyboardUtils.hideKeyboard(activity)
        requireActivity().finish()
    }

    /**
     * Builds the description as the localized prefix, a space, then the email drawn in the medium
     * font through a custom typeface span.
     */
    private fun setupCodeSendDescription() {
        val sent = getString(R.string.change_email_code_send_to)
        val email = requireArguments().getString(KEY_EMAIL)!!
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.sans_medium)!!
        val fontSpan = CustomTypefaceSpan("", typeface)
        binding.codeSendDescription.text = Spanner(sent)
            .append(" ")
            .append(
                email,
                Spans.custom { fontSpan }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before onViewCreate, so anything the presenter calls back during
        // setup already reaches this screen.
        presenter.setView(this)
        presenter.onViewCreate(binding.codeInput.editableText.toString())
    }

    /**
     * The dialog is dismissed and the presenter detached in the same pass as the binding is
     * cleared, so later presenter callbacks do not reach a destroyed view.
     */
    override fun onDestroyView() {
        hideProgressDialog()
        _binding = null
        logoutService.onDestroy()
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun enableButton(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    override fun showProgress() {
        // Any earlier error text is hidden before a new request's progress dialog appears.
        binding.errorText.visibility = View.GONE
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun isInEditMode(): Boolean {
        return false
    }

    override fun showCodeResent() {
        // Clearing the field fires the TextWatcher, so the presenter is told the code is now
        // empty.
        binding.codeInput.setText("")
        val message = getString(R.string.change_email_code_resent)
        showAlert(message, false)
    }

    override fun showErrorPopup(message: String?) {
        showAlert(message, true)
    }

    override fun showErrorPopup(resId: Int) {
        showAlert(getString(resId), true)
    }

    override fun showStartVerification() {
        KeyboardUtils.hideKeyboard(activity)
        hideInputError()
        binding.resultView.showLoading()
    }

    private fun hideInputError() {
        binding.codeLengthText.setTextColor(
            resources.getColor(R.color.text_secondary, null)
        )
        binding.hintText.visibility = View.VISIBLE
        binding.errorText.visibility = View.GONE
    }

    override fun hideVerificationProgress() {
        binding.resultView.hide()
    }

    /**
     * There are three outcomes. An address already in use gets a continue button and the
     * already-used texts, and this check wins over isChange. The change flow gets a single message
     * and leaves the action and close title as they were. Otherwise the onboarding texts are shown
     * with a continue button.
     */
    override fun showVerificationSuccess() {
        error = false
        if (isEmailAlreadyUsed) {
            binding.resultView.setAction(null)
            binding.resultView.setCloseButtonTittle(requireContext().getString(R.string.btn_continue_text))
            binding.resultView.showSuccess(
                requireContext().getString(R.string.email_challenge_already_used_success),
                requireContext().getString(R.string.email_challenge_already_used_success_subtitle)
            )
        } else {
            if (isChange) {
                binding.resultView.showSuccess(
                    requireContext().getString(R.string.change_email_success)
                )
            } else {
                binding.resultView.setAction(null)
                binding.resultView.setCloseButtonTittle(requireContext().getString(R.string.btn_continue_text))
                binding.resultView.showSuccess(
                    requireContext().getString(R.string.email_onboarding_success),
                    requireContext().getString(R.string.email_onboarding_success_subtitle)
                )
            }
        }
    }

    override fun showCodeRemainingCount(current: Int, max: Int) {
        // Example: current 3 and max 6 display as "3 / 6".
        binding.codeLengthText.text = String.format("%d / %d", current, max)
    }

    override fun showFailure(errorText: String?) {
        error = true
        binding.resultView.showFailure(ResultViewFailureInfo(null, errorText))
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    /**
     * Hides the hint, shows the given error and turns the counter red; hideInputError undoes all
     * three.
     */
    override fun displayErrorText(messageResId: Int) {
        binding.hintText.visibility = View.GONE
        binding.errorText.setText(messageResId)
        binding.errorText.visibility = View.VISIBLE
        binding.codeLengthText.setTextColor(resources.getColor(R.color.red, null))
    }

    /**
     * The dialog cannot be cancelled, so only its OK button closes it.
     */
    private fun showAlert(message: String?, isError: Boolean) {
        AlertDialogBuilder(context)
            .setCancelable(false)
            .setTitleText(message)
            .setErrorVisible(isError, appStorage.shouldEnableSolvilia)
            .setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Each call builds a new dialog and replaces the stored reference. The dialog is shown only
     * while the activity is not finishing.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialogBuilder(context)
        if (!requireActivity().isFinishing) {
            progressDialog?.show()
        }
    }

    private fun hideProgressDialog() {
        // The isShowing check makes this do nothing when no dialog was ever shown or the dialog is
        // already gone.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_CHANGE = "change"
        private const val KEY_EMAIL_ALREADY_USED = "email_already_used"

        /**
         * The three values are stored under the keys above and read back in onCreateView,
         * setupCodeSendDescription and the button listeners.
         */
        fun newInstance(email: String, isChange: Boolean, emailAlreadyExist: Boolean): EnterChallengeFragment {
            return EnterChallengeFragment().apply {
                arguments = bundleOf(
                    KEY_EMAIL to email,
                    KEY_CHANGE to isChange,
                    KEY_EMAIL_ALREADY_USED to emailAlreadyExist
                )
            }
        }
    }
}
