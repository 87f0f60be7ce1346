/*
 * Wraps the Gson-mapped list of data buckets with an extra-billing flag.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName

data class DataBucketData(
        @SerializedName("dataBuckets")
        val dataBuckets: List<DataBucketResponse>,

        @SerializedName("isExtraBilled")
        val isExtraBilled: Boolean
) {

    companion object {

        @JvmStatic
        fun asEmpty() = DataBucketData(emptyList(), false)
    }

    /**
     * This is true only when the list is empty and isExtraBilled is false, because data class
     * equality compares both fields.
     */
    fun isEmpty(): Boolean {
        return this == asEmpty()
    }

}
