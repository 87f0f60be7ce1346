/*
 * Carries the body of a price-plan order: Gson writes the plan id and the terms flag under
 * pricePlanId and termsAccepted, and a null termsAccepted is left out by default.
 */
package lt.lanvifen.tsa.common.data_models.requests;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OrderPricePlanRequest {

    public OrderPricePlanRequest(int pricePlanId, Boolean termsAccepted) {
        this.pricePlanId = pricePlanId;
        this.termsAccepted = termsAccepted;
    }

    @SerializedName("pricePlanId")
    public int pricePlanId;

    @SerializedName("termsAccepted")
    public Boolean termsAccepted;

}
