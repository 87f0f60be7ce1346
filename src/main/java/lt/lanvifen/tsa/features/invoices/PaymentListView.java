/*
 * Vertical list that rebuilds its children from a list of payments. It adds one PaymentItemView
 * per payment in list order, or a single no-data row when the list is empty.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.payments.Payment;
import lt.lanvifen.tsa.common.utils.DateUtils;

public class PaymentListView extends LinearLayout {

    List<Payment> payments;

    public PaymentListView(Context context) {
        super(context);
        init();
    }

    public PaymentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
        // Clears the previous rows first, so repeated calls replace the rows rather than append to
        // them. A null list throws on the isEmpty check below.
        removeAllViews();

        if (payments.isEmpty()) {
            addView(LayoutInflater.from(getContext()).inflate(R.layout.item_no_data, null));
        } else {
            for (Payment payment : payments) {
                PaymentItemView paymentView = new PaymentItemView(getContext());
                // DateUtils reformats the payment date first, and the row then builds its spoken
                // form from that formatted string.
                paymentView.setPeriod(DateUtils.formatDateString(payment.getPaymentDate()));
                paymentView.setAmount(payment.getPaymentAmount());
                paymentView.setPaymentStatus(payment.getStatus());
                addView(paymentView);
            }
            requestLayout();
        }
    }
}
