/*
 * A single bank tile that shows either the bank logo or, in its place, a loader animation.
 * showProgress and hideProgress switch between the two. BankListView builds these tiles and finds
 * one by its bankId.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.views.LoaderBarsView

class BankItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logoView: ImageView
    private val loadingView: LoaderBarsView
    /**
     * Empty until the owning list assigns it. BankListView compares it with Bank.bankId to choose
     * which tile shows progress.
     */
    var bankId: String = ""

    init {
        inflate(context, R.layout.item_bank, this)
        logoView = findViewById(R.id.bank_logo)
        loadingView = findViewById(R.id.loading_animation)
        loadingView.updateAnimations(true)
        KeyboardUtils.setupHideKeyboardUI(this)
    }

    fun setLogo(
        drawable: Drawable?,
        bankName: String
    ) {
        logoView.setImageDrawable(drawable)
        // Setting the bank name as the content description lets accessibility services announce
        // the logo.
        logoView.contentDescription = bankName
    }

    fun showProgress() {
        // Exactly one of the logo and the loader is visible at any time.
        logoView.visibility = GONE
        loadingView.visibility = VISIBLE
        loadingView.play()
    }

    fun hideProgress() {
        logoView.visibility = VISIBLE
        loadingView.visibility = GONE
        loadingView.stopAnimating()
    }

}
