/*
 * Shows a list of insurance types, where each row is a header that can expand to reveal its own
 * insurances, built as child views, plus an optional info panel. The adapter holds the list and an
 * optional listener, and onBindViewHolder hands both to the holder along with a callback that
 * redraws just that row. Tapping the name or chevron flips the item's own expanded flag and calls
 * that callback, so expand state lives in the data items rather than in the views. Price-info and
 * help-on-the-way taps on a child view are forwarded to the listener with the matching insurance.
 */
package lt.lanvifen.tsa.features.insurances.active

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.databinding.ItemInsuranceTypeBinding

class ActiveInsuranceAdapter : RecyclerView.Adapter<ActiveInsuranceAdapter.ViewHolder>() {

    interface InsuranceItemClickListener {
        fun onItemPriceInfoClick(item: InsuranceTypeItem.InsuranceItem)
        fun onHelpOnTheWayClick(item: InsuranceTypeItem.InsuranceItem)
    }

    /**
     * Replacing the list refreshes every row at once; expanded flags travel with the items, so a
     * new list brings its own expand state.
     */
    var items: List<InsuranceTypeItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Captured into click handlers at bind time, so a listener set after rows are bound reaches
     * them only once they are bound again.
     */
    var listener: InsuranceItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInsuranceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is fixed when binding; the expand callback redraws that position, which
        // runs bind again with the toggled flag.
        holder.bind(items[position], listener) { notifyItemChanged(position) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemInsuranceTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Done once per holder so links in the info text respond to taps; holders are reused
            // across binds, so bind does not repeat it.
            binding.informationPanel.informationText.movementMethod = LinkMovementMethod.getInstance()
            binding.informationPanel.displayBackgroundColor(binding.root.context.getColor(R.color.grey200))
        }

        fun bind(item: InsuranceTypeItem, listener: InsuranceItemClickListener?, expandAction: () -> Unit) {
            binding.apply {
                val context = root.context

                // Changes the shared item, then asks the adapter to redraw it; the visibility and
                // chevron state below are derived entirely from that flag.
                fun toggleExpand() {
                    item.expanded = !item.expanded
                    expandAction()
                }

                insuranceNameContainer.setOnClickListener {
                    toggleExpand()
                }
                expandIcon.setOnClickListener {
                    toggleExpand()
                }

                typeIcon.setImageResource(item.typeIcon)
                typeName.text = item.name

                if (item.description.isNotEmpty()) {
                    typeDescription.visibility = View.VISIBLE
                    typeDescription.text = item.description
                    typeDescription.contentDescription = item.voicedDescription
                } else {
                    typeDescription.visibility = View.GONE
                }

                documentsContainer.visibility = if (item.expanded) View.VISIBLE else View.GONE
                // The panel needs both conditions, e.g. an expanded item with null infoText keeps
                // it hidden.
                informationPanel.visibility = if (item.expanded && item.infoText != null) View.VISIBLE else View.GONE

                if (item.expanded) {
                    expandIcon.setImageResource(R.drawable.ic_chevron_up)
                    expandIcon.contentDescription = context.getString(R.string.LblTalkBackCollapse)
                } else {
                    expandIcon.setImageResource(R.drawable.ic_chevron_down)
                    expandIcon.contentDescription = context.getString(R.string.LblTalkBackExpand)
                }

                informationPanel.setText(item.infoText.toString())

                // Cleared on every bind because holders are recycled; without this, child views
                // from an earlier item would pile up under the new one.
                documentsContainer.removeAllViews()
                item.insurances.forEachIndexed { _, insuranceItem ->
                    val insuranceItemView = InsuranceItemView(context)

                    insuranceItemView.setInsuranceTitle(insuranceItem.title)
                    insuranceItemView.setInsuranceDescription(insuranceItem.description)
                    insuranceItemView.setInsuranceDescriptionForTalkBack(insuranceItem.voicedDescription)
                    insuranceItemView.setInsurancePrice(insuranceItem.price)
                    insuranceItemView.setHelpOnTheWayVisibility(insuranceItem.hasHelpOnTheWay)

                    // Only the last insurance of the type can show the button, and only when it
                    // has a link; every other child hides it explicitly, since views are built
                    // fresh here.
                    if (item.insurances.last() == insuranceItem && insuranceItem.buttonLink != null) {
                        insuranceItemView.setButtonVisibility(true)
                        insuranceItemView.setupButton(
                            buttonText = insuranceItem.buttonText,
                            buttonLink = insuranceItem.buttonLink
                        )
                    } else {
                        insuranceItemView.setButtonVisibility(false)
                    }

                    insuranceItemView.setInsuranceTitleIcon(insuranceItem.titleIcon)
                    // Only the start margin varies per insurance; the other three sides are zero.
                    insuranceItemView.setDividerMargins(insuranceItem.dividerMarginStart, 0, 0, 0)
                    insuranceItemView.setMenuVisibility(insuranceItem.documents.isNotEmpty())

                    // A new listener per child view captures that exact insuranceItem, so each tap
                    // reports the insurance the view shows.
                    insuranceItemView.insuranceItemClickListener = (object : InsuranceItemView.InsuranceItemClickListener {
                        override fun onPriceInfoClick() {
                            listener?.onItemPriceInfoClick(insuranceItem)
                        }

                        override fun onHelpOnTheWayClick() {
                            listener?.onHelpOnTheWayClick(insuranceItem)
                        }
                    })

                    insuranceItemView.documents = insuranceItem.documents
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // Each child fills the container width and takes the height of its content.
                    documentsContainer.addView(insuranceItemView, params)
                }
            }
        }
    }

}
