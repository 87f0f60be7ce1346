/*
 * Request body carrying a new and an old credit limit as strings, which Gson writes under the same
 * key names; it has no getters.
 */
package lt.lanvifen.tsa.common.data_models.credit;

import com.google.gson.annotations.SerializedName;

public class CreditChangeLimitRequests {
    @SerializedName("newCreditLimit") private String newCreditLimit;
    @SerializedName("oldCreditLimit") private String oldCreditLimit;

    public CreditChangeLimitRequests(String newCreditLimit, String oldCreditLimit) {
        this.newCreditLimit = newCreditLimit;
        this.oldCreditLimit = oldCreditLimit;
    }
}
