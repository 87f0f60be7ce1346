/*
 * A vertical list of bank tiles built from a Bank list, linked to an injected presenter while the
 * view is attached to a window. Attaching sets this view on the presenter and asks it to reload;
 * detaching clears the view. Tapping a tile sends its bank to the listener. showProgress and
 * hideProgress lock or unlock the tiles while one bank is loading.
 */
package lt.lanvifen.tsa.features.invoices

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.invoices.Bank
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.utils.KeyboardUtils

@AndroidEntryPoint
class BankListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BankListView(context, attrs, defStyleAttr), Presenter.View {

    @Inject
    lateinit var presenter: BankListViewPresenter

    var onBankSelectionListener: OnBankSelectionListener? = null

    init {
        orientation = VERTICAL
        KeyboardUtils.setupHideKeyboardUI(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews get no injection, so presenter would be an uninitialized lateinit.
        if (isInEditMode) return

        presenter.setView(this)
        presenter.reload()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) presenter.setView(null)
        super.onDetachedFromWindow()
    }

    fun setBanks(banks: List<Bank>?) {
        // A null list leaves the current tiles as they are, while an empty list removes them and
        // hides the view.
        banks ?: return
        removeAllViews()
        if (banks.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            banks.forEach { bank ->
                addView(createBankViewItem(bank))
            }
        }
    }

    fun hideProgress() {
        for (i in 0 until childCount) {
            getChildAt(i).let {
                if (it is BankItemView) it.hideProgress()
                // Every child becomes clickable again, not only BankItemView children.
                it.isClickable = true
            }
        }
    }

    fun showProgress(bank: Bank) {
        for (i in 0 until childCount) {
            getChildAt(i).let {
                if (it is BankItemView && it.bankId == bank.bankId) it.showProgress()
                // Every child is locked so that no second bank can be tapped. For tiles A, B and
                // C, showProgress(B) shows B's loader, while A and C keep their logos but stop
                // responding.
                it.isClickable = false
            }
        }
    }

    private fun createBankViewItem(bank: Bank): View =
        BankItemView(context).apply {
            setLogo(presenter.parseLogo(resources, bank.bankLogo), bank.bankName)
            // The listener is read at click time, so it can be set after the tiles are built;
            // while it is null, taps are ignored.
            setOnClickListener { onBankSelectionListener?.onBankSelected(bank) }
            // showProgress matches on this id.
            bankId = bank.bankId
        }

    interface OnBankSelectionListener {
        fun onBankSelected(bank: Bank)
    }

    companion object {
        val TAG: String = BankListView::class.java.simpleName
    }

}
