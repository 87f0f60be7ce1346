/*
 * A vertical container that shows a list of payments, or an error view in its place when the list
 * is empty. setPayments switches which of the two is visible and always passes the list, even an
 * empty one, on to the inner PaymentListView.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.payments.Payment;
import lt.lanvifen.tsa.common.presenters.Presenter;

public class PaymentHistoryView extends LinearLayout implements Presenter.View {
    private PaymentListView paymentListView;
    private final View errorView;

    public PaymentHistoryView(Context context) {
        this(context, null);
    }

    public PaymentHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_payment_history, this);
        // Children inflated into this LinearLayout stack vertically.
        setOrientation(VERTICAL);

        paymentListView = findViewById(R.id.list_payment);
        errorView = findViewById(R.id.error);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (isInEditMode()) {
            return;
        }

        super.onDetachedFromWindow();
    }

    public void setPayments(List<Payment> payments) {
        // payments must be non-null; an empty list swaps the list view for the error view.
        if(payments.isEmpty()){
            paymentListView.setVisibility(GONE);
            errorView.setVisibility(VISIBLE);
        } else {
            paymentListView.setVisibility(VISIBLE);
            errorView.setVisibility(GONE);
        }
        // Passed on in both branches, so the hidden list still holds the latest data, even when it
        // is empty.
        paymentListView.setPayments(payments);
    }
}
