/*
 * Describes one invoice: its id, payment status, billing year and month, amount due and linked
 * statements. Gson fills it from JSON and reads the statements from the "links" key. The getters
 * expose these values under partly different names.
 */
package lt.lanvifen.tsa.common.data_models.invoices;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lt.lanvifen.tsa.common.services.Required;

public class Invoice {
    @SerializedName("id") @Required String id;
    @SerializedName("status") @Required Status status;
    /**
     * Year and month are boxed Integers, so their getters return null when no value was set.
     */
    @SerializedName("invoiceYear") @Required Integer invoiceYear;
    @SerializedName("invoiceMonth") @Required Integer invoiceMonth;
    @SerializedName("amountDue") @Required BigDecimal amountDue;
    @SerializedName("links") @Required Statements statements;

    public Invoice(String id, Status status, Integer invoiceYear, Integer invoiceMonth, BigDecimal amountDue,
                   Statements statements) {
        this.id = id;
        this.status = status;
        this.invoiceYear = invoiceYear;
        this.invoiceMonth = invoiceMonth;
        this.amountDue = amountDue;
        this.statements = statements;
    }

    /**
     * Constants must match the JSON strings exactly; Gson turns a string it does not recognise
     * into a null status.
     */
    public enum Status {
        @SerializedName("ReadyForPayment")
        ReadyForPayment,

        @SerializedName("PaymentOverdue")
        PaymentOverdue,

        @SerializedName("PartiallyPaid")
        PartiallyPaid,

        @SerializedName("Paid")
        Paid
    }

    public Statements getStatements() {
        return statements;
    }

    /**
     * Returns the amountDue field. In the same way, getInvoiceNo and getId both return id.
     */
    public BigDecimal getInvoiceAmount() {
        return amountDue;
    }

    public String getInvoiceNo() {
        return id;
    }

    public Integer getInvoiceYear() {
        return invoiceYear;
    }

    public Integer getInvoiceMonth() {
        return invoiceMonth;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Text for logs and debugging. Statements does not override toString, so it appears here as
     * the default Object text.
     */
    @Override
    public String toString() {
        return "Invoice{" +
                "id='" + id + '\'' +
                ", status=" + status +
                ", invoiceYear=" + invoiceYear +
                ", invoiceMonth=" + invoiceMonth +
                ", amountDue=" + amountDue +
                ", statements=" + statements +
                '}';
    }
}
