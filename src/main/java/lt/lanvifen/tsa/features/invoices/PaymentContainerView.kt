/*
 * Custom view that shows an account code and an editable payment amount, backed by an injected
 * PaymentContainerViewPresenter. When attached to a window it registers itself with the presenter
 * and asks it to load. When detached it clears that registration. Both steps are skipped in the
 * layout editor's edit mode. setAccountCode and setPaymentValue fill the two fields, and
 * amountValue reads the typed amount back.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.utils.DecimalNumberInputFilter
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
class PaymentContainerView : Hilt_PaymentContainerView, Presenter.View {

    @Inject
    lateinit var presenter: PaymentContainerViewPresenter

    @Inject
    lateinit var priceFormatter: PriceFormatter

    private val accountCodeView: TextView
    private val payValueView: EditText

    /**
     * An empty field gives BigDecimal.ZERO without calling priceFormatter; any other text is
     * parsed by it.
     */
    val amountValue: BigDecimal
        get() {
            val text = payValueView.text
            return if (TextUtils.isEmpty(text)) {
                BigDecimal.ZERO
            } else {
                priceFormatter.format(text.toString())
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The fields are looked up after inflation, so container_payment must contain account_code
        // and edit_payment_value.
        inflate(context, R.layout.container_payment, this)

        accountCodeView = findViewById(R.id.account_code)
        payValueView = findViewById(R.id.edit_payment_value)
        payValueView.filters = arrayOf<InputFilter>(DecimalNumberInputFilter())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        presenter.setView(this)
        presenter.load()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            presenter.setView(null)
        }
        super.onDetachedFromWindow()
    }

    fun setPaymentValue(amount: BigDecimal?) {
        // Null, zero and negative amounts all clear the field and its spoken description. For
        // example, 0.00 has signum 0 and leaves the field empty.
        if (amount == null || amount.signum() <= 0) {
            payValueView.setText("")
            payValueView.contentDescription = null
        } else {
            payValueView.setText(Utils.toAmountFormatWithoutCurrency(amount))
            val amountInString = amount.toString()
            // The spoken description is built from the plain BigDecimal string, not from the
            // formatted display text.
            payValueView.contentDescription = PriceToVoice.convert(context, amountInString)
        }
    }

    fun setAccountCode(code: String?) {
        accountCodeView.text = code
        // Characters are joined with spaces so each one is read separately, e.g. "AB12" becomes "A
        // B 1 2". A null code clears both the text and the description.
        accountCodeView.contentDescription = code?.toCharArray()?.joinToString(" ")
    }
}
