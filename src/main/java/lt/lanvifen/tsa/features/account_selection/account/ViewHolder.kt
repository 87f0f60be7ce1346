/*
 * Holds the three row views used by the account lists: account-number rows, account rows and group
 * headers. Each bind fills text, checked state and icons, and sets a click that reports the row's
 * item. Only a checked row gets a combined description for screen readers.
 */
package lt.lanvifen.tsa.features.account_selection.account

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.databinding.ItemAccountBinding
import lt.lanvifen.tsa.databinding.ItemAccountHeaderBinding
import lt.lanvifen.tsa.databinding.ItemAccountNoBinding

sealed class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    class AccountNoVH(val binding: ItemAccountNoBinding): ViewHolder(binding.root) {
        fun bind(item: AccountNoItem, onSelected: (AccountNoItem) -> Unit) {
            binding.accountNo.text = item.accountNo
            binding.accountAlias.text = item.accountAlias
            binding.radioButton.isChecked = item.checked
            // Spaces out the digits so a screen reader reads them one at a time.
            binding.accountNo.contentDescription = splitDigits(item.accountNo)

            if (item.checked) {
                // A checked row is announced as one unit: number, alias and the selected label.
                binding.root.contentDescription = "${binding.accountNo.contentDescription}\n" +
                        "${binding.accountAlias.text}\n" +
                        binding.root.context.getString(R.string.LblTalkBackSelected)
            } else {
                // Recycled views need the description cleared, or an old selected text would
                // remain.
                binding.root.contentDescription = null
            }
            binding.radioButton.setOnClickListener { onSelected(item) }
            binding.root.setOnClickListener { onSelected(item) }
        }

        //For a11y to read the full number
        private fun splitDigits(input: String): String {
            // For example, "Acc: 123" becomes "Acc: 1 2 3". Input with no ": " gives "Acc:"
            // followed by a trailing space and no digits.
            val parts = input.split(": ")
            val label = "${parts[0]}:"
            val digits = parts.getOrNull(1)?.toCharArray()?.joinToString(" ") ?: ""
            return "$label $digits"
        }
    }

    class ItemVH(val binding: ItemAccountBinding): ViewHolder(binding.root) {

        fun bind(item: AccountItem, dividerVisible: Boolean, onSelected: (AccountItem) -> Unit) {
            val context = binding.root.context
            // Every icon except ic_watch, including a missing icon, gets the bold slab font.
            val typeFaceRes = if (item.iconRes != R.drawable.ic_watch) R.font.slab_bold else R.font.sans_regular
            binding.name.typeface = ResourcesCompat.getFont(context, typeFaceRes)
            binding.name.text = item.name
            // A null or empty name hides its view, so the number stands alone.
            binding.name.isVisible = !item.name.isNullOrEmpty()
            binding.number.text = item.formattedPhoneNumber
            binding.radioButton.isChecked = item.checked
            binding.radioButton.setOnClickListener { onSelected(item) }
            if (item.checked) {
                binding.root.contentDescription = "${binding.name.text}\n" +
                        "${binding.number.text}\n" +
                        binding.root.context.getString(R.string.LblTalkBackSelected)
            } else {
                // Clears the text left by an earlier checked item when this view is reused.
                binding.root.contentDescription = null
            }
            binding.root.setOnClickListener { onSelected(item) }
            binding.accountDivider.isVisible = dividerVisible
            binding.icMsisdnTypeIcon.setImageDrawable(
                item.iconRes?.let { ContextCompat.getDrawable(binding.root.context, it) }
            )
            // The second icon is shown only when the item has one. Otherwise it is hidden, so a
            // recycled view drops the previous icon.
            binding.icMsisdnTypeIcon2.apply {
                item.iconResSecondary?.let {
                    isVisible = true
                    setImageDrawable(ContextCompat.getDrawable(binding.root.context, it))
                } ?: run {
                    isVisible = false
                }
            }
        }
    }

    class HeaderVH(val binding: ItemAccountHeaderBinding): ViewHolder(binding.root) {

        fun bind(
            accountGroupItem: AccountGroupItem,
            expanded: Boolean,
            onClickListener: View.OnClickListener
        ) {
            // The header divider shows only while collapsed. When expanded, the last child row
            // draws the divider.
            binding.divider.isVisible = expanded.not()
            binding.accountNo.text = accountGroupItem.accountNo
            // Uses the same digit spacing as splitDigits, so both row kinds read numbers the same
            // way.
            val parts = accountGroupItem.accountNo.split(": ")
            val label = "${parts[0]}:"
            val digits = parts.getOrNull(1)?.toCharArray()?.joinToString(" ") ?: ""
            binding.accountNo.contentDescription = "$label $digits"
            binding.accountAlias.text = accountGroupItem.accountAlias
            // The arrow turns 180 degrees when expanded and stays at 0 when collapsed.
            binding.expand.rotation =
                if (expanded) IC_EXPANDED_ROTATION_DEG
                else IC_COLLAPSED_ROTATION_DEG
            itemView.setOnClickListener(onClickListener)
        }
    }

    companion object {
        private const val IC_COLLAPSED_ROTATION_DEG: Float = 0F
        private const val IC_EXPANDED_ROTATION_DEG: Float = 180F
    }
}
