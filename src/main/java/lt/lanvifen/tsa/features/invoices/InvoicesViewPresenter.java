/*
 * Presents an account's invoices, payment history and outstanding amount, sets the pay button's
 * state, and downloads invoice PDFs to local files and opens them. loadData starts three
 * independent subscriptions: bills (invoices plus payments), the payment status, and the pay
 * button. updateData only refreshes repository caches, one request after another. Fields showAll
 * and viewType decide which list, how many rows and which error or updated date the view gets, and
 * changing either reloads bills from cache. downloadFile stores its arguments so
 * onRequestPermissionsResult can repeat the download after a permission grant. Every subscription
 * is added to compositeDisposableSubscriptions from the base presenter.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.ito_analytics.Tracker;
import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;
import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.BuildConfig;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.invoices.Invoice;
import lt.lanvifen.tsa.common.data_models.invoices.InvoicesData;
import lt.lanvifen.tsa.common.data_models.invoices.Statement.StatementType;
import lt.lanvifen.tsa.common.data_models.invoices.Statements;
import lt.lanvifen.tsa.common.data_models.payments.OutstandingPaymentAmount;
import lt.lanvifen.tsa.common.data_models.payments.Payment;
import lt.lanvifen.tsa.common.data_models.payments.PaymentsHistory;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.reader.DateToVoice;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.Duration;

import timber.log.Timber;

/**
 * Also acts as the Comparator that showInvoices passes to Collections.sort, and as the listener
 * for payment results, invoice item actions and permission results.
 */
public class InvoicesViewPresenter extends AppViewPresenter<InvoicesView> implements Comparator<Invoice>, WebViewScreen.IPaymentFinishedListener, InvoiceItemView.Listener, WindowOwner.RequestPermissionsListener {

    public static final String TAG = "InvoicesViewPresenter";

    private final WindowOwner windowOwner;
    private final SchedulerProvider schedulerProvider;
    private final NetworkErrorHandler networkErrorHandler;
    private final InvoicesRepository invoicesRepository;
    private final PaymentsRepository paymentsRepository;
    private final UserService userService;
    private final ActivityScreenSpawner activityScreenSpawner;

    /**
     * Set by downloadFile and read back by onRequestPermissionsResult to repeat the same download
     * once permission is granted. They keep only the most recent request.
     */
    private String invoiceNo;
    private Statements statements;
    private StatementType type;

    /**
     * When false, invoices and payments are cut to the first three. When true, all invoices are
     * shown and payments up to twelve. onInvoicesMoreButtonClick flips it.
     */
    private boolean showAll = false;

    /**
     * Chooses which tab's error, updated date and more/less button loadBills uses. changeViewType
     * assigns it and reloads.
     */
    public InvoicesView.ViewType viewType = InvoicesView.ViewType.INVOICE;

    @Inject
    public InvoicesViewPresenter(WindowOwner windowOwner, SchedulerProvider schedulerProvider, NetworkErrorHandler networkErrorHandler, InvoicesRepository invoicesRepository, PaymentsRepository paymentsRepository, SyncObservableController syncObservableController, UserService userService, ActivityScreenSpawner activityScreenSpawner) {
        super(syncObservableController);
        this.windowOwner = windowOwner;
        this.schedulerProvider = schedulerProvider;
        this.networkErrorHandler = networkErrorHandler;
        this.invoicesRepository = invoicesRepository;
        this.paymentsRepository = paymentsRepository;
        this.userService = userService;
        this.activityScreenSpawner = activityScreenSpawner;
    }

    /**
     * Registers for permission results while a view is attached and unregisters when the view is
     * cleared with null, so results are not delivered to a detached presenter.
     */
    @Override
    public void setView(InvoicesView view) {
        super.setView(view);
        if (view != null) {
            windowOwner.addRequestPermissionsListener(this);
        } else {
            windowOwner.removeRequestPermissionsListener(this);
        }
    }

    /**
     * The three calls are not chained. Each subscribes on its own and updates its part of the view
     * when it finishes, in whatever order the results arrive.
     */
    public void loadData(boolean force) {
        if (!hasView()) {
            return;
        }

        loadBills(force);
        displayPayment(force);
        displayButton();
    }

    /**
     * Disables the button when the provider has no banks, or when a payment is already pending
     * (also showing the pending messages). Otherwise it enables it. Any error from either request
     * also disables it.
     */
    private void displayButton() {
        if (!userService.hasMobileServices()) {
            return;
        }
        // flatMap makes the two requests run one after the other. The outstanding amount is asked
        // for only after providers load, and both are paired into one value for onSuccess.
        paymentsRepository.getPaymentProviders(CachePolicy.unlimitedCache())
                .flatMap(paymentProvider ->
                        invoicesRepository.getOutstandingPaymentAmount(userService.getActiveAccountNo(), CachePolicy.unlimitedCache())
                                .map(amount -> new ProvidersOutstandingPaymentAmountPair(paymentProvider, amount))
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<ProvidersOutstandingPaymentAmountPair>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ProvidersOutstandingPaymentAmountPair providersOutstandingPaymentAmountPair) {
                        final OutstandingPaymentAmount outstandingPayment = providersOutstandingPaymentAmountPair.getOutstandingPaymentAmount();
                        if (providersOutstandingPaymentAmountPair.getPaymentProvider().getBanksList() == null
                                || providersOutstandingPaymentAmountPair.getPaymentProvider().getBanksList().size() == 0) {
                            getView().disablePayButton();
                        } else if (!outstandingPayment.isEmpty() && outstandingPayment.isPendingPayment()) {
                            getView().showPendingError();
                            getView().showPaymentIsPending();
                            getView().disablePayButton();
                        } else {
                            getView().enablePayButton();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Timber.w(throwable);
                        getView().disablePayButton();
                    }
                });
    }

    public void displayPayment(boolean shouldFetchNow) {
        if (!userService.hasMobileServices()) {
            return;
        }
        // A forced load skips the cache. Otherwise a cached value of any age may be used.
        CachePolicy cachePolicy = shouldFetchNow ? new CachePolicy.FromSource() : new CachePolicy.UseCache(CachePolicy.UNLIMITED_CACHE_DURATION, true, false);
        invoicesRepository.getOutstandingPaymentAmount(userService.getActiveAccountNo(), cachePolicy)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<OutstandingPaymentAmount>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull OutstandingPaymentAmount outstandingPaymentAmount) {
                        if (outstandingPaymentAmount != null && !outstandingPaymentAmount.isEmpty()) {
                            // The month shown is one month before the current date of the amount,
                            // e.g. a current date of 15 March gives an invoice month of 15
                            // February.
                            Date invoiceMonth = DateUtils.addMonths(outstandingPaymentAmount.getCurrentDate(), -1);
                            getView().setInvoiceMonth(invoiceMonth);
                            getView().setDueDate(outstandingPaymentAmount.getDueDate());
                            //display status
                            if (outstandingPaymentAmount.isBillRunActive()) {
                                getView().showPaymentAccountingOutgoing();
                            } else if (outstandingPaymentAmount.isPendingPayment()) {
                                getView().showPaymentIsPending();
                            } else if (outstandingPaymentAmount.isPaid() || outstandingPaymentAmount.isNoInvoices()) {
                                getView().showPaid();
                            } else {
                                // Overdue when the current date is after the due date, which shows
                                // the amount as a debt. A null amount shows no status at all,
                                // though showData is still called.
                                if (outstandingPaymentAmount.getCurrentDate().after(outstandingPaymentAmount.getDueDate())) {
                                    if (outstandingPaymentAmount.getOutstandingPaymentAmount() != null) {
                                        getView().showPaymentDebt(Utils.getDecimalFormat().format(outstandingPaymentAmount.getOutstandingPaymentAmount().doubleValue()));
                                    }
                                } else {
                                    // compareTo ignores scale, so an amount of 0.00 counts as zero
                                    // and shows as paid instead of an amount to pay of 0.00.
                                    if (outstandingPaymentAmount.getOutstandingPaymentAmount() != null && outstandingPaymentAmount.getOutstandingPaymentAmount().compareTo(BigDecimal.ZERO) == 0) {
                                        getView().showPaid();
                                    } else if (outstandingPaymentAmount.getOutstandingPaymentAmount() != null) {
                                        getView().showAmountToPay(Utils.getDecimalFormat().format(outstandingPaymentAmount.getOutstandingPaymentAmount().doubleValue()));
                                    }
                                }
                            }
                            getView().showData();
                        } else {
                            getView().showNoDataError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Timber.w(throwable);
                        getView().showNoDataError();
                    }
                });
    }

    /**
     * Only warms the repository caches. Nothing is sent to the view except an error dialog. Called
     * on foreground and after a finished payment.
     */
    public void updateData() {
        Timber.d("updateData isCalled");
        if (!userService.hasMobileServices()) {
            return;
        }
        String accountNo = userService.getActiveAccountNo();
        String phoneNo = userService.getActiveMsisdn();

        //start chain
        Disposable disposable = retrievePayments(accountNo)
                .andThen(retrieveInvoices(accountNo, phoneNo))
                .andThen(retrieveBankList())
                .andThen(retrieveOutstandingPaymentAmount(accountNo))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> Timber.d("updateData success"), throwable -> {
                    handleError(throwable);
                    Timber.e("updateData error %s", throwable.getMessage());
                });
        compositeDisposableSubscriptions.add(disposable);
    }

    /**
     * A maintenance error is routed to the view's maintenance handler. Other errors show a
     * localized dialog, and only while a view is attached.
     */
    private void handleError(Throwable throwable) {
        if (networkErrorHandler.isMaintenanceError(throwable)) {
            getView().onMaintenanceError();
        } else if (hasView()) {
            getView().showErrorDialog(networkErrorHandler.getLocalizedErrorMessage(throwable));
        }
    }

    /**
     * Payments may come from a cache up to one hour old, invoices up to six hours and banks up to
     * twelve. ignoreElement drops the value, so only success or failure matters to the chain.
     */
    public Completable retrievePayments(String accountNo) {
        return paymentsRepository.getPayments(
                accountNo,
                new CachePolicy.UseCache(Duration.standardHours(1), true, false)
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError(throwable ->
                        Timber.e("retrievePayments error %s", throwable.getMessage())
                )
                .ignoreElement();
    }

    public Completable retrieveInvoices(String accountNo, String msisdn) {
        return invoicesRepository.getInvoices(
                accountNo,
                msisdn,
                new CachePolicy.UseCache(Duration.standardHours(6), true, false)
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError(throwable ->
                        Timber.e("retrieveInvoices error %s", throwable.getMessage())
                )
                .ignoreElement();
    }

    public Completable retrieveBankList() {
        return paymentsRepository.getPaymentProviders(
                new CachePolicy.UseCache(Duration.standardHours(12), true, false)
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError(throwable ->
                        Timber.e("retrieveBankList error %s", throwable.getMessage())
                )
                .ignoreElement();
    }

    private Completable retrieveOutstandingPaymentAmount(String accountNo) {
        // Only admin tokens fetch the outstanding amount here. For any other token this step
        // completes at once, so the chain still finishes.
        if (!userService.isAdminToken()) {
            return Completable.complete();
        } else {
            return invoicesRepository.getOutstandingPaymentAmount(
                    accountNo,
                    new CachePolicy.UseCache()
            )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnError(throwable -> Timber.d("retrieveOutstandingPaymentAmount - error %s", throwable.getMessage()))
                    .ignoreElement();
        }
    }

    /**
     * Without mobile services the more button is hidden and nothing loads. A forced refresh reads
     * from source and, on a failed request, clears that repository's cache. A normal load accepts
     * cached data of any age.
     */
    private void loadBills(boolean forceRefresh) {
        if (!hasView()) {
            return;
        }
        if (!userService.hasMobileServices()) {
            getView().hideMoreButton();
            return;
        }

        final String accountNo = userService.getActiveAccountNo();
        final String phoneNo = userService.getActiveMsisdn();
        final CachePolicy cachePolicy;
        Completable invoicesCacheClearing;
        Completable paymentsCacheClearing;
        if (forceRefresh) {
            cachePolicy = new CachePolicy.FromSource();
            invoicesCacheClearing = invoicesRepository.removeInvoicesCache();
            paymentsCacheClearing = paymentsRepository.removePaymentsCache();
        } else {
            cachePolicy = new CachePolicy.UseCache(CachePolicy.UNLIMITED_CACHE_DURATION, true, false);
            invoicesCacheClearing = Completable.complete();
            paymentsCacheClearing = Completable.complete();
        }

        // This model holds only invoices. The payment fields are filled in the flatMap below.
        invoicesRepository.getInvoices(accountNo, phoneNo, cachePolicy)
                .map(invoicesData -> new BillsViewModel(invoicesData, PaymentsHistory.asEmpty(), null, null))
                .onErrorResumeNext(throwable ->
                        invoicesCacheClearing.andThen(
                                Single.just(new BillsViewModel(InvoicesData.asEmpty(), PaymentsHistory.asEmpty(), throwable, null))
                        )
                )
                .flatMap(invoicesResult ->
                        paymentsRepository.getPayments(accountNo, cachePolicy)
                                .map(payments -> new BillsViewModel(invoicesResult.getInvoicesData(), payments, invoicesResult.getErrorInvoices(), null))
                                .onErrorResumeNext(throwable ->
                                        paymentsCacheClearing.andThen(
                                                Single.just(new BillsViewModel(invoicesResult.getInvoicesData(), PaymentsHistory.asEmpty(), invoicesResult.getErrorInvoices(), throwable))
                                        )
                                )
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> getView().showProgress())
                .subscribe(new SingleObserver<BillsViewModel>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposableSubscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BillsViewModel billsViewModel) {
                        getView().hideProgress();
                        showInvoices(billsViewModel.getInvoicesData());
                        showPayments(billsViewModel.getPaymentsHistory());
                        showMoreButton(billsViewModel);
                        showUpdatedDate(billsViewModel.getInvoicesData(), billsViewModel.getPaymentsHistory());
                        // An error is shown only for the tab in view. For example, a payment
                        // failure while viewType is INVOICE shows no dialog, only an empty
                        // history. The more button is hidden when the error is shown.
                        if (billsViewModel.getErrorInvoices() != null && viewType == InvoicesView.ViewType.INVOICE) {
                            handleError(billsViewModel.getErrorInvoices());
                            getView().hideMoreButton();
                        } else if (billsViewModel.getErrorPaymentHistory() != null && viewType == InvoicesView.ViewType.HISTORY) {
                            handleError(billsViewModel.getErrorPaymentHistory());
                            getView().hideMoreButton();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Timber.w(throwable);

                        getView().hideProgress();
                        handleError(throwable);
                    }
                });
    }

    /**
     * The button appears only with more than three items. It reads "less" when all are already
     * shown, e.g. five invoices with showAll true gives the less button.
     */
    private void showMoreButton(BillsViewModel billsViewModel) {
        if (viewType == InvoicesView.ViewType.INVOICE) {
            List<Invoice> invoices = billsViewModel.getInvoicesData().getInvoicesList();
            if (showAll && invoices != null && invoices.size() > 3) {
                getView().showLessButton(viewType);
            } else if (invoices != null && invoices.size() > 3) {
                getView().showMoreButton(viewType);
            } else {
                getView().hideMoreButton();
            }
        } else {
            List<Payment> payments = billsViewModel.getPaymentsHistory().getPayments();
            if (showAll && payments.size() > 3) {
                getView().showLessButton(viewType);
            } else if (payments.size() > 3) {
                getView().showMoreButton(viewType);
            } else {
                getView().hideMoreButton();
            }
        }
    }

    private void showPayments(PaymentsHistory paymentsHistory) {
        // Three rows normally, twelve when expanded. This is the upper index passed to
        // Utils.safeSubList.
        int count = showAll ? 12 : 3;
        List<Payment> safeSubList = Utils.safeSubList(paymentsHistory.getPayments(), 0, count);
        getView().setPayments(safeSubList);
    }

    private void showInvoices(InvoicesData invoicesData) {
        List<Invoice> invoicesList = invoicesData.getInvoicesList();
        if (invoicesList != null && invoicesList.size() != 0) {
            // Sorts the list from InvoicesData in place with compare, so the rows shown come in
            // that order.
            Collections.sort(invoicesList, this);
            for (Invoice invoice : invoicesList) {
                // Users not allowed to see inbound/outbound itemization get no outbound statements
                if (!userService.isAllowedToSeeInboundOutboundItemization() && !invoice.getStatements().getOutbound().isEmpty()) {
                    invoice.getStatements().getOutbound().clear();
                }

                // Only the first bill and first outbound statement of each invoice get a type and
                // a downloaded flag. The flag is true when the local PDF for that number and type
                // is non-empty; File.length gives 0 for a missing file.
                String invoiceNumber = invoice.getInvoiceNo();
                if (!invoice.getStatements().getBill().isEmpty()) {
                    invoice.getStatements().getBill().get(0).setStatementType(StatementType.BILL);
                    invoice.getStatements().getBill().get(0).setDownloaded(Utils.getInvoicePdfFile(getView().getContext(), invoiceNumber, StatementType.BILL).length() > 0);
                }
                if (!invoice.getStatements().getOutbound().isEmpty()) {
                    invoice.getStatements().getOutbound().get(0).setStatementType(StatementType.OUTBOUND);
                    invoice.getStatements().getOutbound().get(0).setDownloaded(Utils.getInvoicePdfFile(getView().getContext(), invoiceNumber, StatementType.OUTBOUND).length() > 0);
                }
            }

            // Collapsed, only the first three invoices after sorting are shown.
            if (showAll) {
                getView().setInvoices(invoicesList);
            } else {
                List<Invoice> invoices = Utils.safeSubList(invoicesList, 0, 3);
                getView().setInvoices(invoices);
            }

        } else {
            getView().setInvoices(Collections.emptyList());
        }
    }

    /**
     * Returns the "updated" label in the secondary text colour followed by the full timestamp with
     * seconds, or an empty string when the window has no view or the date is null.
     */
    private CharSequence formatUpdatedDate(Date updatedDate) {
        if (windowOwner.hasView() && updatedDate != null) {
            Context context = windowOwner.getView().getContext();
            Spanner spanner = new Spanner();
            spanner.append(context.getString(R.string.invoice_data_updated), Spans.foreground(context.getColor(R.color.text_secondary)));
            spanner.append(" ");
            spanner.append(lt.lanvifen.tsa.common.utils.DateUtils.dateToFullDateWSeconds(updatedDate));
            return spanner;
        }
        return "";
    }

    /**
     * Reloads from cache only, since expanding or collapsing needs no new data.
     */
    public void onInvoicesMoreButtonClick() {
        showAll = !showAll;
        loadBills(false);
        Tracker.track(TrackingEvents.Invoices.clickMoreInvoices());
    }

    /**
     * Compares the strings from formatYearMonthDate with rhs first, so the order is the reverse of
     * those strings' natural order.
     */
    @Override
    public int compare(Invoice lhs, Invoice rhs) {
        return lt.lanvifen.tsa.common.utils.DateUtils.formatYearMonthDate(rhs.getInvoiceYear(), rhs.getInvoiceMonth()).compareTo(lt.lanvifen.tsa.common.utils.DateUtils.formatYearMonthDate(lhs.getInvoiceYear(), lhs.getInvoiceMonth()));
    }

    /**
     * After the download succeeds or fails, doFinally forces a bill reload from source, so the
     * downloaded flags from showInvoices reflect the new file.
     */
    @Override
    public void downloadFile(String invoiceNo, Statements statements, StatementType statementType) {
        this.invoiceNo = invoiceNo;
        this.statements = statements;
        this.type = statementType;
        Disposable disposable = invoicesRepository.getInvoicePdf(handleDownloadLink(statements, statementType))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable1 -> {
                    // The download may start or finish after the view detaches, so those paths
                    // check hasView before touching it. The error path does not.
                    if (hasView()) {
                        getView().showProgressDialog();
                    }
                })
                .doFinally(() -> loadBills(true))
                .subscribe(responseBody -> {
                    if (hasView()) {
                        getView().hideProgressDialog();
                        // The PDF is opened only after it has been written to the local file.
                        saveInvoicePdfFile(responseBody, getView().getContext(), invoiceNo, statementType);
                    }
                }, throwable -> {
                    getView().hideProgressDialog();
                    if (networkErrorHandler.isMaintenanceError(throwable)) {
                        getView().onMaintenanceError();
                    } else {
                        Toast.makeText(getView().getContext(), networkErrorHandler.getLocalizedErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                    }
                    Timber.e(throwable);
                });
        compositeDisposableSubscriptions.add(disposable);
    }

    /**
     * Picks the first statement of the requested type. A null type, BILL, or any type other than
     * INBOUND or OUTBOUND uses the bill. The chosen list must not be empty, or get(0) throws.
     */
    public String handleDownloadLink(Statements statements, StatementType statementType) {
        if (statementType != null) {
            switch (statementType) {
                case INBOUND:
                    return statements.getInbound().get(0).getUrl();
                case OUTBOUND:
                    return statements.getOutbound().get(0).getUrl();
                default:
                    return statements.getBill().get(0).getUrl();
            }
        }
        return statements.getBill().get(0).getUrl();
    }

    /**
     * On a write error the partial file is deleted so it does not show as downloaded, and openFile
     * is not called.
     */
    private void saveInvoicePdfFile(ResponseBody responseBody, Context context, String invoiceNo, StatementType statementType) {
        // The file path comes from the invoice number and statement type, the same lookup that
        // showInvoices uses for its downloaded flags. responseBody.bytes reads the whole body into
        // memory before writing.
        File filePdf = Utils.getInvoicePdfFile(context, invoiceNo, statementType);
        // try-with-resources closes the stream before openFile runs, so the viewer gets a fully
        // written file.
        try (FileOutputStream output = new FileOutputStream(filePdf)) {
            IOUtils.write(responseBody.bytes(), output);
        } catch (IOException e) {
            Timber.e(e);
            if (filePdf.exists()) {
                filePdf.delete();
            }
            return;
        }
        openFile(context, invoiceNo, statementType);
    }

    /**
     * Shares the local PDF through a FileProvider content URI with authority "<application
     * id>.provider" and opens it through a chooser. With no PDF viewer installed, a toast is shown
     * instead of a crash.
     */
    @Override
    public void openFile(Context context, String invoiceNo, StatementType statementType) {
        Timber.d("openFile, view: %b", hasView());
        if (hasView()) {
            File invoicePdfFile = Utils.getInvoicePdfFile(context, invoiceNo, statementType);

            Uri contentUri = FileProvider.getUriForFile(context, String.format("%s.provider", BuildConfig.APPLICATION_ID), invoicePdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // The read grant lets the chosen app open the content URI without access to app
            // storage.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/pdf");
            // addFlags, not setFlags, so the read permission flag set above is kept.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);

            Intent startIntent = Intent.createChooser(intent, "Atidaryti PDF");
            try {
                getView().getContext().startActivity(startIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getView().getContext(), R.string.error_no_pdf_reader, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showInvoice() {
        if (!hasView()) {
            return;
        }
        getView().showInvoice();
    }

    public void showHistory() {
        if (!hasView()) {
            return;
        }
        getView().showHistory();
    }

    /**
     * Any change to an observed data type reloads bills, payment status and pay button, all
     * allowing cached data.
     */
    @Override
    public void onDataChanged(DataType dataType) {
        super.onDataChanged(dataType);
        loadData(false);
    }

    @Override
    public DataType[] getObservedDataTypes() {
        // The three data types whose changes trigger onDataChanged.
        return new DataType[]{DataType.OUTSTANDING_PAYMENT_AMOUNT, DataType.INVOICES, DataType.PAYMENT_HISTORY};
    }

    /**
     * A finished payment refreshes the caches through updateData. A canceled one only redraws from
     * the current cache.
     */
    @Override
    public void onPaymentFinished() {
        updateData();
    }

    @Override
    public void onPaymentCanceled() {
        loadData(false);
    }

    /**
     * Uses the invoice date on the INVOICE tab and the payment history date on the HISTORY tab.
     * Any other view type throws IllegalStateException.
     */
    public void showUpdatedDate(InvoicesData invoicesData, PaymentsHistory paymentsHistory) {
        Date updatedDate;
        if (viewType == InvoicesView.ViewType.INVOICE) {
            updatedDate = invoicesData.getUpdatedDate();
        } else if (viewType == InvoicesView.ViewType.HISTORY) {
            updatedDate = paymentsHistory.getUpdatedDate();
        } else {
            throw new IllegalStateException();
        }

        // Passes the view both a styled label from formatUpdatedDate and a plain string whose
        // timestamp is reformatted by DateToVoice.
        if (windowOwner.getView() != null) {
            String updateDateText = windowOwner.getView().getContext().getString(R.string.invoice_data_updated) + " " + DateToVoice.formatYearMonthDayHoursMinutes(lt.lanvifen.tsa.common.utils.DateUtils.dateToFullDateWSeconds(updatedDate));
            getView().showUpdateDate(formatUpdatedDate(updatedDate), updateDateText);
        }
    }

    public void onButtonPayClick() {
        activityScreenSpawner.spawnPaymentScreenAsDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Each return to the foreground refreshes the caches through updateData.
     */
    public void onForeground() {
        Timber.tag(TAG).d("onForeground");
        updateData();
    }

    /**
     * Handles only request code 2. When exactly one permission is granted, the saved download is
     * repeated. Any other result shows a permission error.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!hasView()) {
            return;
        }
        if (requestCode == 2) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile(invoiceNo, statements, type);
            } else {
                getView().showPermissionError();
            }
        }
    }

    /**
     * Switching tabs reloads from cache, so the updated date, error handling and more button match
     * the new tab.
     */
    public void changeViewType(InvoicesView.ViewType viewType) {
        this.viewType = viewType;
        loadBills(false);
    }
}
