/*
 * Nullable externalId; with no SerializedName, Gson maps it by the property name.
 */
package lt.lanvifen.tsa.common.data_models.response

data class OrderPricePlanResponse(
    val externalId: String?
)
