/*
 * Displays one payment row: it inflates a layout into itself and then shows a period date, a
 * formatted amount and a paid or pending status, each with a spoken description for screen
 * readers. Callers set the period, amount and status after construction, because the views those
 * setters touch are looked up in init, which every constructor runs.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.payments.Payment;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.reader.DateToVoice;
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice;

public class PaymentItemView extends LinearLayout {

    protected TextView periodView;
    protected TextView amountView;
    private TextView statusText;
    private AppCompatImageView statusImage;

    protected String period;
    private String amount;

    public PaymentItemView(Context context) {
        super(context);
        init(context);
    }

    public PaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates getLayout() into this view and looks up the four child views. A subclass that
     * overrides getLayout must supply a layout with the same four ids, or the lookups return null
     * and the setters fail.
     */
    protected void init(Context context) {
        inflate(context, getLayout(), this);
        periodView = findViewById(R.id.period);
        amountView = findViewById(R.id.amount);
        statusText = findViewById(R.id.status_text);
        statusImage = findViewById(R.id.status_image);
    }

    protected void setPeriod(String date) {
        period = date;
        periodView.setText(date);
        periodView.setContentDescription(DateToVoice.INSTANCE.formatYearMonthDay(date));
    }

    protected void setAmount(BigDecimal amount) {
        // Formats the amount once and reuses the same string for the visible text and the spoken
        // description, so the two always match.
        this.amount = Utils.toAmountFormat(amount);
        amountView.setText(this.amount);
        amountView.setContentDescription(PriceToVoice.INSTANCE.convert(getContext(), this.amount));
    }

    public void setPaymentStatus(Payment.Status status) {

        // A null status throws NullPointerException here. Any status other than Pending or
        // Completed leaves the text and icon as they were inflated.
        switch (status) {

            case Pending:
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_secondary));
                statusText.setText(R.string.invoice_pending);
                statusImage.setBackgroundResource(R.drawable.ic_paid_partly);
                break;

            case Completed:
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                statusText.setText(R.string.invoice_paid);
                statusImage.setBackgroundResource(R.drawable.ic_paid);
                break;

        }

    }

    protected int getLayout() {
        return R.layout.item_payment;
    }
}
