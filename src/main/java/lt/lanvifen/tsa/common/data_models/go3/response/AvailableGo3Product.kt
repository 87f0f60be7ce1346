/*
 * Describes one GO3 product offered for order, mapped by Gson and exposed through the Go3Product
 * interface.
 */
package lt.lanvifen.tsa.common.data_models.go3.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import lt.lanvifen.tsa.common.data_models.go3.models.Go3Product

/**
 * Unlike the active product, id, priority and isOrderAllowed are non-null here.
 */
data class AvailableGo3Product(

    @SerializedName("id")
    override val id: Int,

    @SerializedName("priority")
    override val priority: Int,

    @SerializedName("monthlyPrice")
    override val price: BigDecimal?,

    @SerializedName("isOrderAllowed")
    override val isOrderAllowed: Boolean,

    @SerializedName("isThemePackage")
    override val isThemePackage: Boolean?

) : Go3Product, Serializable
