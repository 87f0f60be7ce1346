/*
 * Shows DeviceItem rows in a RecyclerView and gives TalkBack a spoken form of each field.
 * Assigning deviceItems replaces the list and redraws every row. onCreateViewHolder inflates an
 * ItemDeviceBinding per holder, and DeviceViewHolder.bind fills it from one item. A null optional
 * price, end date or IMEI hides its container instead of leaving it blank.
 */
package lt.lanvifen.tsa.features.my_devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.DateToVoice
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.databinding.ItemDeviceBinding

class DevicesAdapter : RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged with no per-item diffing. Changes appear only when a
     * new list is assigned.
     */
    var deviceItems: List<DeviceItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(deviceItems[position])
    }

    override fun getItemCount(): Int {
        return deviceItems.size
    }

    class DeviceViewHolder(val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceItem) {
            binding.titleText.text = item.title
            binding.titleText.contentDescription = TalkbackUtils.GBToVoice(item.title)
            binding.priceText.text = item.price
            // The description is set only when a price exists. It is the spoken price followed by
            // the per-month label.
            item.price?.let {
                binding.priceText.contentDescription = "${PriceToVoice.convert(binding.root.context, it)} ${binding.root.context.getString(R.string.LblTalkBackPerMonth)}"
            }
            binding.endDateText.text = item.endDate
            item.endDate?.let {
                binding.endDateText.contentDescription = DateToVoice.formatYearMonthDay(it)
            }
            binding.imeiText.text = item.imei
            item.imei?.let {
                // The IMEI is read digit by digit, so "3569" becomes "3 5 6 9".
                binding.imeiText.contentDescription = it.toCharArray().joinToString(" ")
            }
            binding.msisdnText.text = item.msisdn

            // Holders are recycled, so visibility is set both ways on every bind. Otherwise a row
            // hidden for one item would stay hidden for the next.
            binding.priceContainer.visibility = if (item.price == null) View.GONE else View.VISIBLE
            binding.endDateContainer.visibility = if (item.endDate == null) View.GONE else View.VISIBLE
            binding.imeiContainer.visibility = if (item.imei == null) View.GONE else View.VISIBLE
        }
    }
}
