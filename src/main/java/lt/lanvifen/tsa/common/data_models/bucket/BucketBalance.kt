/*
 * Gson-mapped bucket entry from a balance response, exposed through ApiBalance. Null amounts read
 * as zero, and unlimited is reported only when no classification subtype is set, while
 * hasUnlimitedBucket returns the raw flag. Callers should run validate after parsing so that a
 * payload matching none of the fields is rejected.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

data class BucketBalance(
    @SerializedName("allocated")
    private val allocated: BigDecimal?,
    @SerializedName("remaining")
    private val remaining: BigDecimal?,
    @SerializedName("units")
    private val units: String?,
    @SerializedName("isUnlimited")
    private val isUnlimited: Boolean,
    @SerializedName("classificationType")
    private val classificationType: BucketName,
    @SerializedName("classificationSubType")
    val classificationSubType: String?,
    @SerializedName("expiryDate")
    private val expiryDate: Date
) : ApiBalance {

    // Gson may bypass Kotlin null-safety, so a payload of the wrong shape leaves every field null
    fun validate() {
        // The exception lets callers handle this like a parse failure. isUnlimited is not checked
        // because a primitive Boolean left unset by Gson reads as false.
        if (allocated == null && remaining == null && units == null && classificationType == null && classificationSubType == null && expiryDate == null) throw JsonSyntaxException(
            "Wrong mapper"
        )
    }

    override fun getAllocatedBalance(): BigDecimal {
        return allocated ?: BigDecimal.ZERO
    }

    override fun getRemainingBalance(): BigDecimal {
        return remaining ?: BigDecimal.ZERO
    }

    override fun getExpiryDate(): Date {
        return expiryDate
    }

    override fun getBucketName(): BucketName {
        return classificationType
    }

    /**
     * For example, a raw flag of true with classificationSubType "Roam" gives false, and with a
     * null subtype gives true.
     */
    override fun isUnlimited(): Boolean {
        return isUnlimited && !isAdditionalService
    }

    /**
     * True when the subtype is non-null and has at least one character.
     */
    private val isAdditionalService: Boolean
        get() = !(classificationSubType == null || classificationSubType.length == 0)

    fun hasUnlimitedBucket(): Boolean {
        return isUnlimited
    }

    enum class BucketName {
        @SerializedName("Home")
        Home,
        @SerializedName("Home/EEA")
        HomeEEA
    }
}
