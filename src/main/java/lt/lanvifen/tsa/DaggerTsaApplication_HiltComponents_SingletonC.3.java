package lt.lanvifen.tsa;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;
import lt.lanvifen.tsa.common.views.FooterBarView;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.Tele2Loading;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.credit_limit.CreditLimitScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataViewModel;
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen;
import lt.lanvifen.tsa.features.invoices.BankListView;
import lt.lanvifen.tsa.features.invoices.BankListViewPresenter;
import lt.lanvifen.tsa.features.invoices.InvoiceListView;
import lt.lanvifen.tsa.features.invoices.InvoicesView;
import lt.lanvifen.tsa.features.invoices.InvoicesViewPresenter;
import lt.lanvifen.tsa.features.invoices.PaymentContainerView;
import lt.lanvifen.tsa.features.invoices.PaymentContainerViewPresenter;
import lt.lanvifen.tsa.features.invoices.PaymentScreen;
import lt.lanvifen.tsa.features.invoices.PaymentScreenPresenter;
import lt.lanvifen.tsa.features.invoices.WebViewScreen;
import lt.lanvifen.tsa.features.my_devices.DevicesPresenter;
import lt.lanvifen.tsa.features.my_devices.DevicesScreen;
import lt.lanvifen.tsa.features.offers.OfferScreen;
import lt.lanvifen.tsa.features.offers.OfferScreenPresenter;
import lt.lanvifen.tsa.features.offers.OffersScreen;
import lt.lanvifen.tsa.features.offers.OffersScreenPresenter;
import lt.lanvifen.tsa.features.offers.PdfScreen;
import lt.lanvifen.tsa.features.onboarding.auth.LoginView;
import lt.lanvifen.tsa.features.overview.BucketBalanceView;
import lt.lanvifen.tsa.features.overview.BucketsContainerView;
import lt.lanvifen.tsa.features.overview.CreditView;
import lt.lanvifen.tsa.features.overview.CreditViewPresenter;
import lt.lanvifen.tsa.features.overview.DataBalanceBucketsPresenter;
import lt.lanvifen.tsa.features.overview.DataBalancePresenter;
import lt.lanvifen.tsa.features.overview.OverviewScreen;
import lt.lanvifen.tsa.features.overview.RestrinctionMessageView;
import lt.lanvifen.tsa.features.overview.TopBannerView;
import lt.lanvifen.tsa.features.overview.TopBannerViewPresenter;
import lt.lanvifen.tsa.features.overview.WatchedRepairsView;
import lt.lanvifen.tsa.features.overview.WatchedRepairsViewPresenter;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingBannerContainerView;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingMessagesBannersPresenter;
import lt.lanvifen.tsa.features.overview.plan.PlanPresenter;
import lt.lanvifen.tsa.features.overview.plan.PlanView;
import lt.lanvifen.tsa.features.password_change.ChangePasswordPresenter;
import lt.lanvifen.tsa.features.password_change.ChangePasswordScreen;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreen;
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreenViewModel;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPlanScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPrepaidPlanScreen;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreen;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreenPresenter;
import lt.lanvifen.tsa.features.smartmaster.RepairScreen;
import lt.lanvifen.tsa.features.smartmaster.RepairScreenPresenter;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreen;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreenPresenter;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreen;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreenPresenter;

/**
 * Outer holder. The nested ViewCImpl reads every binding it needs through its SingletonCImpl
 * reference.
 */
public final class DaggerTsaApplication_HiltComponents_SingletonC {
  /*
   * View component implementation: builds presenters from the singleton's providers and
   * forwards view injection requests to the matching injection helpers.
   */
  private static final class ViewCImpl extends TsaApplication_HiltComponents.ViewC {
    /**
     * Every dependency below is read through this reference. This class keeps no providers or
     * cached instances of its own, so it must be set before any factory method runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Each override only hands the view to the helper with the same name plus a "2" suffix. A new
     * view type needs both an override here and a matching helper, or the supertype's abstract
     * method stays unimplemented.
     */
    @Override
    public void injectFooterBarView(FooterBarView view) {
      injectFooterBarView2(view);
    }

    @Override
    public void injectLoaderBarsView(LoaderBarsView view) {
      injectLoaderBarsView2(view);
    }

    @Override
    public void injectResultView(ResultView view) {
      injectResultView2(view);
    }

    @Override
    public void injectTele2Loading(Tele2Loading view) {
      injectTele2Loading2(view);
    }

    @Override
    public void injectPhoneSelectionSpinner(PhoneSelectionSpinner view) {
      injectPhoneSelectionSpinner2(view);
    }

    @Override
    public void injectCreditLimitScreen(CreditLimitScreen view) {
      injectCreditLimitScreen2(view);
    }

    @Override
    public void injectActiveDataScreen(ActiveDataScreen view) {
      injectActiveDataScreen2(view);
    }

    @Override
    public void injectAvailableDataScreen(AvailableDataScreen view) {
      injectAvailableDataScreen2(view);
    }

    @Override
    public void injectOrderMoreDataScreen(OrderMoreDataScreen view) {
      injectOrderMoreDataScreen2(view);
    }

    @Override
    public void injectDataBalanceBucketsScreen(DataBalanceBucketsScreen view) {
      injectDataBalanceBucketsScreen2(view);
    }

    @Override
    public void injectBankListView(BankListView view) {
      injectBankListView2(view);
    }

    @Override
    public void injectInvoiceListView(InvoiceListView view) {
      injectInvoiceListView2(view);
    }

    @Override
    public void injectInvoicesView(InvoicesView view) {
      injectInvoicesView2(view);
    }

    @Override
    public void injectPaymentContainerView(PaymentContainerView view) {
      injectPaymentContainerView2(view);
    }

    @Override
    public void injectPaymentScreen(PaymentScreen view) {
      injectPaymentScreen2(view);
    }

    @Override
    public void injectWebViewScreen(WebViewScreen view) {
      injectWebViewScreen2(view);
    }

    @Override
    public void injectDevicesScreen(DevicesScreen view) {
      injectDevicesScreen2(view);
    }

    @Override
    public void injectOfferScreen(OfferScreen view) {
      injectOfferScreen2(view);
    }

    @Override
    public void injectOffersScreen(OffersScreen view) {
      injectOffersScreen2(view);
    }

    @Override
    public void injectPdfScreen(PdfScreen view) {
      injectPdfScreen2(view);
    }

    @Override
    public void injectLoginView(LoginView view) {
      injectLoginView2(view);
    }

    @Override
    public void injectBucketBalanceView(BucketBalanceView view) {
      injectBucketBalanceView2(view);
    }

    @Override
    public void injectBucketsContainerView(BucketsContainerView view) {
      injectBucketsContainerView2(view);
    }

    @Override
    public void injectCreditView(CreditView view) {
      injectCreditView2(view);
    }

    @Override
    public void injectOverviewScreen(OverviewScreen view) {
      injectOverviewScreen2(view);
    }

    @Override
    public void injectRestrinctionMessageView(RestrinctionMessageView view) {
      injectRestrinctionMessageView2(view);
    }

    @Override
    public void injectTopBannerView(TopBannerView view) {
      injectTopBannerView2(view);
    }

    @Override
    public void injectWatchedRepairsView(WatchedRepairsView view) {
      injectWatchedRepairsView2(view);
    }

    @Override
    public void injectMarketingBannerContainerView(MarketingBannerContainerView view) {
      injectMarketingBannerContainerView2(view);
    }

    @Override
    public void injectPlanView(PlanView view) {
      injectPlanView2(view);
    }

    @Override
    public void injectChangePasswordScreen(ChangePasswordScreen view) {
      injectChangePasswordScreen2(view);
    }

    @Override
    public void injectPhoneContactsScreen(PhoneContactsScreen view) {
      injectPhoneContactsScreen2(view);
    }

    @Override
    public void injectPildykHistoryScreen(PildykHistoryScreen view) {
      injectPildykHistoryScreen2(view);
    }

    @Override
    public void injectTopupHistoryScreen(TopupHistoryScreen view) {
      injectTopupHistoryScreen2(view);
    }

    @Override
    public void injectPildykScreen(PildykScreen view) {
      injectPildykScreen2(view);
    }

    @Override
    public void injectOrderPrepaidPlanScreen(OrderPrepaidPlanScreen view) {
      injectOrderPrepaidPlanScreen2(view);
    }

    @Override
    public void injectMobileTopupScreen(MobileTopupScreen view) {
      injectMobileTopupScreen2(view);
    }

    @Override
    public void injectRepairScreen(RepairScreen view) {
      injectRepairScreen2(view);
    }

    @Override
    public void injectRepairSearchScreen(RepairSearchScreen view) {
      injectRepairSearchScreen2(view);
    }

    @Override
    public void injectSmartmasterScreen(SmartmasterScreen view) {
      injectSmartmasterScreen2(view);
    }

    /**
     * Each factory method builds a fresh instance on every call and caches nothing. Two views
     * injected from this component therefore get separate presenters or view models, even though
     * their provider-backed arguments come from the same singleton.
     */
    private OrderMoreDataViewModel orderMoreDataViewModel() {
      return new OrderMoreDataViewModel(singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    private DataBalanceBucketsPresenter dataBalanceBucketsPresenter() {
      // Arguments are positional and must follow the constructor's parameter order. Changing that
      // constructor means reordering this call to match.
      return new DataBalanceBucketsPresenter(singletonCImpl.bucketBalancesRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private BankListViewPresenter bankListViewPresenter() {
      // paymentsRepository() is called as a method on each construction rather than read from a
      // provider field, unlike the scheduler and sync controller beside it.
      return new BankListViewPresenter(singletonCImpl.paymentsRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Eight dependencies here. The invoices repository comes before the payments repository;
     * PaymentScreenPresenter takes the same two in the opposite order.
     */
    private InvoicesViewPresenter invoicesViewPresenter() {
      return new InvoicesViewPresenter(singletonCImpl.provideWindowOwnerPresenterProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.invoicesRepository(), singletonCImpl.paymentsRepository(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    private PaymentContainerViewPresenter paymentContainerViewPresenter() {
      // Takes only the invoices repository, not the payments repository. The user service comes
      // first in this constructor, unlike InvoicesViewPresenter, where the window owner presenter
      // leads.
      return new PaymentContainerViewPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.invoicesRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private PaymentScreenPresenter paymentScreenPresenter() {
      return new PaymentScreenPresenter(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.paymentsRepository(), singletonCImpl.invoicesRepository(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * A new DevicesRepository is created on every call, so each DevicesPresenter gets its own
     * repository instance over the shared API provider. In this class only devicesPresenter()
     * calls it.
     */
    private DevicesRepository devicesRepository() {
      return new DevicesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get());
    }

    /**
     * Nine arguments: one locally built repository plus eight values read from the singleton.
     */
    private DevicesPresenter devicesPresenter() {
      return new DevicesPresenter(devicesRepository(), singletonCImpl.settingsRepository(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    private OfferScreenPresenter offerScreenPresenter() {
      // Takes the activity context provider's value. SmartmasterScreenPresenter takes the
      // application context instead, so the two are not interchangeable when editing these calls.
      return new OfferScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    private OffersScreenPresenter offersScreenPresenter() {
      return new OffersScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private DataBalancePresenter dataBalancePresenter() {
      // The sync observable controller is this constructor's first parameter, while most
      // presenters here take it last.
      return new DataBalancePresenter(singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideBucketsBuckBalanceFactoryProvider.get(), singletonCImpl.bucketBalancesRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get());
    }

    private CreditViewPresenter creditViewPresenter() {
      return new CreditViewPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.creditRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private TopBannerViewPresenter topBannerViewPresenter() {
      // Mixes the activity context with a price formatter and the invoices repository. The context
      // is read once when the presenter is built.
      return new TopBannerViewPresenter(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.invoicesRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private WatchedRepairsViewPresenter watchedRepairsViewPresenter() {
      // Needs only app storage and the sync controller, with no scheduler, so any threading stays
      // in those collaborators or the view.
      return new WatchedRepairsViewPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private MarketingMessagesBannersPresenter marketingMessagesBannersPresenter() {
      return new MarketingMessagesBannersPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private PlanPresenter planPresenter() {
      // fttpRepository() is called as a method on the singleton, like the other repository
      // accessors above, rather than through a provider field.
      return new PlanPresenter(singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.fttpRepository(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private ChangePasswordPresenter changePasswordPresenter() {
      // The only presenter here that takes the users repository and the account token handler.
      return new ChangePasswordPresenter(singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    private PildykScreenViewModel pildykScreenViewModel() {
      // Same two dependencies in the same order as orderMoreDataViewModel(). Both view models are
      // built fresh per call.
      return new PildykScreenViewModel(singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    private OrderPlanScreenPresenter orderPlanScreenPresenter() {
      // prepaidPlanRepository() is read per construction, alongside the shared load indicator and
      // sync controller.
      return new OrderPlanScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.prepaidPlanRepository(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private MobileTopupScreenPresenter mobileTopupScreenPresenter() {
      // RecurringTopUpDateResolver is built with its no-argument constructor for each presenter,
      // so no resolver state is shared between top-up screens.
      return new MobileTopupScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.refillRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), new RecurringTopUpDateResolver(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private RepairScreenPresenter repairScreenPresenter() {
      // The three repair presenters all draw from repairRepository() but take their other
      // arguments in different orders. Check each constructor before changing one of them.
      return new RepairScreenPresenter(singletonCImpl.repairRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    private RepairSearchScreenPresenter repairSearchScreenPresenter() {
      return new RepairSearchScreenPresenter(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.repairRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    private SmartmasterScreenPresenter smartmasterScreenPresenter() {
      // The only presenter here given the application context, obtained through
      // ApplicationContextModule_ProvideContextFactory from the singleton's module, rather than
      // the activity context provider used by OfferScreenPresenter, TopBannerViewPresenter and
      // RepairSearchScreenPresenter.
      return new SmartmasterScreenPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.repairRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }
  }
}
