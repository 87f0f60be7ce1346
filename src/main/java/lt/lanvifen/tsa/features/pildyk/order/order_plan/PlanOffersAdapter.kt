/*
 * Shows prepaid plan offers as single-choice rows. The adapter keeps the offer list and one
 * selected index; each bind builds a PlanOrderViewModel and sets the row's radio button from that
 * index, and a row tap stores its position, tells the listener and redraws every row.
 * populateAdapter and clearRadioButtonsSelection also change the index, and callers should check
 * hasSelection before getSelectedPlan or getSelectedItem.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffer

class PlanOffersAdapter : RecyclerView.Adapter<PlanOfferViewHolder>() {

    companion object {
        const val NOT_SELECTED = -1
    }

    private var planOffers = emptyList<PrepaidPlanOffer>()
    private var selectedPosition = NOT_SELECTED
    private var prepaidPlanInfoListener: PrepaidPlanInfoListener? = null

    /**
     * The chosen offer stays selected if the new list still holds it; otherwise nothing is selected.
     */
    fun populateAdapter(planOffers: List<PrepaidPlanOffer>) {
        val selectedOffer = this.planOffers.getOrNull(selectedPosition)
        this.planOffers = planOffers
        // indexOf gives -1 when the offer is gone, which equals NOT_SELECTED; for example old [A,
        // B] with B at 1 and new [B, C] moves the selection to 0.
        selectedPosition = if (selectedOffer == null) NOT_SELECTED else planOffers.indexOf(selectedOffer)
        notifyDataSetChanged()
    }

    fun hasSelection() = selectedPosition != NOT_SELECTED

    fun bindPrepaidPlanInfoListener(listener: PrepaidPlanInfoListener?) {
        prepaidPlanInfoListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanOfferViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.item_plan_offer, parent, false)
        return PlanOfferViewHolder(container)
    }

    override fun onBindViewHolder(holder: PlanOfferViewHolder, position: Int) {
        val offer = planOffers[position]
        val context = holder.planItem.context

        holder.bind(PlanOrderViewModel(offer, context), prepaidPlanInfoListener)

        holder.planItem.setOnClickListener {
            // Reads the holder's position when the click happens, not the position it was bound
            // with, since a recycled holder may now show another row.
            selectedPosition = holder.absoluteAdapterPosition
            prepaidPlanInfoListener?.onPlanCardSelected()
            notifyDataSetChanged()
        }
        // Set on every bind because holders are recycled; without it a reused row would keep a
        // stale check.
        holder.radioButton.isChecked = selectedPosition == position
    }

    fun clearRadioButtonsSelection() {
        selectedPosition = NOT_SELECTED
        notifyDataSetChanged()
    }

    /**
     * Requires a selection. NOT_SELECTED throws.
     */
    fun getSelectedPlan(): PrepaidPlanOffer = planOffers[selectedPosition]

    fun getSelectedItem(context: Context): PlanOrderViewModel = PlanOrderViewModel(getSelectedPlan(), context)

    override fun getItemCount(): Int = planOffers.size
}
