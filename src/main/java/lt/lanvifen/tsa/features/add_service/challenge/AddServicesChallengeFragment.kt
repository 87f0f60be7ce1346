/*
 * Shows the verification-code step for adding a phone number. The code is either typed by the user
 * or filled in by VerificationCodeRetriever. The fragment only forwards input events to
 * AddServicesChallengePresenter, which drives the screen back through the AddServicesChallengeView
 * methods here. Those methods enable confirm, show progress, alerts, inline errors or the result
 * view. The presenter is attached in onViewCreated and detached in onDestroyView. The msisdn
 * argument is read again for the description texts and on each button click.
 */
package lt.lanvifen.tsa.features.add_service.challenge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.utils.CustomTypefaceSpan
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.FragmentAddServicesChallengeBinding
import lt.lanvifen.tsa.features.main.MainActivity

@AndroidEntryPoint
class AddServicesChallengeFragment : Hilt_AddServicesChallengeFragment(), AddServicesChallengeView {

    companion object {
        private const val KEY_MSISDN = "msisdn"

        /**
         * Every reader of KEY_MSISDN uses !!, so instances must be built through this factory.
         */
        fun newInstance(msisdn: String): AddServicesChallengeFragment {
            val bundle = Bundle()
            bundle.putString(KEY_MSISDN, msisdn)
            return AddServicesChallengeFragment().apply { arguments = bundle }
        }
    }

    @Inject
    lateinit var presenter: AddServicesChallengePresenter
    @Inject
    lateinit var verificationCodeRetriever: VerificationCodeRetriever

    private var _binding: FragmentAddServicesChallengeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appStorage: AppStorage

    /**
     * Keeps the last created dialog so hideProgressDialog can dismiss it. Each showProgressDialog
     * call replaces the reference.
     */
    private var progressDialog: ProgressDialogBuilder? = null

    override fun isInEditMode() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCodeReceived writes into the field, which fires the TextWatcher below. A retrieved
        // code therefore reaches presenter.onCodeChanged exactly like typed input.
        verificationCodeRetriever.listener = object: VerificationCodeRetriever.VerificationCodeListener{
            override fun start(intent: Intent, requestCode: Int) {
                // Requests are started from the fragment, so their results return to
                // onActivityResult below, which hands them back to the retriever.
                startActivityForResult(intent, requestCode)
            }

            override fun onCodeReceived(code: String) {
                binding.codeInput.setText(code)
            }
        }
        verificationCodeRetriever.init(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAddServicesChallengeBinding.inflate(inflater, container, false)

        with(binding.header) {
            setHeaderType(MainHeader.Type.REGULAR)
            showBack(true)
            setHeaderTitle("")
            // Header back hides the keyboard and pops this fragment off the parent back stack at
            // once.
            setListener {
                KeyboardUtils.hideKeyboard(activity)
                parentFragmentManager.popBackStackImmediate()
            }
        }

        with(binding.resultView) {
            ignoreAnimation = true
            setListener(object : ResultView.ResultViewListener {
                // When the result view finishes, it is hidden and the presenter decides the next
                // step, such as close or openMainActivity.
                override fun onFinished() {
                    hide()
                    presenter.onResultClose()
                }

                override fun onActionClicked() {
                }
            })
        }

        with(binding.codeInput) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the whole current text from the field rather than s. It also fires for
                    // programmatic changes, such as the empty reset in showCodeResent.
                    presenter.onCodeChanged(binding.codeInput.editableText.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        binding.sendAgainButton.setOnClickListener {
            // The number is read from arguments at click time, so it survives re-creation of the
            // fragment.
            val msisdn = requireArguments().getString(KEY_MSISDN)!!
            presenter.onSendAgainButtonClick(msisdn)
        }
        binding.confirmButton.setOnClickListener {
            val msisdn = requireArguments().getString(KEY_MSISDN)!!
            presenter.onConfirmButtonClick(msisdn, binding.codeInput.editableText.toString())
        }
        setupCodeSendDescription()
        return binding.root
    }

    private fun setupCodeSendDescription() {
        val msisdn = requireArguments().getString(KEY_MSISDN)!!
        // The fixed prefix is prepended before formatting. The same displayMsisdn is used in both
        // texts.
        val displayMsisdn = Utils.formatPhoneNumberToDisplay("+370$msisdn")
        val mediumFont = ResourcesCompat.getFont(requireContext(), R.font.sans_medium)!!
        // One span instance is shared by both texts.
        val mediumSpan = CustomTypefaceSpan("", mediumFont)
        val codeSendDescriptionText = getString(R.string.add_service_code_send_to)

        // The result is the localized sentence, a space, then the formatted number in the medium
        // font.
        binding.codeSendDescription.text =
            Spanner(codeSendDescriptionText).append(" ").append(displayMsisdn, Spans.custom {
                mediumSpan
            })

        val screenDescription = getString(R.string.add_service_code_challenge_description)

        binding.screenDescription.text =
            Spanner(screenDescription).append(" ").append(displayMsisdn, Spans.custom {
                mediumSpan
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must be attached before onViewCreate so the presenter can call back
        // immediately. It receives the field's current text.
        presenter.setView(this)
        presenter.onViewCreate(binding.codeInput.editableText.toString())

        // Bound to viewLifecycleOwner, so the callback is removed together with the view and never
        // sees a null binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onDestroyView() {
        // Dismisses any open dialog and releases the retriever before the binding is cleared.
        hideProgressDialog()
        verificationCodeRetriever.destroy(requireContext())
        _binding = null
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the retriever handle results of the activities it started through start().
        verificationCodeRetriever.onActivityResult(requestCode, resultCode, data)
    }

    override fun enableButton(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    override fun showProgress() {
        // Resets the inline error state set by displayErrorText: hint shown, error hidden, counter
        // back to the secondary color.
        binding.hintText.isVisible = true
        binding.errorText.isVisible = false
        binding.codeLengthText.setTextColor(resources.getColor(R.color.text_secondary, null))
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showCodeResent() {
        // Clearing the field also notifies the presenter with an empty code through the
        // TextWatcher.
        binding.codeInput.setText("")
        showAlert(getString(R.string.add_service_code_resent), isError = false)
    }

    override fun showErrorPopup(message: String) {
        showAlert(message, isError = true)
    }

    override fun showErrorPopup(resId: Int) {
        showAlert(getString(resId), isError = true)
    }

    override fun showStartVerification() {
        KeyboardUtils.hideKeyboard(activity)
        // Same inline reset as showProgress, but progress is shown in the result view instead of a
        // dialog.
        binding.hintText.isVisible = true
        binding.errorText.isVisible = false
        binding.codeLengthText.setTextColor(resources.getColor(R.color.text_secondary, null))
        binding.resultView.showLoading()
    }

    override fun hideVerificationProgress() {
        binding.resultView.hide()
    }

    override fun showVerificationSuccess(phoneNumber: String) {
        binding.resultView.showSuccess(
            requireContext().getString(R.string.add_service_success_title),
            requireContext().getString(R.string.add_service_success_description, phoneNumber)
        )
    }

    override fun showCodeRemainingCount(count: Int, total: Int) {
        // Example: count 3, total 6 gives "3 / 6".
        binding.codeLengthText.text = String.format("%d / %d", count, total)
    }

    override fun showFailure(message: String) {
        binding.resultView.showFailure(ResultViewFailureInfo(getString(R.string.add_service_failure_title), message))
    }

    override fun close() {
        KeyboardUtils.hideKeyboard(activity)
        // Finishes the whole activity, not just this fragment.
        requireActivity().finish()
    }

    override fun openMainActivity() {
        close()
        // The activity is finished first, then MainActivity is opened with the given arguments.
        MainActivity.openMainActivityCloseOthers(requireActivity(), -1, true)
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun displayErrorText(messageResId: Int) {
        // This is the inverse of the reset in showProgress and showStartVerification: hint hidden,
        // message shown, counter turned red.
        binding.hintText.isVisible = false
        binding.errorText.setText(messageResId)
        binding.errorText.isVisible = true
        binding.codeLengthText.setTextColor(resources.getColor(R.color.red, null))
    }

    private fun showAlert(message: String, isError: Boolean) {
        // The dialog cannot be cancelled, so only OK dismisses it. The error styling follows
        // isError, and the second flag comes from appStorage.shouldEnableSolvilia.
        AlertDialogBuilder(context)
            .setCancelable(false)
            .setTitleText(message)
            //enable/disable solvilia error call
            .setErrorVisible(isError, appStorage.shouldEnableSolvilia)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showProgressDialog() {
        // A new builder is created on every call. It is shown only while the activity isn't
        // finishing, though the reference is stored either way.
        progressDialog = ProgressDialogBuilder(context)
        if (!requireActivity().isFinishing) {
            progressDialog?.show()
        }
    }

    private fun hideProgressDialog() {
        // Does nothing when no dialog was created or when it is no longer showing.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Always enabled while registered. With the result view visible, back is treated as closing
     * the result; otherwise it pops this fragment like the header back button.
     */
    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.resultView.isVisible) {
                presenter.onResultClose()
            } else {
                parentFragmentManager.popBackStackImmediate()
            }
        }
    }
}
