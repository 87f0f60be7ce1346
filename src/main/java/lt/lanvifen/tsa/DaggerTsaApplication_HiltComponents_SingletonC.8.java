package lt.lanvifen.tsa;
import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import lt.lanvifen.tsa.common.services.notifications.MyFirebaseMessagingService;
import lt.lanvifen.tsa.common.services.notifications.MyFirebaseMessagingService_MembersInjector;
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.EmailOnboardingRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.ReviewRepository;
import lt.lanvifen.tsa.features.account_selection.AddCustomerFragment;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionFragment;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengeFragment;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengePresenter;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalFragment;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalPresenter;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNFragment;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNPresenter;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKFragment;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKPresenter;
import lt.lanvifen.tsa.features.email_change.EnterChallengeFragment;
import lt.lanvifen.tsa.features.email_change.EnterChallengePresenter;
import lt.lanvifen.tsa.features.email_change.EnterEmailFragment;
import lt.lanvifen.tsa.features.email_change.EnterEmailPresenter;
import lt.lanvifen.tsa.features.empty_account.main.EmptyMainFragment;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationPresenter;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment;
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionPresenter;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackPresenter;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackScreen;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActiveFragment;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActivePresenter;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2Fragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityCancelUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDisplayUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityOrderUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityPresenter;
import lt.lanvifen.tsa.features.invoices.AccountsFragment;
import lt.lanvifen.tsa.features.invoices.AccountsScreenPresenter;
import lt.lanvifen.tsa.features.more.MoreFragment;
import lt.lanvifen.tsa.features.more.MoreScreenPresenter;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsFragment;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationFragment;
import lt.lanvifen.tsa.features.offers.details.presale.description.PresaleDescriptionFragment;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersFragment;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingFragment;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingPresenter;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountFragment;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsFragment;
import lt.lanvifen.tsa.features.profile.settings.SettingsFragment;
import lt.lanvifen.tsa.features.review.ReviewFeedbackPresenter;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingPresenter;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingUseCase;

/**
 * Holder of the singleton component and its nested component classes. Each child component keeps
 * references to all of its ancestors (singleton, activity-retained, activity), so bindings are
 * resolved by reaching up that chain.
 */
public final class DaggerTsaApplication_HiltComponents_SingletonC {
  /**
   * Component for Android services. It holds only the singleton component, so everything it
   * injects comes from application-wide bindings.
   */
  private static final class ServiceCImpl extends TsaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the singleton component is kept, so injection in this class cannot reach activity or
     * fragment bindings.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * This is the entry point declared by the service component. It forwards to the private
     * variant, which also returns the injected instance.
     */
    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    /**
     * This is field injection into an existing MyFirebaseMessagingService: it sets the push
     * message service and returns the same instance. Each injection asks the provider again
     * through get().
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectPushMessageService(instance, singletonCImpl.providePushMessageServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ServiceCImpl. A Service must be supplied before build() succeeds; the singleton
   * component comes from the constructor.
   */
  private static final class ServiceCBuilder implements TsaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is refused at the setter, so build() only has to catch the never-set case. Returning
      // this lets the setter and build() be chained.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ServiceC build() {
      // This rejects a builder whose service(...) was never called. Dagger's
      // checkBuilderRequirement throws IllegalStateException naming Service, so the missing
      // argument fails here instead of later inside ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends TsaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference is what child builders such as ViewWithFragmentCBuilder receive as their
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * All three enclosing components are kept. The factory methods below use singletonCImpl for
     * shared dependencies, and getHiltInternalFactoryFactory delegates to activityCImpl.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This is not cached: every call constructs a new AttachServicesRepository. The four
     * add-service presenters below therefore each get their own repository, all wrapping the
     * brand-tier API obtained from the singleton provider.
     */
    private AttachServicesRepository attachServicesRepository() {
      return new AttachServicesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get());
    }

    /**
     * Like every factory method in this class, this returns a new presenter on each call. Only
     * values fetched with .get() from singleton providers can be shared between instances,
     * depending on how those providers are scoped.
     */
    private AddServicesChallengePresenter addServicesChallengePresenter() {
      return new AddServicesChallengePresenter(singletonCImpl.provideSchedulerProvider.get(), attachServicesRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.widgetUpdaterProvider.get());
    }

    private AddServicesExternalPresenter addServicesExternalPresenter() {
      return new AddServicesExternalPresenter(attachServicesRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.providesGsonProvider.get(), singletonCImpl.widgetUpdaterProvider.get());
    }

    private EnterMSISDNPresenter enterMSISDNPresenter() {
      return new EnterMSISDNPresenter(singletonCImpl.provideSchedulerProvider.get(), attachServicesRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.translationsFetcherProvider.get());
    }

    private AddServicesPUKPresenter addServicesPUKPresenter() {
      return new AddServicesPUKPresenter(singletonCImpl.provideSchedulerProvider.get(), attachServicesRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.widgetUpdaterProvider.get());
    }

    /**
     * This is also built fresh per call. EnterChallengePresenter and EnterEmailPresenter each
     * receive a separate EmailOnboardingRepository, so state held inside one repository is not
     * seen by the other screen.
     */
    private EmailOnboardingRepository emailOnboardingRepository() {
      return new EmailOnboardingRepository(singletonCImpl.provideIdentityAuthorizedProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.tele2Cache());
    }

    private EnterChallengePresenter enterChallengePresenter() {
      return new EnterChallengePresenter(singletonCImpl.provideSchedulerProvider.get(), emailOnboardingRepository(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    private EnterEmailPresenter enterEmailPresenter() {
      return new EnterEmailPresenter(singletonCImpl.provideSchedulerProvider.get(), emailOnboardingRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    private Go3SubscriptionCancellationPresenter go3SubscriptionCancellationPresenter() {
      return new Go3SubscriptionCancellationPresenter(singletonCImpl.go3OfferFactoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private Go3SubscriptionPresenter go3SubscriptionPresenter() {
      return new Go3SubscriptionPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private Go3WinBackPresenter go3WinBackPresenter() {
      return new Go3WinBackPresenter(singletonCImpl.go3OfferFactoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private InsuranceActivePresenter insuranceActivePresenter() {
      return new InsuranceActivePresenter(singletonCImpl.insuranceRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityContextProvider.get());
    }

    private InternetSecurityDisplayUseCase internetSecurityDisplayUseCase() {
      return new InternetSecurityDisplayUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get());
    }

    private InternetSecurityOrderUseCase internetSecurityOrderUseCase() {
      return new InternetSecurityOrderUseCase(singletonCImpl.internetSecurityRepository());
    }

    private InternetSecurityCancelUseCase internetSecurityCancelUseCase() {
      return new InternetSecurityCancelUseCase(singletonCImpl.internetSecurityRepository());
    }

    /**
     * One presenter creates three use cases, and each use case calls
     * singletonCImpl.internetSecurityRepository() separately. Whether they share one repository
     * depends on that method, not on this class.
     */
    private InternetSecurityPresenter internetSecurityPresenter() {
      return new InternetSecurityPresenter(internetSecurityDisplayUseCase(), internetSecurityOrderUseCase(), internetSecurityCancelUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private AccountsScreenPresenter accountsScreenPresenter() {
      return new AccountsScreenPresenter(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private MoreScreenPresenter moreScreenPresenter() {
      return new MoreScreenPresenter(singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    private PasswordOnboardingPresenter passwordOnboardingPresenter() {
      return new PasswordOnboardingPresenter(singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAppStorageProvider.get());
    }

    private ReviewRepository reviewRepository() {
      return new ReviewRepository(singletonCImpl.privideBackendProxyApiProvider.get());
    }

    private ReviewFeedbackPresenter reviewFeedbackPresenter() {
      return new ReviewFeedbackPresenter(singletonCImpl.provideSchedulerProvider.get(), reviewRepository(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    /**
     * A new WarmBillingUseCase is built for every warmBillingPresenter() call, so each presenter
     * owns its own use case.
     */
    private WarmBillingUseCase warmBillingUseCase() {
      return new WarmBillingUseCase(singletonCImpl.creditRepository(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.priceFormatterProvider.get());
    }

    private WarmBillingPresenter warmBillingPresenter() {
      return new WarmBillingPresenter(warmBillingUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The fragment component has no view-model factory of its own; it reuses the hosting
      // activity component's. View models requested from a fragment therefore resolve against
      // activity-level bindings.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The full parent chain plus this fragment component is passed on. That lets views created
      // inside a fragment reach singleton, activity-retained, activity and fragment bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each inject override forwards to the private method of the same name with a 2 suffix. The
     * override is the only form exposed through the fragment component type.
     */
    @Override
    public void injectAddCustomerFragment(AddCustomerFragment addCustomerFragment) {
      injectAddCustomerFragment2(addCustomerFragment);
    }

    @Override
    public void injectCustomerSelectionFragment(CustomerSelectionFragment customerSelectionFragment) {
      injectCustomerSelectionFragment2(customerSelectionFragment);
    }

    @Override
    public void injectAddServicesChallengeFragment(AddServicesChallengeFragment addServicesChallengeFragment) {
      injectAddServicesChallengeFragment2(addServicesChallengeFragment);
    }

    @Override
    public void injectAddServicesExternalFragment(AddServicesExternalFragment addServicesExternalFragment) {
      injectAddServicesExternalFragment2(addServicesExternalFragment);
    }

    @Override
    public void injectEnterMSISDNFragment(EnterMSISDNFragment enterMSISDNFragment) {
      injectEnterMSISDNFragment2(enterMSISDNFragment);
    }

    @Override
    public void injectAddServicesPUKFragment(AddServicesPUKFragment addServicesPUKFragment) {
      injectAddServicesPUKFragment2(addServicesPUKFragment);
    }

    @Override
    public void injectEnterChallengeFragment(EnterChallengeFragment enterChallengeFragment) {
      injectEnterChallengeFragment2(enterChallengeFragment);
    }

    @Override
    public void injectEnterEmailFragment(EnterEmailFragment enterEmailFragment) {
      injectEnterEmailFragment2(enterEmailFragment);
    }

    @Override
    public void injectEmptyMainFragment(EmptyMainFragment emptyMainFragment) {
      injectEmptyMainFragment2(emptyMainFragment);
    }

    @Override
    public void injectGo3SubscriptionCancellationScreen(Go3SubscriptionCancellationScreen go3SubscriptionCancellationScreen) {
      injectGo3SubscriptionCancellationScreen2(go3SubscriptionCancellationScreen);
    }

    @Override
    public void injectGo3OffersFragment(Go3OffersFragment go3OffersFragment) {
      injectGo3OffersFragment2(go3OffersFragment);
    }

    @Override
    public void injectGo3OfferPreviewFragment(Go3OfferPreviewFragment go3OfferPreviewFragment) {
      injectGo3OfferPreviewFragment2(go3OfferPreviewFragment);
    }

    @Override
    public void injectGo3SubscriptionScreen(Go3SubscriptionScreen go3SubscriptionScreen) {
      injectGo3SubscriptionScreen2(go3SubscriptionScreen);
    }

    @Override
    public void injectGo3WinBackScreen(Go3WinBackScreen go3WinBackScreen) {
      injectGo3WinBackScreen2(go3WinBackScreen);
    }

    @Override
    public void injectInsuranceActiveFragment(InsuranceActiveFragment insuranceActiveFragment) {
      injectInsuranceActiveFragment2(insuranceActiveFragment);
    }

    @Override
    public void injectInsuranceOffersV2Fragment(InsuranceOffersV2Fragment insuranceOffersV2Fragment) {
      injectInsuranceOffersV2Fragment2(insuranceOffersV2Fragment);
    }

    @Override
    public void injectInternetSecurityFragment(InternetSecurityFragment internetSecurityFragment) {
      injectInternetSecurityFragment2(internetSecurityFragment);
    }

    @Override
    public void injectAccountsFragment(AccountsFragment accountsFragment) {
      injectAccountsFragment2(accountsFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment) {
      injectOfferDetailsFragment2(offerDetailsFragment);
    }

    @Override
    public void injectOfferDetailsConfirmationFragment(OfferDetailsConfirmationFragment offerDetailsConfirmationFragment) {
      injectOfferDetailsConfirmationFragment2(offerDetailsConfirmationFragment);
    }

    @Override
    public void injectPresaleDescriptionFragment(PresaleDescriptionFragment presaleDescriptionFragment) {
      injectPresaleDescriptionFragment2(presaleDescriptionFragment);
    }

    @Override
    public void injectOffersFragment(OffersFragment offersFragment) {
      injectOffersFragment2(offersFragment);
    }

    @Override
    public void injectPasswordOnboardingFragment(PasswordOnboardingFragment passwordOnboardingFragment) {
      injectPasswordOnboardingFragment2(passwordOnboardingFragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment2(myAccountFragment);
    }

    @Override
    public void injectAdministratorsFragment(AdministratorsFragment administratorsFragment) {
      injectAdministratorsFragment2(administratorsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }
  }
}
