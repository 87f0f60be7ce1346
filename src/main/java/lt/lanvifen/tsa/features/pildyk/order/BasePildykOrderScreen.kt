/*
 * Base screen that asks the user for an SMS code or PUK in a non-cancelable input dialog before an
 * order is confirmed, and shows or hides a progress dialog. showChallengeDialog builds and shows
 * the dialog, stores it in challengeDialog, then initialises the injected
 * verificationCodeRetriever with a listener that fills the input field when a code arrives. Both
 * dialog buttons and the listener call destroy on the retriever. The retriever must be injected
 * before showChallengeDialog runs, and the screen's context must be an Activity.
 */
package lt.lanvifen.tsa.features.pildyk.order

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.EditText
import androidx.annotation.StringRes
import javax.inject.Inject
import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidChallengeType
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.views.InputDialogView
import lt.lanvifen.tsa.common.views.TsaButton

abstract class BasePildykOrderScreen(
    context: Context?, attrs: AttributeSet?,
    defStyleAttr: Int
) : Screen(context, attrs, defStyleAttr) {

    /**
     * Set after the dialog is shown so the retriever listener can reach its input field.
     */
    private var challengeDialog: Dialog? = null
    private var progressDialog: ProgressDialogBuilder? = null

    @Inject lateinit var verificationCodeRetriever: VerificationCodeRetriever

    open fun showChallengeDialog(
        challengeType: PrepaidChallengeType, activeMsisdn: String, pildykOrder: PildykOrder,
        @StringRes orderConfirmTextResId: Int, onOrderConfirm: (String) -> Unit
    ) {
        // Only SMS_CODE has a subtitle; PUK yields null, so setSubtitle is skipped below.
        val (title, subtitle) = when (challengeType) {
            // activeMsisdn is expected without a country prefix: "61234567" is formatted as
            // "+37061234567".
            PrepaidChallengeType.SMS_CODE -> context.getString(
                R.string.prepaid_sms_code_challenge_title_android,
                Utils.formatPhoneNumberToDisplay("+370$activeMsisdn")
            ) to context.getString(R.string.prepaid_sms_code_challenge_subtitle)
            PrepaidChallengeType.PUK -> context.getString(R.string.prepaid_puk_challenge_title) to null
        }
        val hintResId = when (challengeType) {
            PrepaidChallengeType.SMS_CODE -> R.string.prepaid_sms_challenge_input_hint
            PrepaidChallengeType.PUK -> R.string.prepaid_puk_challenge_input_hint
        }

        Dialog(context, R.style.MaterialDialogSheet).also {
            it.setContentView(InputDialogView(it.context).apply {
                setTitle(title)
                if (subtitle != null) setSubtitle(subtitle)
                setHint(hintResId)
            })
            // Not cancelable, so only the two buttons close it, and both destroy the retriever.
            it.setCancelable(false)
            it.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            it.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

            val yes = it.findViewById<TsaButton>(R.id.yes).apply {
                text = it.context.getString(orderConfirmTextResId)
            }

            val no = it.findViewById<TsaButton>(R.id.no)

            val inputField = it.findViewById<EditText>(R.id.input_field).apply {
                // Both challenge types accept digits only.
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            inputField.requestFocus()

            no.setOnClickListener { _ ->
                verificationCodeRetriever.destroy(it.context)
                KeyboardUtils.hideKeyboard(inputField)
                it.dismiss()
            }

            yes.setOnClickListener { _ ->
                verificationCodeRetriever.destroy(it.context)
                // Passes the raw field text, which may be empty; no length or format check happens
                // here.
                onOrderConfirm(inputField.text.toString())
                KeyboardUtils.hideKeyboard(inputField)
                it.dismiss()
            }

            it.show()
            // Runs after show(), so the dialog can be filled by the time a code arrives.
            initVerificationCodeRetriever()
            challengeDialog = it
        }
    }

    private fun initVerificationCodeRetriever() {
        verificationCodeRetriever.listener = object : VerificationCodeRetriever.VerificationCodeListener {
            override fun start(intent: Intent, requestCode: Int) {
                (context as Activity).startActivityForResult(intent, requestCode)
            }

            override fun onCodeReceived(code: String) {
                challengeDialog?.let {
                    // A code arriving after the dialog is dismissed is dropped, though the
                    // retriever is still destroyed below.
                    if (challengeDialog != null && it.isShowing) {
                        it.findViewById<EditText>(R.id.input_field).setText(code)
                        KeyboardUtils.hideKeyboard(context as Activity)
                    }
                }
                verificationCodeRetriever.destroy(context)
            }
        }
        verificationCodeRetriever.init(context)
    }

    fun showProgressBars() {
        // Repeated calls while a progress dialog is showing do nothing, so dialogs don't stack.
        if (progressDialog?.isShowing == true) {
            return
        }
        progressDialog = ProgressDialogBuilder(context).apply {
            show()
        }
    }

    fun hideProgressBars() {
        progressDialog?.dismiss()
        // Clearing the reference lets the next showProgressBars create a fresh dialog.
        progressDialog = null
    }

}
