/*
 * Groups balance buckets into voice, data and SMS lists, and offers a shared empty shape that the
 * emptiness check compares against.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName

data class NewBucketBalanceData(
    @SerializedName("voice")
    val voiceBucket: List<NewBucketBalance>,
    @SerializedName("data")
    val dataBucket: List<NewBucketBalance>,
    @SerializedName("sms")
    val smsBucket: List<NewBucketBalance>,
) {
    /**
     * True when at least one of the three lists holds an entry.
     */
    fun hasBuckets(): Boolean =
        dataBucket.isNotEmpty() || smsBucket.isNotEmpty() || voiceBucket.isNotEmpty()

    /**
     * Data-class equality compares the lists by content, so this is true only when all three lists
     * are empty.
     */
    val isEmpty: Boolean
        get() = this == asEmpty()

    companion object {
        // Lets Java callers call asEmpty() on the class; each call builds fresh mutable lists.
        @JvmStatic
        fun asEmpty(): NewBucketBalanceData {
            return NewBucketBalanceData(
                voiceBucket = ArrayList(),
                dataBucket = ArrayList(),
                smsBucket = ArrayList()
            )
        }
    }
}
