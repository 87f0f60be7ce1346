/*
 * Groups the parsed voice, data and SMS buckets. hasBuckets is true when any of the three lists
 * has an entry.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

data class BucketBalanceData(
    @SerializedName("voice")
    val voiceBucket: List<BucketBalance>,
    @SerializedName("data")
    val dataBucket: List<BucketBalance>,
    @SerializedName("sms")
    val smsBucket: List<BucketBalance>
) {

    fun hasBuckets() = dataBucket.isNotEmpty() || smsBucket.isNotEmpty() || voiceBucket.isNotEmpty()

    /**
     * Data-class equality compares the lists by content, so this is true only when all three are
     * empty.
     */
    fun isEmpty() = this == asEmpty()

    companion object {

        @JvmStatic
        fun asEmpty() = BucketBalanceData(
            arrayListOf(),
            arrayListOf(),
            arrayListOf()
        )
    }
}
