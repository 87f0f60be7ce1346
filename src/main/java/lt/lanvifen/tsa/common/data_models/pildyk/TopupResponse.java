/*
 * Holds a top-up reply read by Gson: the JSON keys status and transaction_id fill two read-only
 * fields, and both are marked @Required.
 */
package lt.lanvifen.tsa.common.data_models.pildyk;

import com.google.gson.annotations.SerializedName;

import lt.lanvifen.tsa.common.services.Required;

public class TopupResponse {

    @SerializedName("status")
    @Required
    private String status;

    @SerializedName("transaction_id")
    @Required
    private String transactionId;

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
