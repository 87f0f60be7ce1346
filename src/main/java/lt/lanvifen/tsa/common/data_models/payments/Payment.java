/*
 * One payment record with an amount, a date kept as the raw JSON string, and a Completed or
 * Pending status.
 */
package lt.lanvifen.tsa.common.data_models.payments;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lt.lanvifen.tsa.common.services.Required;

public class Payment {
    /**
     * Unlike the other two fields, this one has no Required marker, so it may be null when the
     * JSON has no status.
     */
    @SerializedName("status") Status status;
    @SerializedName("amount") @Required BigDecimal paymentAmount;
    /**
     * Kept as text; nothing in this class parses it into a date.
     */
    @SerializedName("paymentDate") @Required String paymentDate;

    public Payment(Status status, BigDecimal paymentAmount, String paymentDate) {
        this.status = status;
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
    }

    public enum Status {
        @SerializedName("Completed")
        Completed,
        @SerializedName("Pending")
        Pending
    }

    public Status getStatus() {
        return status;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }
}
