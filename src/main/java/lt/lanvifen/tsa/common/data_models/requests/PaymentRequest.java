/*
 * Holds a payment body that Gson writes with five keys: amount, providerId, currency, accountHash
 * and clientName. The constructor sets all five, only amount has a getter and a setter, and
 * BigDecimal keeps the amount exact.
 */
package lt.lanvifen.tsa.common.data_models.requests;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PaymentRequest {

    @SerializedName("amount")
    BigDecimal amount;

    @SerializedName("providerId")
    String providerId;

    @SerializedName("currency")
    String currency;

    @SerializedName("accountHash")
    String accountHash;

    @SerializedName("clientName")
    String clientName;

    public PaymentRequest(BigDecimal amount, String providerId, String currency, String accountHash, String clientName) {
        this.amount = amount;
        this.providerId = providerId;
        this.currency = currency;
        this.accountHash = accountHash;
        this.clientName = clientName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
