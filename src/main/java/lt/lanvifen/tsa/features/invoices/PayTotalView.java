/*
 * Shows an invoice payment summary: a month heading, a status line with a due date, a main
 * amount-or-state label, an optional status icon and an optional debt notice. Callers pick one of
 * the show methods to fill the main label. All of them except showPaymentIsPending also reveal the
 * due date and status line; that one hides both. The icon and debt notice are only ever made
 * visible here, never hidden again.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.utils.reader.DateToVoice;

public class PayTotalView extends ConstraintLayout {
    private TextView invoiceMonth;
    private TextView payUntilStatus;
    private TextView payDueDate;
    private TextView amountToPay;
    private ImageView statusImage;
    private TextView debtText;

    public PayTotalView(Context context) {
        this(context, null);
    }

    public PayTotalView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PayTotalView(Context context, AttributeSet attr, int def) {
        super(context, attr, def);
        // Inflates into this view, so the lookups below search the inflated children.
        inflate(context, R.layout.total_pay_layout, this);

        invoiceMonth = findViewById(R.id.month_title);
        payUntilStatus = findViewById(R.id.status_text);
        payDueDate = findViewById(R.id.due_date_value);
        amountToPay = findViewById(R.id.amount_to_pay);
        statusImage = findViewById(R.id.status_image);
        debtText = findViewById(R.id.debt_text);
    }

    public void showAmountToPay(String value) {
        // value is inserted as-is into the euro format string, so any number formatting must be
        // done by the caller.
        amountToPay.setText(getResources().getString(R.string.invoice_euro_symbol, value));
        payDueDate.setVisibility(VISIBLE);
        payUntilStatus.setVisibility(VISIBLE);
    }

    public void showPaid() {
        amountToPay.setText(getResources().getString(R.string.invoice_paid));
        payDueDate.setVisibility(VISIBLE);
        payUntilStatus.setVisibility(VISIBLE);
    }

    public void showAccountingOutgoing() {
        amountToPay.setText(getResources().getString(R.string.invoice_prepared));
        payDueDate.setVisibility(VISIBLE);
        payUntilStatus.setVisibility(VISIBLE);
    }

    public void showPaymentIsPending() {
        amountToPay.setText(getResources().getString(R.string.invoice_pending));
        // Pending hides the due date and status line; a later show method, or setDueDate for the
        // date, makes them visible again.
        payDueDate.setVisibility(GONE);
        payUntilStatus.setVisibility(GONE);
    }

    public void setInvoiceMonth(String month) {
        invoiceMonth.setText(getResources().getString(R.string.invoice_payment_month, month));
    }

    public void setStatusImage(int resId) {
        statusImage.setVisibility(VISIBLE);
        statusImage.setImageResource(resId);
        // Clears any description set earlier, leaving the icon with none.
        statusImage.setContentDescription(null);
    }

    public void setStatusText(String text) {
        payUntilStatus.setText(text);
    }

    public void showDebtText() {
        debtText.setVisibility(VISIBLE);
    }

    public void setDueDate(String text) {
        // Forces the date visible even after showPaymentIsPending hid it, so the order of calls
        // decides the final state.
        payDueDate.setVisibility(VISIBLE);
        payDueDate.setText(text);
        // The spoken description is built from the same text through DateToVoice rather than read
        // from the displayed string.
        payDueDate.setContentDescription(DateToVoice.INSTANCE.formatYearMonthDay(text));
    }
}
