/*
 * Renders one invoice row: period, amount with a spoken form, payment status, and a drop-down
 * popup with two download rows (bill and outbound). init finds the row views and builds the popup,
 * and handleDownload wires its rows. Each row click either asks the Listener to download the file
 * or to open it, depending on whether the first statement of that type is already marked
 * downloaded. Three icon states (progress, download, PDF) are switched per row, so exactly one
 * icon shows at a time. Callers must call setInvoiceNo, setStatements and setListener before the
 * user can tap a row.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.util.List;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.invoices.Invoice;
import lt.lanvifen.tsa.common.data_models.invoices.Statement;
import lt.lanvifen.tsa.common.data_models.invoices.Statement.StatementType;
import lt.lanvifen.tsa.common.data_models.invoices.Statements;
import lt.lanvifen.tsa.common.services.tracking.Label;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice;

import timber.log.Timber;

public class InvoiceItemView extends PaymentItemView {

    private TextView amount;
    private AppCompatImageView statusImage;
    private AppCompatImageView expandableMenu;
    private TextView statusText;
    private RelativeLayout rowBill;
    private RelativeLayout rowOutbound;
    /**
     * Receives download and open requests from both popup rows; InvoiceListView passes the same
     * listener to every row it builds.
     */
    private Listener listener;
    /**
     * Null or empty hides both popup rows (see setInvoiceNo); while null, row clicks still track
     * and dismiss but request nothing.
     */
    private String invoiceNo;
    /**
     * Read by the row click handlers, so setStatements must run before a row with a non-null
     * invoice number can be tapped.
     */
    private Statements statements;
    private TextView period;
    private ProgressBar progressBarBill;
    private ProgressBar progressBarOutbound;
    private ImageView icDownloadBill;
    private ImageView icPdfBill;
    private ImageView icDownloadOutbound;
    private ImageView icPdfOutbound;
    /**
     * Built once per row view and reused on every tap of the dots icon.
     */
    private PopupWindow popupDownloads;
    private View menuExpanded;

    public InvoiceItemView(Context context) {
        super(context);
    }

    public InvoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        // Calls the parent setup first, so the row views are found only after it has run.
        super.init(context);
        Timber.d("init");
        period = findViewById(R.id.period);
        amount = findViewById(R.id.amount);
        statusText = findViewById(R.id.status_text);
        statusImage = findViewById(R.id.status_image);
        // expandableMenu must be assigned before setPopUpWindow, which sets its click listener.
        expandableMenu = findViewById(R.id.expandable_menu);
        setPopUpWindow(context);
    }

    private void setPopUpWindow(Context context) {
        // Inflated with no parent because it becomes the popup's content, not a child of this row.
        menuExpanded = LayoutInflater.from(getContext()).inflate(R.layout.menu_invoice, null);
        rowBill = menuExpanded.findViewById(R.id.invoice_row);
        rowOutbound = menuExpanded.findViewById(R.id.outbound_row);
        progressBarBill = menuExpanded.findViewById(R.id.progress_bar_bill);
        progressBarOutbound = menuExpanded.findViewById(R.id.progress_bar_outbound);
        icDownloadBill = menuExpanded.findViewById(R.id.ic_download_bill);
        icPdfBill = menuExpanded.findViewById(R.id.ic_pdf_bill);
        icDownloadOutbound = menuExpanded.findViewById(R.id.ic_download_outbound);
        icPdfOutbound = menuExpanded.findViewById(R.id.ic_pdf_outbound);
        // The final true makes the popup focusable; both sizes wrap the menu content.
        popupDownloads = new PopupWindow(menuExpanded, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        expandableMenu.setOnClickListener(view -> {
            popupDownloads.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
            Tracker.track(TrackingEvents.Invoices.clickDots());
        });
        // Runs last because it sets listeners on rowBill and rowOutbound, which the lines above
        // assign.
        handleDownload();
    }

    private void handleDownload(){
        // Bill row: not yet downloaded shows the spinner and asks the listener to download;
        // already downloaded opens the file and shows the PDF icon. The popup is dismissed in
        // every case, including when invoiceNo is null.
        rowBill.setOnClickListener(view -> {
            if (invoiceNo != null) {
                if (!isDownloaded(statements.getBill())) {
                    showProgressIcon(StatementType.BILL);
                    listener.downloadFile(invoiceNo, statements, StatementType.BILL);
                } else {
                    listener.openFile(getContext(), invoiceNo, StatementType.BILL);
                    showFileIcon(StatementType.BILL);
                }
            }
            Tracker.track(TrackingEvents.Invoices.download(Label.STATEMENT_CALL));
            popupDownloads.dismiss();

        });

        // Same flow as the bill row, but for outbound statements and with its own tracking label.
        rowOutbound.setOnClickListener(view -> {
            Timber.d("downloadButton");
            if (invoiceNo != null) {
                if (!isDownloaded(statements.getOutbound())) {
                    showProgressIcon(StatementType.OUTBOUND);
                    listener.downloadFile(invoiceNo, statements, StatementType.OUTBOUND);
                } else {
                    listener.openFile(getContext(), invoiceNo, StatementType.OUTBOUND);
                    showFileIcon(StatementType.OUTBOUND);
                }
            }
            Tracker.track(TrackingEvents.Invoices.download(Label.INVOICE));
            popupDownloads.dismiss();
        });
    }


    /**
     * Only the first statement's flag counts; an empty list counts as not downloaded, so a click
     * would start a download.
     */
    private boolean isDownloaded(List<Statement> statementList) {
        return !statementList.isEmpty() && statementList.get(0).isDownloaded();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the period text as given. InvoiceListView passes "month year" from formatPeriod, so
     * the text splits into two parts.
     */
    @Override
    protected void setPeriod(String date) {
        periodView.setText(date);
        // A period with one space, "A B", is given the content description "B A"; any other count
        // of parts keeps the default reading of the text.
        String[] dateArray = date.split(" ");
        // Two-part periods are voiced with their parts in reverse order
        if (dateArray.length == 2) {
            String contentDesc = dateArray[1] + " " + dateArray[0];
            periodView.setContentDescription(contentDesc);
        }
    }

    /**
     * Lets classes outside this file switch a row to the PDF icon, for example once a download
     * started here has finished.
     */
    void setDownloaded(StatementType type) {
        showFileIcon(type);
    }

    /**
     * Each of the three icon methods below leaves one of spinner, download icon and PDF icon
     * visible for the given row. They use INVISIBLE rather than GONE so the hidden icons keep
     * their space.
     */
    private void showProgressIcon(StatementType type) {
        switch (type) {
            case BILL:
                progressBarBill.setVisibility(VISIBLE);
                icDownloadBill.setVisibility(INVISIBLE);
                icPdfBill.setVisibility(INVISIBLE);
                break;
            case OUTBOUND:
                progressBarOutbound.setVisibility(VISIBLE);
                icDownloadOutbound.setVisibility(INVISIBLE);
                icPdfOutbound.setVisibility(INVISIBLE);
                break;
        }
    }

    private void showDownloadIcon(StatementType type) {
        switch (type) {
            case BILL:
                progressBarBill.setVisibility(INVISIBLE);
                icDownloadBill.setVisibility(VISIBLE);
                icPdfBill.setVisibility(INVISIBLE);
                break;
            case OUTBOUND:
                progressBarOutbound.setVisibility(INVISIBLE);
                icDownloadOutbound.setVisibility(VISIBLE);
                icPdfOutbound.setVisibility(INVISIBLE);
                break;
        }

    }

    private void showFileIcon(StatementType type) {
        switch (type) {
            case BILL:
                progressBarBill.setVisibility(INVISIBLE);
                icDownloadBill.setVisibility(INVISIBLE);
                icPdfBill.setVisibility(VISIBLE);
                break;
            case OUTBOUND:
                progressBarOutbound.setVisibility(INVISIBLE);
                icDownloadOutbound.setVisibility(INVISIBLE);
                icPdfOutbound.setVisibility(VISIBLE);
                break;
        }

    }

    /**
     * Hides both popup rows but keeps their space. setStatements can later set a row to GONE;
     * nothing here makes a row visible again.
     */
    private void hideAll() {
        rowBill.setVisibility(INVISIBLE);
        rowOutbound.setVisibility(INVISIBLE);
    }

    /**
     * Status must not be null, since switching on a null enum throws NullPointerException. A
     * status not listed in the switch leaves the text and image as they were.
     */
    public void setPaymentStatus(Invoice.Status status) {
        switch (status) {
            case PaymentOverdue: {
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                statusText.setText(R.string.invoice_payment_overdue);
                statusImage.setBackgroundResource(R.drawable.ic_debt);
                break;
            }
            case ReadyForPayment: {
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_secondary));
                statusText.setText(R.string.invoice_not_paid);
                statusImage.setBackgroundResource(R.drawable.ic_paid_not);
                break;
            }
            case PartiallyPaid: {
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_secondary));
                statusText.setText(R.string.invoice_partly_paid);
                statusImage.setBackgroundResource(R.drawable.ic_paid_partly);
                break;
            }
            case Paid: {
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                statusText.setText(R.string.invoice_paid);
                statusImage.setBackgroundResource(R.drawable.ic_paid);
                break;
            }
        }
    }

    /**
     * Call before setStatements; an empty or null number hides the rows, and setStatements never
     * shows them again.
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;

        if (TextUtils.isEmpty(invoiceNo)) {
            hideAll();
        }
    }

    /**
     * Rows are only ever hidden here. This fits because InvoiceListView builds a new row view for
     * each invoice and calls this once.
     */
    public void setStatements(Statements statements, boolean canDownload) {
        this.statements = statements;
        if (!statements.getBill().isEmpty()) {
            if (statements.getBill().get(0).isDownloaded()) {
                setDownloaded(StatementType.BILL);
            } else {
                showDownloadIcon(StatementType.BILL);
            }
        } else {
            rowBill.setVisibility(GONE);
        }
        // The outbound row needs both a statement and canDownload. InvoiceListView passes the
        // user's itemization permission as canDownload.
        if (!statements.getOutbound().isEmpty() && canDownload) {
            if (statements.getOutbound().get(0).isDownloaded()) {
                setDownloaded(StatementType.OUTBOUND);
            } else {
                showDownloadIcon(StatementType.OUTBOUND);
            }
        } else {
            rowOutbound.setVisibility(GONE);
        }
    }

    public void setAmount(String amount) {
        this.amount.setText(amount);
        // The visible text stays as formatted, and screen readers get the PriceToVoice spoken form
        // instead.
        this.amount.setContentDescription(PriceToVoice.INSTANCE.convert(getContext(), amount));
    }

    /**
     * Layout resource for this row, supplied to PaymentItemView through this override.
     */
    @Override
    protected int getLayout() {
        return R.layout.item_invoice;
    }

    /**
     * Implemented by the caller of setListener. downloadFile receives the whole Statements object,
     * and openFile needs a Context to start the viewer.
     */
    public interface Listener {
        void downloadFile(final String invoiceNo, final Statements statements, final StatementType type);

        void openFile(final Context context, final String invoiceNo, final StatementType type);
    }
}
