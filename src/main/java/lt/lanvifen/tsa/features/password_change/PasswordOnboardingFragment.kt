/*
 * Hosts the screen where the user types a new password twice and saves it. Both values go to the
 * injected presenter, which reports the outcome back through the view interface. Field errors
 * appear under the two input layouts and clear as soon as that field is edited; loading, success
 * and failure all share one result view. The presenter is attached in onViewCreated and detached
 * in onDestroyView. Closing the header or finishing the result view ends the whole activity.
 */
package lt.lanvifen.tsa.features.password_change

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.applyPasswordVisibilityChange
import lt.lanvifen.tsa.common.utils.onDone
import lt.lanvifen.tsa.common.utils.showError
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.FragmentPasswordOnboardingBinding

@AndroidEntryPoint
class PasswordOnboardingFragment : Hilt_PasswordOnboardingFragment(), PasswordOnboardingView {

    @Inject
    lateinit var presenter: PasswordOnboardingPresenter

    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; using it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPasswordOnboardingBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPasswordOnboardingBinding.inflate(inflater, container, false)
        binding.header.setHeaderType(MainHeader.Type.MODAL)
        binding.header.showBack(true)
        binding.header.setHeaderTitle("")
        binding.header.setListener { close() }
        binding.saveButton.setOnClickListener { save() }
        // Any edit to the new password clears its field error, so a message from the last save
        // attempt doesn't linger while the user corrects it.
        binding.newPasswordInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.newPasswordLayout.error = null
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            }
        )
        // Same clearing rule for the repeat field, which can carry either the empty message or the
        // mismatch message.
        binding.repeatPasswordInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.repeatPasswordLayout.error = null
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            }
        )
        binding.newPasswordInput.applyPasswordVisibilityChange()
        binding.repeatPasswordInput.applyPasswordVisibilityChange()
        // Pressing the keyboard's done action on the second field submits just like the save
        // button.
        binding.repeatPasswordInput.onDone { save() }
        binding.resultView.setListener(object : ResultView.ResultViewListener {
            override fun onActionClicked() {}

            // When the result view reports it has finished, it is hidden and the activity is
            // finished; no other navigation happens from here.
            override fun onFinished() {
                binding.resultView.hide()
                close()
            }
        })
        return binding.root
    }

    private fun save() {
        // Focus is dropped before reading the fields, and the raw, untrimmed text of both inputs
        // goes to the presenter, which does all validation.
        view?.clearFocus()
        presenter.onSaveClick(
            newPassword = binding.newPasswordInput.editableText.toString(),
            repeatedPassword = binding.repeatPasswordInput.editableText.toString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
    }

    override fun shouldApplyInsets() = false

    override fun isInEditMode(): Boolean {
        return false
    }

    override fun showProgress() {
        // Hides the keyboard before the result view switches to its loading state.
        KeyboardUtils.hideKeyboard(requireActivity())
        binding.resultView.showLoading()
    }

    override fun showNewPasswordIsEmpty() {
        val error = requireContext().getString(R.string.create_password_error_password_empty)
        binding.newPasswordLayout.showError(requireContext(), error)
    }

    override fun showRepeatedPasswordIsEmpty() {
        val error = requireContext().getString(R.string.change_password_error_password_empty)
        binding.repeatPasswordLayout.showError(requireContext(), error)
    }

    /**
     * A mismatch is reported on the repeat field, not on the new password field.
     */
    override fun showPasswordsNotTheSame() {
        val error =
            requireContext().getString(R.string.change_password_error_passwords_not_the_same)
        binding.repeatPasswordLayout.showError(requireContext(), error)
    }

    override fun showCreateSuccess() {
        // errorState records the outcome of the last save request: false after success, true after
        // a failure shown by showError.
        errorState = false
        binding.resultView.showSuccess(requireContext().getString(R.string.create_password_success))
    }

    override fun showError(error: Error) {
        errorState = true
        // The presenter's parsed Error supplies the localized message displayed on the result
        // view.
        binding.resultView.showFailure(ResultViewFailureInfo(error.getLocalizedMessage(context)))
    }

    private fun close() {
        KeyboardUtils.hideKeyboard(requireActivity())
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is released, so it is not left holding a
        // view whose binding is already null.
        presenter.setView(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onMaintenanceError() {
        // Maintenance failures open a separate maintenance screen instead of using the result
        // view.
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    var errorState: Boolean = false
}
