/*
 * Models the rows of a list that mixes section headers, titled by a string resource, with data
 * bucket entries.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available

import androidx.annotation.StringRes
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket

sealed interface BucketListItem {

    data class Header(
        @StringRes
        val sectionTitle: Int
    ) : BucketListItem

    data class Bucket(
        val dataBucket: DataBucket
    ) : BucketListItem
}
