/*
 * Screen where the user types an email address, which is sent to EnterEmailPresenter. The screen
 * reacts to the presenter's view callbacks. The arguments KEY_CHANGE and
 * KEY_MANDATORY_EMAIL_CHANGE choose between a change-email layout and a login-type layout, and the
 * latter has mandatory or optional wording. Each edit is reported to the presenter, and confirm
 * sends the change flag with the text. On success, this fragment is replaced by the already-used
 * or challenge screen on the back stack. The presenter is attached in onViewCreated and detached
 * in onDestroyView, which also dismisses the progress dialog and clears the binding.
 */
package lt.lanvifen.tsa.features.email_change

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.fragments.BaseFragment
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.databinding.FragmentEmailChangeBinding
import javax.inject.Inject

@AndroidEntryPoint
class EnterEmailFragment : Hilt_EnterEmailFragment(), EnterEmailView {

    companion object {
        const val KEY_CHANGE = "change"
        const val KEY_MANDATORY_EMAIL_CHANGE = "mandatory"
    }

    private var _binding: FragmentEmailChangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var presenter: EnterEmailPresenter

    /**
     * Holds the most recently created dialog, so hideProgressDialog can dismiss it.
     */
    private var progressDialog: ProgressDialogBuilder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentEmailChangeBinding.inflate(inflater, container, false)

        binding.header.apply {
            setHeaderType(MainHeader.Type.MODAL)
            showBack(true)
            setHeaderTitle("")
            setListener {
                close()
            }
        }

        binding.closeButton.setOnClickListener {
            close()
        }

        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit reports the full current text, so the presenter can re-evaluate the
                // button state on each change.
                presenter.onEmailChanged(binding.editTextEmail.editableText.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        // A missing arguments bundle counts as false for both flags.
        val isChange = this.arguments?.getBoolean(KEY_CHANGE, false) ?: false
        val isMandatoryChange = this.arguments?.getBoolean(KEY_MANDATORY_EMAIL_CHANGE, false) ?: false

        // When isChange is true, the mandatory flag has no effect on the layout. For example,
        // change=true with mandatory=true still shows the change title, with the subtitle and
        // close button hidden.
        if (isChange) {
            binding.logo.visibility = View.GONE
            binding.screenTitle.text = getString(R.string.change_email_title)
            binding.screenSubtitle.visibility = View.GONE
            binding.closeButton.visibility = View.GONE
        } else {
            binding.logo.visibility = View.VISIBLE
            binding.screenTitle.text = getString(R.string.login_type_change_title)
            binding.screenSubtitle.text = getString(
                if (isMandatoryChange) {
                    R.string.login_type_change_mandatory_subtitle
                } else {
                    R.string.login_type_change_subtitle
                }
            )
            binding.screenSubtitle.visibility = View.VISIBLE
            binding.editTextEmail.hint = getString(
                if (isMandatoryChange) {
                    R.string.email_hint
                } else {
                    R.string.change_email_hint
                }
            )
            binding.confirmButton.text = getString(
                if (isMandatoryChange) {
                    R.string.btn_accept
                } else {
                    R.string.change_email_button
                }
            )
            // In mandatory mode neither the header back action nor the close button is offered.
            binding.header.isVisible = !isMandatoryChange
            binding.informationPanel.informationText.text = getString(
                if (isMandatoryChange) {
                    R.string.change_email_mandatory_information
                } else {
                    R.string.change_email_information
                }
            )
            binding.closeButton.isVisible = !isMandatoryChange
        }

        binding.confirmButton.setOnClickListener {
            val inputValue = binding.editTextEmail.editableText.toString()
            // Passes the isChange value read at view creation, not re-read at click time.
            presenter.onConfirmButtonClick(isChange, inputValue)
        }

        return binding.root
    }

    private fun close() {
        // The keyboard is hidden first, then the whole host activity is finished, not just this
        // fragment.
        KeyboardUtils.hideKeyboard(activity)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setView(this)
        presenter.renderBusiness(arguments?.getBoolean(KEY_CHANGE, false) ?: false)
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the presenter and binding are released, so no dialog
        // outlives the view.
        hideProgressDialog()
        presenter.setView(null)
        _binding = null

        super.onDestroyView()
    }

    override fun changeBusinessTextVisibility(visible: Boolean) {
        binding.businessDescriptionContainer.isVisible = visible
    }

    override fun enableButton(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    override fun showProgress() {
        // Clears any earlier inline error when a new request starts.
        binding.errorTextEmail.isGone = true
        KeyboardUtils.hideKeyboard(activity)
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showSuccess(email: String, alreadyUsed: Boolean, change: Boolean) {
        // alreadyUsed selects the screen that follows, and the change flag is passed on to either
        // screen.
        val fragment = if (alreadyUsed) {
            EmailAlreadyUsedFragment.newInstance(email, change)
        } else {
            EnterChallengeFragment.newInstance(email, change, false)
        }

        // allowStateLoss lets the commit run even after state is saved, but such a transaction may
        // not be restored.
        parentFragmentManager.commit(allowStateLoss = true) {
            // Pressing back returns to this email entry screen.
            addToBackStack("EnterEmailFragment")
            replace(R.id.fragment_container_view, fragment)
        }
    }

    override fun onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun displayErrorText(@StringRes errorText: Int) {
        binding.errorTextEmail.setText(errorText)
        binding.errorTextEmail.visibility = View.VISIBLE
    }

    override fun showErrorPopup(message: String) {
        showErrorAlert(message)
    }

    private fun showErrorAlert(message: String) {
        // The dialog cannot be cancelled, so only the OK button dismisses it.
        AlertDialogBuilder(context)
            .setCancelable(false)
            .setTitleText(message)
            .setErrorVisible(true, appStorage.shouldEnableSolvilia)
            .setPositiveButton(R.string.btn_ok) { di, _ -> di.dismiss() }
            .show()
    }

    override fun isInEditMode(): Boolean {
        return false
    }

    private fun showProgressDialog() {
        progressDialog = ProgressDialogBuilder(context)

        // The dialog is not shown while the activity is finishing, though the reference is still
        // stored.
        if (!requireActivity().isFinishing) {
            progressDialog?.show()
        }
    }

    private fun hideProgressDialog() {
        // Dismisses only an existing dialog that is currently showing, so calling this repeatedly
        // or with no dialog does nothing.
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

}
