/*
 * Shows a focusable drop-down below an anchor view that lists document items in a RecyclerView
 * through InsuranceDocumentAdapter. It keeps a reference to the window so that dismiss can close
 * it. The caller's dismissAction runs on every close.
 */
package lt.lanvifen.tsa.features.insurances.active

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import lt.lanvifen.tsa.databinding.PopUpLayoutInsuranceBinding
import lt.lanvifen.tsa.features.insurances.active.InsuranceDocumentAdapter.DocumentClickListener
import lt.lanvifen.tsa.features.insurances.active.InsuranceTypeItem.InsuranceDocumentItem

class InsurancePopupWindow {
    /**
     * Null before the first show and after dismiss; a new show overwrites the reference.
     */
    private var popupWindow: PopupWindow? = null

    fun showPopupWindow(
        view: View,
        items: List<InsuranceDocumentItem>,
        documentClickListener: DocumentClickListener,
        dismissAction: () -> Unit
    ) {
        val context: Context = view.context

        val binding = PopUpLayoutInsuranceBinding.inflate(LayoutInflater.from(context))

        val adapter = InsuranceDocumentAdapter()
        adapter.listener = documentClickListener
        adapter.items = items

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        val popupView = binding.root

        // Focusable with outside touches allowed, so a tap outside or the back key closes it, and
        // the size follows the content.
        this.popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            // Runs for every dismissal, including calls to dismiss below.
            setOnDismissListener {
                dismissAction()
            }

            showAsDropDown(view, 0, 0, Gravity.BOTTOM)
        }
    }

    fun dismiss() {
        // Clearing the reference makes repeated calls, or calls before any show, do nothing.
        popupWindow?.dismiss()
        popupWindow = null
    }
}
