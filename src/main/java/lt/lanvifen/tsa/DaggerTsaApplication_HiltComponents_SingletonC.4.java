package lt.lanvifen.tsa;

import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideRestrictionMessagePresenterFactory;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;
import lt.lanvifen.tsa.common.views.FooterBarView;
import lt.lanvifen.tsa.common.views.FooterBarView_MembersInjector;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.common.views.LoaderBarsView_MembersInjector;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.ResultView_MembersInjector;
import lt.lanvifen.tsa.common.views.Tele2Loading;
import lt.lanvifen.tsa.common.views.Tele2Loading_MembersInjector;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner_MembersInjector;
import lt.lanvifen.tsa.features.credit_limit.CreditLimitScreen;
import lt.lanvifen.tsa.features.credit_limit.CreditLimitScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen;
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen_MembersInjector;
import lt.lanvifen.tsa.features.invoices.BankListView;
import lt.lanvifen.tsa.features.invoices.BankListView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.InvoiceListView;
import lt.lanvifen.tsa.features.invoices.InvoiceListView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.InvoicesView;
import lt.lanvifen.tsa.features.invoices.InvoicesView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.PaymentContainerView;
import lt.lanvifen.tsa.features.invoices.PaymentContainerView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.PaymentScreen;
import lt.lanvifen.tsa.features.invoices.PaymentScreen_MembersInjector;
import lt.lanvifen.tsa.features.invoices.WebViewScreen;
import lt.lanvifen.tsa.features.invoices.WebViewScreen_MembersInjector;
import lt.lanvifen.tsa.features.my_devices.DevicesScreen;
import lt.lanvifen.tsa.features.my_devices.DevicesScreen_MembersInjector;
import lt.lanvifen.tsa.features.offers.OfferScreen;
import lt.lanvifen.tsa.features.offers.OfferScreen_MembersInjector;
import lt.lanvifen.tsa.features.offers.OffersScreen;
import lt.lanvifen.tsa.features.offers.OffersScreen_MembersInjector;
import lt.lanvifen.tsa.features.offers.PdfScreen;
import lt.lanvifen.tsa.features.offers.PdfScreen_MembersInjector;
import lt.lanvifen.tsa.features.onboarding.auth.LoginView;
import lt.lanvifen.tsa.features.onboarding.auth.LoginView_MembersInjector;
import lt.lanvifen.tsa.features.overview.BucketBalanceView;
import lt.lanvifen.tsa.features.overview.BucketBalanceView_MembersInjector;
import lt.lanvifen.tsa.features.overview.BucketsContainerView;
import lt.lanvifen.tsa.features.overview.BucketsContainerView_MembersInjector;
import lt.lanvifen.tsa.features.overview.CreditView;
import lt.lanvifen.tsa.features.overview.CreditView_MembersInjector;
import lt.lanvifen.tsa.features.overview.OverviewScreen;
import lt.lanvifen.tsa.features.overview.OverviewScreen_MembersInjector;
import lt.lanvifen.tsa.features.overview.RestrinctionMessageView;
import lt.lanvifen.tsa.features.overview.RestrinctionMessageView_MembersInjector;
import lt.lanvifen.tsa.features.overview.TopBannerView;
import lt.lanvifen.tsa.features.overview.TopBannerView_MembersInjector;
import lt.lanvifen.tsa.features.overview.WatchedRepairsView;
import lt.lanvifen.tsa.features.overview.WatchedRepairsView_MembersInjector;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingBannerContainerView;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingBannerContainerView_MembersInjector;
import lt.lanvifen.tsa.features.overview.plan.PlanView;
import lt.lanvifen.tsa.features.overview.plan.PlanView_MembersInjector;
import lt.lanvifen.tsa.features.password_change.ChangePasswordScreen;
import lt.lanvifen.tsa.features.password_change.ChangePasswordScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreen;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen;
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.BasePildykOrderScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPrepaidPlanScreen;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPrepaidPlanScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreen;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreen_MembersInjector;
import lt.lanvifen.tsa.features.smartmaster.RepairScreen;
import lt.lanvifen.tsa.features.smartmaster.RepairScreen_MembersInjector;
import lt.lanvifen.tsa.features.statistics.StatisticsScreen2;

public final class DaggerTsaApplication_HiltComponents_SingletonC {
  /**
   * View-level injector. It holds its parent components and pulls shared bindings from
   * singletonCImpl or activityCImpl. Presenters and view models come from private factory methods,
   * the parent components or a static factory. Every inject method fills fields on the instance it
   * is given and returns that same instance.
   */
  private static final class ViewCImpl extends TsaApplication_HiltComponents.ViewC {
    /**
     * Source of the bindings read through its provider fields. Each get() runs when a view is
     * injected, not when this component is built.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent activity component. Only the OverviewScreen and TopupHistoryScreen presenters are
     * taken from it here.
     */
    private final ActivityCImpl activityCImpl;

    private FooterBarView injectFooterBarView2(FooterBarView instance) {
      FooterBarView_MembersInjector.injectFooterPresenter(instance, footerPresenter());
      return instance;
    }

    private LoaderBarsView injectLoaderBarsView2(LoaderBarsView instance) {
      LoaderBarsView_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    private ResultView injectResultView2(ResultView instance) {
      ResultView_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      ResultView_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    private Tele2Loading injectTele2Loading2(Tele2Loading instance) {
      Tele2Loading_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    private PhoneSelectionSpinner injectPhoneSelectionSpinner2(PhoneSelectionSpinner instance) {
      PhoneSelectionSpinner_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      PhoneSelectionSpinner_MembersInjector.injectPresenter(instance, phoneSelectionViewPresenter());
      return instance;
    }

    /**
     * Besides its presenter, this screen receives the user service, scheduler provider and network
     * error handler directly.
     */
    private CreditLimitScreen injectCreditLimitScreen2(CreditLimitScreen instance) {
      CreditLimitScreen_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      CreditLimitScreen_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.provideSchedulerProvider.get());
      CreditLimitScreen_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      CreditLimitScreen_MembersInjector.injectPresenter(instance, creditLimitScreenPresenter());
      return instance;
    }

    private ActiveDataScreen injectActiveDataScreen2(ActiveDataScreen instance) {
      ActiveDataScreen_MembersInjector.injectPresenter(instance, activeDataScreenPresenter());
      ActiveDataScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      ActiveDataScreen_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      ActiveDataScreen_MembersInjector.injectDataBucketNameFormatter(instance, singletonCImpl.bucketNameFormatterProvider.get());
      return instance;
    }

    private AvailableDataScreen injectAvailableDataScreen2(AvailableDataScreen instance) {
      AvailableDataScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      AvailableDataScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      AvailableDataScreen_MembersInjector.injectDataBucketNameFormatter(instance, singletonCImpl.bucketNameFormatterProvider.get());
      AvailableDataScreen_MembersInjector.injectPresenter(instance, availableDataScreenPresenter());
      return instance;
    }

    private OrderMoreDataScreen injectOrderMoreDataScreen2(OrderMoreDataScreen instance) {
      // This screen receives a view model, not a presenter. PildykScreen is the only other one in
      // this component that does.
      OrderMoreDataScreen_MembersInjector.injectViewModel(instance, orderMoreDataViewModel());
      OrderMoreDataScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    private DataBalanceBucketsScreen injectDataBalanceBucketsScreen2(DataBalanceBucketsScreen instance) {
      DataBalanceBucketsScreen_MembersInjector.injectApiTranslationsFetcher(instance, singletonCImpl.translationsFetcherProvider.get());
      DataBalanceBucketsScreen_MembersInjector.injectPresenter(instance, dataBalanceBucketsPresenter());
      return instance;
    }

    private BankListView injectBankListView2(BankListView instance) {
      BankListView_MembersInjector.injectPresenter(instance, bankListViewPresenter());
      return instance;
    }

    /**
     * Receives no presenter, only the price formatter and user service.
     */
    private InvoiceListView injectInvoiceListView2(InvoiceListView instance) {
      InvoiceListView_MembersInjector.injectFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      InvoiceListView_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      return instance;
    }

    private InvoicesView injectInvoicesView2(InvoicesView instance) {
      InvoicesView_MembersInjector.injectPresenter(instance, invoicesViewPresenter());
      return instance;
    }

    private PaymentContainerView injectPaymentContainerView2(PaymentContainerView instance) {
      PaymentContainerView_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      PaymentContainerView_MembersInjector.injectPresenter(instance, paymentContainerViewPresenter());
      return instance;
    }

    private PaymentScreen injectPaymentScreen2(PaymentScreen instance) {
      PaymentScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      PaymentScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      PaymentScreen_MembersInjector.injectPresenter(instance, paymentScreenPresenter());
      return instance;
    }

    private WebViewScreen injectWebViewScreen2(WebViewScreen instance) {
      // This presenter is built by singletonCImpl rather than by a method of this component, so it
      // cannot depend on activity-level bindings.
      WebViewScreen_MembersInjector.injectPresenter(instance, singletonCImpl.webViewScreenPresenter());
      return instance;
    }

    private DevicesScreen injectDevicesScreen2(DevicesScreen instance) {
      DevicesScreen_MembersInjector.injectPresenter(instance, devicesPresenter());
      DevicesScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private OfferScreen injectOfferScreen2(OfferScreen instance) {
      OfferScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OfferScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      OfferScreen_MembersInjector.injectPresenter(instance, offerScreenPresenter());
      return instance;
    }

    private OffersScreen injectOffersScreen2(OffersScreen instance) {
      OffersScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      OffersScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OffersScreen_MembersInjector.injectViewHelper(instance, singletonCImpl.provideViewHelperProvider.get());
      OffersScreen_MembersInjector.injectPresenter(instance, offersScreenPresenter());
      return instance;
    }

    /**
     * Receives only the account token handler and no presenter.
     */
    private PdfScreen injectPdfScreen2(PdfScreen instance) {
      PdfScreen_MembersInjector.injectAccountTokenHandler(instance, singletonCImpl.provideAccountTokenHandlerProvider.get());
      return instance;
    }

    private LoginView injectLoginView2(LoginView instance) {
      // The presenter here is read from a singletonCImpl provider, not built locally.
      LoginView_MembersInjector.injectPresenter(instance, singletonCImpl.provideLoginViewPresenterProvider.get());
      LoginView_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    private BucketBalanceView injectBucketBalanceView2(BucketBalanceView instance) {
      // The presenter here is read from a singletonCImpl provider, not built locally.
      BucketBalanceView_MembersInjector.injectPresenter(instance, singletonCImpl.provideBucketBalancePresenterProvider.get());
      return instance;
    }

    private BucketsContainerView injectBucketsContainerView2(BucketsContainerView instance) {
      BucketsContainerView_MembersInjector.injectPresenter(instance, dataBalancePresenter());
      BucketsContainerView_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private CreditView injectCreditView2(CreditView instance) {
      CreditView_MembersInjector.injectPresenter(instance, creditViewPresenter());
      return instance;
    }

    private OverviewScreen injectOverviewScreen2(OverviewScreen instance) {
      // The presenter comes from activityCImpl, not from a local method or singletonCImpl. Every
      // OverviewScreen injected under the same activity component asks that component for its
      // presenter.
      OverviewScreen_MembersInjector.injectPresenter(instance, activityCImpl.overviewScreenPresenter());
      OverviewScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OverviewScreen_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    private RestrinctionMessageView injectRestrinctionMessageView2(RestrinctionMessageView instance) {
      // The presenter comes from a static factory method, so it depends on no state held by this
      // component or its parents.
      RestrinctionMessageView_MembersInjector.injectPresenter(instance, PresentersModule_ProvideRestrictionMessagePresenterFactory.provideRestrictionMessagePresenter());
      return instance;
    }

    private TopBannerView injectTopBannerView2(TopBannerView instance) {
      TopBannerView_MembersInjector.injectPresenter(instance, topBannerViewPresenter());
      TopBannerView_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      return instance;
    }

    private WatchedRepairsView injectWatchedRepairsView2(WatchedRepairsView instance) {
      WatchedRepairsView_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      WatchedRepairsView_MembersInjector.injectPresenter(instance, watchedRepairsViewPresenter());
      return instance;
    }

    private MarketingBannerContainerView injectMarketingBannerContainerView2(
        MarketingBannerContainerView instance) {
      MarketingBannerContainerView_MembersInjector.injectViewHelper(instance, singletonCImpl.provideViewHelperProvider.get());
      MarketingBannerContainerView_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      MarketingBannerContainerView_MembersInjector.injectPresenter(instance, marketingMessagesBannersPresenter());
      return instance;
    }

    private PlanView injectPlanView2(PlanView instance) {
      PlanView_MembersInjector.injectPresenter(instance, planPresenter());
      return instance;
    }

    private ChangePasswordScreen injectChangePasswordScreen2(ChangePasswordScreen instance) {
      ChangePasswordScreen_MembersInjector.injectPresenter(instance, changePasswordPresenter());
      return instance;
    }

    private PhoneContactsScreen injectPhoneContactsScreen2(PhoneContactsScreen instance) {
      // Built by singletonCImpl, like the WebViewScreen presenter, so no activity-level binding
      // can reach it.
      PhoneContactsScreen_MembersInjector.injectPresenter(instance, singletonCImpl.phoneContactsScreenPresenter());
      return instance;
    }

    /**
     * Receives only the screen spawner. No presenter or other field is set.
     */
    private PildykHistoryScreen injectPildykHistoryScreen2(PildykHistoryScreen instance) {
      PildykHistoryScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private TopupHistoryScreen injectTopupHistoryScreen2(TopupHistoryScreen instance) {
      // Like OverviewScreen, the presenter is obtained from the enclosing activity component
      // rather than built in this view component.
      TopupHistoryScreen_MembersInjector.injectPresenter(instance, activityCImpl.topupHistoryScreenPresenter());
      TopupHistoryScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      // A new RecurringTopUpDateResolver is constructed for every TopupHistoryScreen injected, so
      // no resolver state carries over between screens.
      TopupHistoryScreen_MembersInjector.injectResolver(instance, new RecurringTopUpDateResolver());
      return instance;
    }

    private PildykScreen injectPildykScreen2(PildykScreen instance) {
      // Receives a view model rather than a presenter, like OrderMoreDataScreen.
      PildykScreen_MembersInjector.injectViewModel(instance, pildykScreenViewModel());
      PildykScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      PildykScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Sets the shared base-class field and then four fields of its own, including the window owner
     * and the presenter.
     */
    private OrderPrepaidPlanScreen injectOrderPrepaidPlanScreen2(OrderPrepaidPlanScreen instance) {
      // The base-class field is set first, then the fields declared on OrderPrepaidPlanScreen
      // itself. Each call only assigns one field on the same instance, so the order has no effect
      // on the result, but keeping base before subclass matches how the object hierarchy is laid
      // out. A new VerificationCodeRetriever is created on every injection, so two screens never
      // share one.
      BasePildykOrderScreen_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      OrderPrepaidPlanScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      OrderPrepaidPlanScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OrderPrepaidPlanScreen_MembersInjector.injectWindowOwner(instance, singletonCImpl.provideWindowOwnerPresenterProvider.get());
      OrderPrepaidPlanScreen_MembersInjector.injectPresenter(instance, orderPlanScreenPresenter());
      return instance;
    }

    /**
     * Sets the shared base-class field, then the presenter, price formatter, window owner and app
     * storage.
     */
    private MobileTopupScreen injectMobileTopupScreen2(MobileTopupScreen instance) {
      // As in OrderPrepaidPlanScreen, the base-class retriever is injected before the
      // MobileTopupScreen fields. Each injection gets its own new VerificationCodeRetriever
      // instance.
      BasePildykOrderScreen_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      MobileTopupScreen_MembersInjector.injectPresenter(instance, mobileTopupScreenPresenter());
      MobileTopupScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      MobileTopupScreen_MembersInjector.injectWindowOwner(instance, singletonCImpl.provideWindowOwnerPresenterProvider.get());
      MobileTopupScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    private RepairScreen injectRepairScreen2(RepairScreen instance) {
      RepairScreen_MembersInjector.injectPresenter(instance, repairScreenPresenter());
      return instance;
    }

    /**
     * Entry point declared by ViewC. It hands the screen to injectStatisticsScreen22 and returns
     * nothing, unlike the private inject helpers.
     */
    @Override
    public void injectStatisticsScreen2(StatisticsScreen2 statisticsScreen2) {
      injectStatisticsScreen22(statisticsScreen2);
    }
  }
}
