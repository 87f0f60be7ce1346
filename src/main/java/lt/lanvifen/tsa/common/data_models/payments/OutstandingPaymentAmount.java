/*
 * Holds what a payer still owes: the amount, due date, current date, payer code and a billing
 * status. Gson fills it from JSON, and the amount-only constructor plus setters let code build one
 * by hand. Each status predicate compares the status against one constant. asEmpty and isEmpty use
 * equals over all five fields to recognise a zero sentinel.
 */
package lt.lanvifen.tsa.common.data_models.payments;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import lt.lanvifen.tsa.common.services.Required;

public class OutstandingPaymentAmount {
    @SerializedName("currentDate") @Required Date currentDate;
    @SerializedName("dueDate") @Required Date dueDate;
    @SerializedName("payerCode") @Required String payerCode;
    @SerializedName("status") @Required Status status;
    @SerializedName("outstandingAmount") @Required BigDecimal outstandingPaymentAmount;

    /**
     * Leaves the dates, payer code and status null, which asEmpty and isEmpty rely on.
     */
    public OutstandingPaymentAmount(BigDecimal outstandingPaymentAmount) {
        this.outstandingPaymentAmount = outstandingPaymentAmount;
    }

    /**
     * Each constant has a matching predicate below. An unrecognised JSON status leaves the status
     * null, so every predicate then returns false.
     */
    public enum Status {
        @SerializedName("Ready")
        Ready,
        @SerializedName("BillrunActive")
        BillrunActive,
        @SerializedName("PaymentPending")
        PaymentPending,
        @SerializedName("Paid")
        Paid,
        @SerializedName("NoInvoices")
        NoInvoices;
    }

    public Status getStatus() {
        return status;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setPayerCode(String payerCode) {
        this.payerCode = payerCode;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public BigDecimal getOutstandingPaymentAmount() {
        return outstandingPaymentAmount;
    }

    public void setOutstandingPaymentAmount(BigDecimal outstandingPaymentAmount) {
        this.outstandingPaymentAmount = outstandingPaymentAmount;
    }

    public boolean isPendingPayment(){
        return status == Status.PaymentPending;
    }

    public boolean isBillRunActive(){
        return status == Status.BillrunActive;
    }

    public boolean isReady() {
        return status == Status.Ready;
    }

    public boolean isPaid() {
        return status == Status.Paid;
    }

    public boolean isNoInvoices() {
        return status == Status.NoInvoices;
    }

    /**
     * Same as setStatus(Status.PaymentPending). Afterwards isPendingPayment returns true, and the
     * object no longer equals the empty sentinel.
     */
    public void setPendingPayment(){
        this.status = Status.PaymentPending;
    }

    /**
     * True only when the amount equals BigDecimal.ZERO, scale included, and the other four fields
     * are null. For example, an amount of 0 with status NoInvoices is not empty.
     */
    public boolean isEmpty(){
        return this.equals(OutstandingPaymentAmount.asEmpty());
    }

    public static OutstandingPaymentAmount asEmpty() {
        return new OutstandingPaymentAmount(BigDecimal.ZERO);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutstandingPaymentAmount)) return false;
        OutstandingPaymentAmount that = (OutstandingPaymentAmount) o;
        // Covers all five fields, keeping isEmpty and hashCode consistent with each other.
        return  Objects.equals(outstandingPaymentAmount, that.outstandingPaymentAmount) &&
                status == that.status &&
                Objects.equals(payerCode, that.payerCode) &&
                Objects.equals(dueDate, that.dueDate) &&
                Objects.equals(currentDate, that.currentDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outstandingPaymentAmount, status, payerCode, dueDate, currentDate);
    }
}
