/*
 * Vertical list that rebuilds one InvoiceItemView per invoice each time setInvoices is called. It
 * formats each invoice's period and amount and passes the user's itemization permission as
 * canDownload. The formatter and userService fields are set through
 * InvoiceListView_MembersInjector, so they must be filled before setInvoices runs. setListener
 * must be called before setInvoices, because each row copies the listener when it is built.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.invoices.Invoice;
import lt.lanvifen.tsa.common.utils.DateUtils;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

import org.joda.money.format.MoneyAmountStyle;

public class InvoiceListView extends Hilt_InvoiceListView {
    @Inject
    PriceFormatter formatter;
    @Inject
    UserService userService;
    /**
     * Holds the last list passed to setInvoices.
     */
    List<Invoice> invoices;
    /**
     * Copied into each row at build time; a later setListener does not reach rows already on
     * screen.
     */
    private InvoiceItemView.Listener listener;

    public InvoiceListView(Context context) {
        super(context);
        init();
    }

    public InvoiceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InvoiceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * Clears all children first, so repeated calls replace the list rather than append to it. An
     * empty list shows only the item_no_data layout, and a null list throws when isEmpty is
     * called.
     */
    public void setInvoices(List<Invoice> invoices) {
        this.invoices = invoices;
        removeAllViews();
        if (invoices.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View view = layoutInflater.inflate(R.layout.item_no_data, null);
            addView(view);
            return;
        }
        for (Invoice invoice : invoices) {
            String period = formatPeriod(invoice);
            MoneyAmountStyle locStyle = MoneyAmountStyle.of(new Locale("lt"));
            InvoiceItemView invoiceItemView = new InvoiceItemView(getContext());
            // Order matters: setInvoiceNo can hide the popup rows, and setStatements only hides
            // rows, so the two together never bring a hidden row back.
            invoiceItemView.setInvoiceNo(invoice.getInvoiceNo());
            invoiceItemView.setPeriod(period);
            invoiceItemView.setPaymentStatus(invoice.getStatus());
            // The invoice amount is given in cents and converted to display text by the injected
            // PriceFormatter.
            invoiceItemView.setAmount(formatter.formatValueInCentsForDisplay(invoice.getInvoiceAmount()));
            invoiceItemView.setStatements(invoice.getStatements(), userService.isAllowedToSeeInboundOutboundItemization());
            invoiceItemView.setListener(listener);
            addView(invoiceItemView);
        }
    }

    /**
     * Joins the localized month name and the year with one space, for example "M Y".
     * InvoiceItemView.setPeriod relies on this single space when it builds the spoken form.
     */
    public String formatPeriod(Invoice invoice) {

        return String.format("%s %d",
                DateUtils.dateToMonthText(DateUtils.formatYearMonthDate(invoice.getInvoiceYear(), invoice.getInvoiceMonth()),
                        getContext()),
                invoice.getInvoiceYear());
    }

    public void setListener(InvoiceItemView.Listener listener) {
        this.listener = listener;
    }
}
