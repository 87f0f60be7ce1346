/*
 * Shows a screen where the user types a PUK code to attach mobile services to a phone number
 * passed in the fragment arguments, and acts as the view half of a presenter pair. Each text edit
 * goes to the presenter, which enables or disables the confirm button. A confirm tap sends the
 * stored number and the typed code to the presenter, which drives the loading, success and failure
 * states back through this class's view methods. Results appear as inline error text, a modal
 * alert or the full-screen result view. Closing the result lets the presenter choose between
 * finishing the activity and reopening the main screen.
 */
package lt.lanvifen.tsa.features.add_service.puk

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.FragmentAddServicesPukBinding
import lt.lanvifen.tsa.features.main.MainActivity

@AndroidEntryPoint
class AddServicesPUKFragment : Hilt_AddServicesPUKFragment(), AddServicesPUKView {

    @Inject lateinit var presenter: AddServicesPUKPresenter
    @Inject lateinit var appStorage: AppStorage

    private var progressDialog: ProgressDialogBuilder? = null

    /**
     * Back press while the result view is visible goes to the presenter's close logic instead of
     * popping this fragment; otherwise it pops the back stack immediately.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.resultView.isVisible) {
                presenter.onResultClose()
            } else {
                parentFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if used
     * outside that window.
     */
    private var _binding: FragmentAddServicesPukBinding? = null
    private val binding get() = _binding!!

    companion object {

        private const val KEY_MSISDN = "msisdn"

        /**
         * The confirm handler reads the number back with !!, so a fragment created without these
         * arguments crashes on confirm.
         */
        fun newInstance(msisdn: String): AddServicesPUKFragment {
            val args = Bundle().apply { putString(KEY_MSISDN, msisdn) }
            return AddServicesPUKFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAddServicesPukBinding.inflate(inflater, container, false)

        binding.header.setHeaderType(MainHeader.Type.REGULAR)
        binding.header.showBack(true)
        binding.header.setHeaderTitle("")
        binding.resultView.ignoreAnimation = true

        // The header back button hides the keyboard before popping, which the system back path
        // does not do.
        binding.header.setListener {
            KeyboardUtils.hideKeyboard(activity)
            parentFragmentManager.popBackStackImmediate()
        }
        // When the result view finishes, the presenter's close logic runs first, and then the
        // whole host activity is finished anyway.
        binding.resultView.setListener(object : ResultView.ResultViewListener {
            override fun onFinished() {
                binding.resultView.hide()
                presenter.onResultClose()
                close()
            }

            override fun onActionClicked() {
                // No action button
            }
        })
        // Only afterTextChanged reports anything, and it sends the full current text on every
        // edit.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = presenter.onPUKChanged(
                binding.codeInput.editableText.toString()
            )
        })
        binding.confirmButton.setOnClickListener {
            presenter.onConfirmButtonClick(
                requireArguments().getString(KEY_MSISDN)!!,
                binding.codeInput.editableText.toString()
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        // Passes the current, possibly restored text so the button state is right from the start.
        // This must come after setView, because the presenter calls back into the view.
        presenter.onViewCreate(binding.codeInput.editableText.toString())

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot reach the cleared binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onDestroyView() {
        // The dialog is dismissed and the presenter detached here, so later presenter callbacks do
        // not reach a view whose binding is null.
        hideProgressDialog()
        _binding = null
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun isInEditMode(): Boolean = false

    override fun enableButton(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    override fun showProgress() {
        // Clears any earlier inline PUK error before the progress dialog appears.
        binding.errorText.visibility = View.GONE
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorPopup(message: String) {
        showAlert(message)
    }

    override fun showErrorPopup(@StringRes resId: Int) {
        showAlert(getString(resId))
    }

    /**
     * Hides the keyboard and clears the inline error, so the result view's loading state is not
     * covered.
     */
    override fun showStartVerification() {
        KeyboardUtils.hideKeyboard(activity)
        binding.errorText.visibility = View.GONE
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

    override fun showFailure(message: String) {
        binding.resultView.showFailure(
            ResultViewFailureInfo(
                getString(R.string.add_service_failure_title),
                message
            )
        )
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun close() {
        KeyboardUtils.hideKeyboard(activity)
        requireActivity().finish()
    }

    override fun openMainActivity() {
        close()
        MainActivity.openMainActivityCloseOthers(requireActivity(), -1, true)
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    /**
     * Used for the invalid-PUK case, so the form stays on screen for another attempt.
     */
    override fun displayErrorText(messageResId: Int) {
        binding.errorText.setText(messageResId)
        binding.errorText.visibility = View.VISIBLE
    }

    /**
     * The alert cannot be cancelled; only its OK button dismisses it.
     */
    private fun showAlert(message: String) {
        AlertDialogBuilder(context).run {
            val solviliaSupported = appStorage.shouldEnableSolvilia
            setCancelable(false)
            setTitleText(message)
            setErrorVisible(true, solviliaSupported)
            setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    /**
     * A new dialog builder replaces the stored reference on every call. It is shown only if the
     * activity is not already finishing.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialogBuilder(context)
        if (!requireActivity().isFinishing) {
            progressDialog?.let { dialog ->
                dialog.show()
            }
        }
    }

    /**
     * Dismisses only a dialog that is currently showing; the reference itself is kept.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.let { dialog ->
                dialog.dismiss()
            }
        }
    }
}
