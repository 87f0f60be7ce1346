/*
 * Runs the screen where the user types a number into mdisdnInput and ticks a rules checkbox,
 * passing every change and the confirm click to the injected presenter. The presenter answers
 * through the EnterMSISDNView methods below to toggle the button, show progress, errors, texts and
 * the result. The binding exists only between onCreateView and onDestroyView, and the presenter
 * holds this view over the same span, from onViewCreated to onDestroyView. On success the fragment
 * replaces itself with a challenge or PUK screen, chosen by the returned code send type.
 */
package lt.lanvifen.tsa.features.add_service.msisdn

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachMsisdnResponse
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.centerPrefix
import lt.lanvifen.tsa.common.utils.isKeyboardVisible
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.databinding.FragmentAddServicesMsisdnBinding
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengeFragment
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKFragment

@AndroidEntryPoint
class EnterMSISDNFragment : Hilt_EnterMSISDNFragment(), EnterMSISDNView {

    companion object {
        /**
         * Argument key that picks the header style in onCreateView.
         */
        private const val KEY_BACK = "back"

        /**
         * Passing true gives a REGULAR header and false a MODAL one; either way the header's back
         * action finishes the activity.
         */
        fun newInstance(back: Boolean): EnterMSISDNFragment {
            val bundle = Bundle().apply {
                putBoolean(KEY_BACK, back)
            }

            return EnterMSISDNFragment().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var presenter: EnterMSISDNPresenter

    private var _binding: FragmentAddServicesMsisdnBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding: FragmentAddServicesMsisdnBinding
        get() = _binding!!

    /**
     * Holds the most recently created progress dialog; each showProgressDialog call replaces it
     * with a new instance.
     */
    private var progressDialog: ProgressDialogBuilder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAddServicesMsisdnBinding.inflate(inflater, container, false).also {
            // Missing arguments or a missing key fall to the MODAL branch, because a null result
            // is not equal to true.
            if (arguments?.getBoolean(KEY_BACK) == true) {
                it.header.setHeaderType(MainHeader.Type.REGULAR)
            } else {
                it.header.setHeaderType(MainHeader.Type.MODAL)
            }
        }

        // Starts with the unchecked label to match the checkbox's initial state.
        binding.rulesCheckbox.contentDescription =
            getString(R.string.LblTalkBackNotChecked)

        binding.header.showBack(true)
        binding.header.setHeaderTitle("")
        // Hides the keyboard before finishing so it is not left open over the closing activity.
        binding.header.setListener {
            KeyboardUtils.hideKeyboard(activity)
            requireActivity().finish()
        }

        binding.mdisdnInputLayout.centerPrefix()

        binding.mdisdnInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Sends the text together with the checkbox state on each edit, so the presenter can
            // judge both inputs at once.
            override fun afterTextChanged(s: Editable?) {
                presenter.onMSISDNChanged(
                    binding.mdisdnInput.editableText.toString(),
                    binding.rulesCheckbox.isChecked
                )
            }
        })

        // Ignores the lambda's own parameters and reads the current text and checkbox state from
        // the binding.
        binding.rulesCheckbox.setOnCheckedChangeListener { rulesCheckbox, isChecked ->
            presenter.onAgreedChanged(
                binding.mdisdnInput.editableText.toString(),
                binding.rulesCheckbox.isChecked
            )
        }

        binding.confirmButton.setOnClickListener {
            // Only the typed text is passed; agreement is not sent with the confirm click.
            presenter.onConfirmButtonClick(
                binding.mdisdnInput.editableText.toString(),
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before renderScreen, so the presenter has a view to render into.
        presenter.setView(this)
        presenter.renderScreen()

        // Pad the view by the system insets and drop input focus once the keyboard is hidden
        view.setInsetsListenerWithRequest({ insets, v ->
            v.setPadding(0, insets.top, 0, insets.bottom)
            if (!v.isKeyboardVisible()) {
                binding.mdisdnInput.clearFocus()
            }
        }, false)
    }

    override fun onDestroyView() {
        // Detached before the binding is cleared, so later presenter callbacks do not reach a null
        // binding through this view.
        presenter.setView(null)
        hideProgressDialog()
        _binding = null
        super.onDestroyView()
    }

    override fun isInEditMode() = false

    override fun enableButton(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    override fun showProgress() {
        binding.errorText.visibility = View.GONE
        KeyboardUtils.hideKeyboard(activity)
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    private fun showProgressDialog() {
        progressDialog = ProgressDialogBuilder(context)
        // When the activity is already finishing, the dialog is created but not shown.
        if (!requireActivity().isFinishing) {
            progressDialog?.show()
        }
    }

    private fun hideProgressDialog() {
        // Dismisses only the current dialog, and only while it is showing.
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun showSuccess(
        codeSendType: InitiateAttachMsisdnResponse.CodeSendType,
        msisdn: String,
    ) {
        // Adding to the back stack lets back navigation return to this screen from the next one.
        val fragmentManager = parentFragmentManager.beginTransaction()
        fragmentManager.addToBackStack("EnterMSISDNFragment")

        // For any other code send type no fragment is replaced, but the transaction is still
        // committed below.
        if (codeSendType == InitiateAttachMsisdnResponse.CodeSendType.ChallengeCodeSend) {
            fragmentManager.replace(
                R.id.fragment_container_view,
                AddServicesChallengeFragment.newInstance(msisdn)
            )
        } else if (codeSendType == InitiateAttachMsisdnResponse.CodeSendType.MsisdnIsPuk) {
            fragmentManager.replace(
                R.id.fragment_container_view,
                AddServicesPUKFragment.newInstance(msisdn)
            )
        }

        // Allows the commit even after the activity has saved its state, where a plain commit
        // would throw.
        fragmentManager.commitAllowingStateLoss()
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun displayErrorText(messageResId: Int) {
        // Stays visible until showProgress hides it on the next request.
        binding.errorText.setText(messageResId)
        binding.errorText.visibility = View.VISIBLE
    }

    override fun showErrorPopup(message: String) {
        showErrorAlert(message)
    }

    override fun showDescription(string: String) {
        binding.screenDescription.text = string
    }

    /**
     * The prefix follows the checkbox state at call time, for example the checked label, a
     * newline, then the given rules text.
     */
    override fun setRulesContentDescription(string: String) {
        binding.rulesText.contentDescription =
            if (binding.rulesCheckbox.isChecked) {
                getString(R.string.LblTalkBackChecked) + "\n" + string
            } else {
                getString(R.string.LblTalkBackNotChecked) + "\n" + string
            }
    }

    override fun showRules(string: String) {
        binding.rulesText.text = string
    }

    override fun setMsisdnInput(msisdn: String) {
        binding.mdisdnInput.setText(msisdn)
    }

    /**
     * Not cancelable, so only the OK button closes it; the second setErrorVisible argument comes
     * from the stored shouldEnableSolvilia flag.
     */
    private fun showErrorAlert(message: String) {
        AlertDialogBuilder(context)
            .setCancelable(false)
            .setTitleText(message)
            .setErrorVisible(true, appStorage.shouldEnableSolvilia)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
