/*
 * Tells DiffUtil how to match header and bucket rows between two list versions, so only the rows
 * that changed are updated.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback : DiffUtil.ItemCallback<BucketListItem>() {

    override fun areItemsTheSame(oldItem: BucketListItem, newItem: BucketListItem): Boolean {
        // Rows of different kinds never match; headers match by title resource and buckets by id,
        // even when their other fields differ.
        return if (oldItem is BucketListItem.Header && newItem is BucketListItem.Header) {
            oldItem.sectionTitle == newItem.sectionTitle
        } else if (oldItem is BucketListItem.Bucket && newItem is BucketListItem.Bucket) {
            oldItem.dataBucket.id == newItem.dataBucket.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: BucketListItem, newItem: BucketListItem): Boolean {
        // Uses data class equality, which compares the wrapped title or DataBucket.
        return oldItem == newItem
    }
}
