/*
 * Screen section for invoices and payment history, driven by an injected InvoicesViewPresenter.
 * The constructor inflates the layout and wires the tabs. onAttachedToWindow links the presenter
 * and starts loading, and onDetachedFromWindow undoes that. The presenter then calls the public
 * show/hide/set methods to update the pay total, the more/less button, the skeleton, dialogs and
 * the two lists. showInvoice and showHistory switch which list is visible and report the choice
 * back through changeViewType. Load start and finish are passed to an optional LoadListener.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.invoices.Invoice;
import lt.lanvifen.tsa.common.data_models.payments.Payment;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.services.tracking.Label;
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.utils.DateUtils;
import lt.lanvifen.tsa.common.utils.RxUtils;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder;
import lt.lanvifen.tsa.common.utils.dialogs.PermissionDialogHelper;
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder;

import timber.log.Timber;

public class InvoicesView extends Hilt_InvoicesView implements Presenter.View, View.OnClickListener, NetworkErrorHandler.OnErrorResolver {

    private InvoiceListView invoiceListView;
    private PaymentHistoryView historyView;
    private Button buttonPay;
    private TextView updatedDateText;
    private TextView invoicesMoreButton;
    private LinearLayout noBankErrorView;
    private PayTotalView payTotalView;

    @Inject
    InvoicesViewPresenter presenter;
    private ProgressDialogBuilder progressDialog;
    /**
     * Subscription to throttled pay-button clicks, created on attach and disposed on detach.
     */
    private Disposable clickPayDisposable;
    /**
     * Optional; while null, showProgress and hideProgress do nothing.
     */
    private LoadListener loadListener;
    private LeftRightButtonsView invoicesTabs;
    private ShimmerFrameLayout skeletonLayout;

    public InvoicesView(Context context) {
        // Every constructor passes through the three-argument one, which does all the inflation
        // and view lookup.
        this(context, null);
    }

    public InvoicesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoicesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view, so the findViewById calls below search its own children.
        inflate(context, R.layout.view_invoices, this);
        setOrientation(LinearLayout.VERTICAL);
        skeletonLayout = findViewById(R.id.skeleton_container);
        invoicesMoreButton = findViewById(R.id.invoices_more_button);
        invoicesMoreButton.setOnClickListener(this);
        noBankErrorView = findViewById(R.id.no_bank_error_layout);
        invoiceListView = findViewById(R.id.invoices_list_view);
        historyView = findViewById(R.id.payments_view);
        payTotalView = findViewById(R.id.text_pay_value);
        buttonPay = findViewById(R.id.button_pay);
        invoicesTabs = findViewById(R.id.invoices_tabs);
        updatedDateText = findViewById(R.id.updated_date_text);

        invoicesTabs.setTitleLeftButton(context.getString(R.string.footer_accounts));
        invoicesTabs.setTitleRightButton(context.getString(R.string.payments_history));
        // Left tab switches to invoices and right tab to payment history; each tap asks the
        // presenter and records a tab-choice event.
        invoicesTabs.setClickListener(new LeftRightButtonsView.ClickListener() {
            @Override
            public void onLeftButtonClick() {
                presenter.showInvoice();
                Tracker.track(TrackingEvents.Invoices.chooseTab(Label.INVOICES.name()));
            }

            @Override
            public void onRightButtonClick() {
                presenter.showHistory();
                Tracker.track(TrackingEvents.Invoices.chooseTab(Label.PAYMENT_HISTORY.name()));
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the method returns before touching the presenter or the pay button.
        if (isInEditMode()) {
            return;
        }

        // The list listener is set before loadData so rows built from the first result already
        // carry the presenter as their listener.
        invoiceListView.setListener(presenter);
        presenter.setView(this);
        presenter.loadData(false);

        clickPayDisposable = RxView.clicks(buttonPay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    presenter.onButtonPayClick();
                    Tracker.track(new ScreenOpened(getContext(), R.string.analytics_pay_screen));
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }

        // Reverses onAttachedToWindow: clears the list listener, disposes the pay-click
        // subscription and clears the presenter's view reference.
        invoiceListView.setListener(null);

        RxUtils.dispose(clickPayDisposable);
        presenter.setView(null);
    }

    public void setInvoices(List<Invoice> invoices) {
        invoiceListView.setInvoices(invoices);
    }

    public void showUpdateDate(CharSequence updatedDate, String voicedDate) {
        updatedDateText.setText(updatedDate);
        updatedDateText.setContentDescription(voicedDate);
    }

    /**
     * Each pay-total method below sets a display mode, an icon and, in most of them, a status
     * text. showPaymentIsPending leaves the status text unchanged.
     */
    public void showPaid() {
        payTotalView.setStatusImage(R.drawable.ic_paid_outline);
        payTotalView.showPaid();
        payTotalView.setStatusText(getResources().getString(R.string.invoice_next_month));
    }

    public void showAmountToPay(String paymentAmount) {
        payTotalView.showAmountToPay(paymentAmount);
        payTotalView.setStatusImage(R.drawable.ic_bills);
        payTotalView.setStatusText(getResources().getString(R.string.invoice_pay_until));
    }

    public void showPaymentAccountingOutgoing() {
        payTotalView.showAccountingOutgoing();
        payTotalView.setStatusImage(R.drawable.ic_bilinprogres);
        payTotalView.setStatusText(getResources().getString(R.string.invoice_planning));
    }

    public void showPaymentDebt(String paymentAmount) {
        payTotalView.showDebtText();
        payTotalView.showAmountToPay(paymentAmount);
        payTotalView.setStatusImage(R.drawable.ic_alert);
        payTotalView.setStatusText(getResources().getString(R.string.invoice_pay_until));
    }

    public void showPaymentIsPending() {
        payTotalView.showPaymentIsPending();
        payTotalView.setStatusImage(R.drawable.ic_bilinprogres);
    }

    public void showError() {
        // INVISIBLE keeps the list's space, so the layout below it does not move.
        invoiceListView.setVisibility(View.INVISIBLE);
    }

    public void disablePayButton() {
        buttonPay.setEnabled(false);
    }

    public void enablePayButton() {
        buttonPay.setEnabled(true);
    }

    public void showPermissionError() {
        PermissionDialogHelper.createPermissionDialog(getContext()).show();
    }

    /**
     * Only one of the invoice list and the payment history is visible at a time. The presenter is
     * told which one so it can choose the more/less button text.
     */
    public void showInvoice() {
        invoiceListView.setVisibility(VISIBLE);
        historyView.setVisibility(GONE);
        presenter.changeViewType(ViewType.INVOICE);
    }

    public void showHistory() {
        invoiceListView.setVisibility(GONE);
        historyView.setVisibility(VISIBLE);
        presenter.changeViewType(ViewType.HISTORY);
    }

    /**
     * Both this and showMoreButton make the button visible; the view type only picks the text.
     */
    public void showLessButton(ViewType viewType) {
        Timber.d("showLessButton");
        invoicesMoreButton.setVisibility(VISIBLE);
        if (viewType == ViewType.INVOICE) {
            invoicesMoreButton.setText(R.string.invoice_less);
        } else {
            invoicesMoreButton.setText(R.string.payments_less);
        }

    }

    public void showMoreButton(ViewType viewType) {
        Timber.d("showMoreButton");
        invoicesMoreButton.setVisibility(VISIBLE);
        if (viewType == ViewType.INVOICE) {
            invoicesMoreButton.setText(R.string.invoice_more);
        } else {
            invoicesMoreButton.setText(R.string.payments_more);
        }

    }

    public void hideMoreButton() {
        Timber.d("hideMoreButton");
        invoicesMoreButton.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.invoices_more_button) {
            presenter.onInvoicesMoreButtonClick();
        }
    }

    public void showProgressDialog() {
        Context context = getContext();
        // A new dialog object replaces the old reference on each call. It is shown only if the
        // host activity is not finishing, since showing a dialog for a finishing activity can
        // fail.
        progressDialog = new ProgressDialogBuilder(context);
        if (!Utils.getActivity(this).isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Safe before any showProgressDialog call and when the dialog was never shown, because of
        // the null and isShowing checks.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(getContext());
    }

    public void showErrorDialog(String error) {
        new AlertDialogBuilder(getContext())
                .setTitleText(error)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok, ((di, i) -> di.dismiss()))
                .show();
    }

    public void showPendingError() {
        noBankErrorView.setVisibility(GONE);
    }

    public void setInvoiceMonth(Date currentDate) {
        payTotalView.setInvoiceMonth(DateUtils.dateToMonth(currentDate, getContext()));
    }

    public void setDueDate(Date dueDate) {
        payTotalView.setDueDate(DateUtils.dateToString(dueDate));
    }

    public void showSkeleton() {
        // The update date is hidden while the shimmer placeholder runs and shown again in
        // hideSkeleton.
        updatedDateText.setVisibility(INVISIBLE);
        skeletonLayout.showShimmer(true);
    }

    public void hideSkeleton() {
        updatedDateText.setVisibility(VISIBLE);
        skeletonLayout.hideShimmer();
    }

    public void onForeground() {
        presenter.onForeground();
    }

    /**
     * showNoDataError and showData switch between the pay total and the no-bank error layout, so
     * only one of them is visible.
     */
    public void showNoDataError() {
        payTotalView.setVisibility(GONE);
        noBankErrorView.setVisibility(VISIBLE);
    }

    public void showData() {
        payTotalView.setVisibility(VISIBLE);
        noBankErrorView.setVisibility(GONE);
    }

    public void refresh() {
        // Passes true, where onAttachedToWindow passes false.
        presenter.loadData(true);
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setPayments(List<Payment> payments) {
        historyView.setPayments(payments);
    }

    public void showProgress() {
        if (loadListener != null) {
            loadListener.onBillsLoadStarted();
        }
    }

    public void hideProgress() {
        if (loadListener != null) {
            loadListener.onBillsLoadFinished();
        }
    }

    /**
     * Tells the presenter which list is showing and selects the text used by showMoreButton and
     * showLessButton.
     */
    public enum ViewType {
        INVOICE, HISTORY
    }

    /**
     * Lets the host react to the start and end of a bills load, as reported by showProgress and
     * hideProgress.
     */
    public interface LoadListener {
        void onBillsLoadStarted();

        void onBillsLoadFinished();
    }

}
