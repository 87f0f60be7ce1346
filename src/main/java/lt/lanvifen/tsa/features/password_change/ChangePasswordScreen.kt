/*
 * Custom view that runs the password change form: it sets up the header, the three inputs and the
 * result view, then passes the typed passwords to the injected presenter on save. The presenter is
 * given this view when it is attached to a window and null when it is detached. Validation
 * messages appear on the matching input layout, led by an alert icon. Request progress, success
 * and failure go to the result view, whose finish callback closes the activity.
 */
package lt.lanvifen.tsa.features.password_change

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.applyPasswordVisibilityChange
import lt.lanvifen.tsa.common.utils.dpToPx
import lt.lanvifen.tsa.common.utils.onDone
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.utils.span.CenteredImageSpan
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.databinding.ScreenPasswordChangeBinding

@AndroidEntryPoint
class ChangePasswordScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_ChangePasswordScreen(context, attrs), ChangePasswordView {

    /**
     * Assigned in init. It is lateinit, so reading it before init runs throws.
     */
    lateinit var binding: ScreenPasswordChangeBinding

    /**
     * Set true by showError(Error) and false by showChangeSuccess, so it tells whether the last
     * request outcome was a failure.
     */
    var errorState: Boolean = false

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    /**
     * Inflates the layout straight into this view (attachToParent is true) before any listener
     * refers to the binding.
     */
    override fun init(context: Context) {
        binding = ScreenPasswordChangeBinding.inflate(LayoutInflater.from(context), this, true)

        with(binding.header) {
            setHeaderType(MainHeader.Type.MODAL)
            showBack(true)
            setHeaderTitle("")
            setListener {
                close()
            }
        }
        binding.saveButton.setOnClickListener {
            save()
        }
        // Each of these watchers clears its own layout's error after any edit, so a validation
        // message goes away as soon as the user changes that field.
        binding.oldPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.oldPasswordLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.newPasswordLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.repeatPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.repeatPasswordLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.oldPasswordInput.applyPasswordVisibilityChange()
        binding.newPasswordInput.applyPasswordVisibilityChange()
        binding.repeatPasswordInput.applyPasswordVisibilityChange()

        // Pressing done on the last field submits exactly like the save button.
        binding.repeatPasswordInput.onDone {
            save()
        }

        // Whatever state the result view finishes in, this callback hides it and closes the
        // activity.
        binding.resultView.setListener(object : ResultView.ResultViewListener {
            override fun onFinished() {
                binding.resultView.hide()
                close()
            }

            override fun onActionClicked() {
                // not used
            }

        })
    }

    /**
     * Hides the keyboard before finishing the activity found from this view's context.
     */
    private fun close() {
        KeyboardUtils.hideKeyboard(this)
        Utils.getActivity(this).finish()
    }

    /**
     * Reads the current text of all three inputs as plain strings; the presenter decides which
     * message or request follows.
     */
    private fun save() {
        clearFocus()
        presenter.onSaveClick(
                binding.oldPasswordInput.editableText.toString(),
                binding.newPasswordInput.editableText.toString(),
                binding.repeatPasswordInput.editableText.toString()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.setView(null)
    }

    override fun showPasswordsNotTheSame() {
        showError(
            binding.repeatPasswordLayout,
            context.getString(R.string.change_password_error_passwords_not_the_same)
        )
    }

    override fun showChangeSuccess() {
        errorState = false
        binding.resultView.showSuccess(context.getString(R.string.change_password_success))
    }

    override fun showProgress() {
        // The keyboard is hidden as the request starts, before the result view switches to
        // loading.
        KeyboardUtils.hideKeyboard(this)
        binding.resultView.showLoading()
    }

    override fun hideProgress() {
        // not used
    }

    /**
     * Request failures go to the result view rather than to an input layout, using the error's
     * localized message.
     */
    override fun showError(error: Error) {
        errorState = true
        binding.resultView.showFailure(
            ResultViewFailureInfo(
                message = error.getLocalizedMessage(context)
            )
        )
    }

    override fun showOldPasswordIsEmpty() {
        showError(
            binding.oldPasswordLayout,
            context.getString(R.string.change_password_error_password_empty)
        )
    }

    override fun showNewPasswordIsEmpty() {
        showError(
            binding.newPasswordLayout,
            context.getString(R.string.change_password_error_password_empty)
        )
    }

    override fun showRepeatedPasswordIsEmpty() {
        showError(
            binding.repeatPasswordLayout,
            context.getString(R.string.change_password_error_password_empty)
        )
    }

    /**
     * Builds an error text of the form "# message" and sets it on the given layout. For example,
     * "Passwords differ" becomes "# Passwords differ", and span range 0 to 1 covers only the "#".
     */
    private fun showError(textInputLayout: TextInputLayout, error: String) {
        // The !! makes a missing ic_alert drawable throw here.
        val errorDrawable =
            AppCompatResources.getDrawable(context, R.drawable.ic_alert)!!
        // The drawable needs bounds before the span can draw it; here they are a 24 dp square
        // converted to pixels.
        context.dpToPx(24).let { errorDrawable.setBounds(0, 0, it, it) }
        val errorImage = CenteredImageSpan(errorDrawable)
        // The leading "#" is replaced by the alert icon span
        textInputLayout.error = SpannableStringBuilder().apply {
            append("# $error")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the icon from taking
            // on the span.
            setSpan(
                errorImage,
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Pads only the top and bottom by the system insets, so horizontal padding stays zero.
     */
    override fun applyInsetListener() {
        setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, insets.top, 0, insets.bottom)
        }, false)
    }

    companion object {
        /**
         * Holds the class's simple name, "ChangePasswordScreen".
         */
        val TAG: String = ChangePasswordScreen::class.java.simpleName
    }
}
