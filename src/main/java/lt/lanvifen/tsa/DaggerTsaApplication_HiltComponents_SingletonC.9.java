package lt.lanvifen.tsa;

import androidx.fragment.app.Fragment;

import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever;
import lt.lanvifen.tsa.features.account_selection.AddCustomerFragment;
import lt.lanvifen.tsa.features.account_selection.AddCustomerFragment_MembersInjector;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionFragment;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengeFragment;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengeFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalFragment;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNFragment;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKFragment;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKFragment_MembersInjector;
import lt.lanvifen.tsa.features.email_change.EmailAlreadyUsedFragment;
import lt.lanvifen.tsa.features.email_change.EnterChallengeFragment;
import lt.lanvifen.tsa.features.email_change.EnterChallengeFragment_MembersInjector;
import lt.lanvifen.tsa.features.email_change.EnterEmailFragment;
import lt.lanvifen.tsa.features.email_change.EnterEmailFragment_MembersInjector;
import lt.lanvifen.tsa.features.empty_account.main.EmptyMainFragment;
import lt.lanvifen.tsa.features.empty_account.main.EmptyMainFragment_MembersInjector;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen_MembersInjector;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditFragment;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment_MembersInjector;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditFragment;
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment;
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment_MembersInjector;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen_MembersInjector;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackScreen;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackScreen_MembersInjector;
import lt.lanvifen.tsa.features.help.HelpFragment;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneFragment;
import lt.lanvifen.tsa.features.insurances.InsuranceMainFragment;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActiveFragment;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActiveFragment_MembersInjector;
import lt.lanvifen.tsa.features.insurances.active.info.HelpOnTheWayFragment;
import lt.lanvifen.tsa.features.insurances.active.info.PriceInfoFragment;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2Fragment;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2Fragment_MembersInjector;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationFragment;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityFragment_MembersInjector;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsFragment;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewFragment;
import lt.lanvifen.tsa.features.invoices.AccountsFragment;
import lt.lanvifen.tsa.features.invoices.AccountsFragment_MembersInjector;
import lt.lanvifen.tsa.features.more.MoreFragment;
import lt.lanvifen.tsa.features.more.MoreFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsFragment;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationFragment;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.details.info.OfferDetailsInfoFragment;
import lt.lanvifen.tsa.features.offers.details.presale.description.PresaleDescriptionFragment;
import lt.lanvifen.tsa.features.offers.details.presale.description.PresaleDescriptionFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersFragment;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersFragment_MembersInjector;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingFragment;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingFragment_MembersInjector;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountFragment;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountFragment_MembersInjector;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsFragment;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsFragment_MembersInjector;
import lt.lanvifen.tsa.features.profile.settings.SettingsFragment;
import lt.lanvifen.tsa.features.profile.settings.SettingsFragment_MembersInjector;
import lt.lanvifen.tsa.features.review.ReviewFeedbackFragment;
import lt.lanvifen.tsa.features.review.ReviewFeedbackFragment_MembersInjector;
import lt.lanvifen.tsa.features.review.ReviewInitialFragment;
import lt.lanvifen.tsa.features.review.ReviewInitialFragment_MembersInjector;
import lt.lanvifen.tsa.features.services.v2.ServicesFragment;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingFragment;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingFragment_MembersInjector;

/**
 * Outer holder for the application-wide component. Only the fragment-level component and its
 * builder are reproduced here; both keep references back to the enclosing components rather than
 * copying their bindings.
 */
public final class DaggerTsaApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each inject method fills the fields of one fragment type. Shared
   * objects come from singletonCImpl, activity-bound ones from activityCImpl, and presenters from
   * local factory methods.
   */
  private static final class FragmentCImpl extends TsaApplication_HiltComponents.FragmentC {
    /**
     * Source of application-wide providers such as app storage, the screen spawner and the Go3
     * offer factory. Every private inject helper below reads from it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent activity component. Only the customer-selection presenter and the logout service are
     * taken from here, so those two are tied to the activity rather than to the application.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Empty on purpose: this fragment has nothing to receive from this component, so calling it
     * leaves the instance untouched. The same holds for every empty inject method up to
     * injectServicesFragment.
     */
    @Override
    public void injectEmailAlreadyUsedFragment(EmailAlreadyUsedFragment emailAlreadyUsedFragment) {
    }

    @Override
    public void injectGo3EmailEditFragment(Go3EmailEditFragment go3EmailEditFragment) {
    }

    @Override
    public void injectGo3ThemeEditFragment(Go3ThemeEditFragment go3ThemeEditFragment) {
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
    }

    @Override
    public void injectContactPhoneFragment(ContactPhoneFragment contactPhoneFragment) {
    }

    @Override
    public void injectInsuranceMainFragment(InsuranceMainFragment insuranceMainFragment) {
    }

    @Override
    public void injectHelpOnTheWayFragment(HelpOnTheWayFragment helpOnTheWayFragment) {
    }

    @Override
    public void injectPriceInfoFragment(PriceInfoFragment priceInfoFragment) {
    }

    @Override
    public void injectInsuranceOrderConfirmationFragment(
        InsuranceOrderConfirmationFragment insuranceOrderConfirmationFragment) {
    }

    @Override
    public void injectInsuranceOrderOverviewFragment(
        InsuranceOrderOverviewFragment insuranceOrderOverviewFragment) {
    }

    @Override
    public void injectInternetSecuritySettingsFragment(
        InternetSecuritySettingsFragment internetSecuritySettingsFragment) {
    }

    @Override
    public void injectInternetSecurityRulesFragment(
        InternetSecurityRulesFragment internetSecurityRulesFragment) {
    }

    @Override
    public void injectInternetSecurityDomainsFragment(
        InternetSecurityDomainsFragment internetSecurityDomainsFragment) {
    }

    @Override
    public void injectInternetSecurityOverviewFragment(
        InternetSecurityOverviewFragment internetSecurityOverviewFragment) {
    }

    @Override
    public void injectOfferDetailsInfoFragment(OfferDetailsInfoFragment offerDetailsInfoFragment) {
    }

    @Override
    public void injectServicesFragment(ServicesFragment servicesFragment) {
    }

    /**
     * Public entry points forward to a private helper with a "2" suffix. The helper returns the
     * same instance it was given, so calls can be chained; the return value is ignored here.
     */
    @Override
    public void injectReviewInitialFragment(ReviewInitialFragment reviewInitialFragment) {
      injectReviewInitialFragment2(reviewInitialFragment);
    }

    @Override
    public void injectReviewFeedbackFragment(ReviewFeedbackFragment reviewFeedbackFragment) {
      injectReviewFeedbackFragment2(reviewFeedbackFragment);
    }

    @Override
    public void injectWarmBillingFragment(WarmBillingFragment warmBillingFragment) {
      injectWarmBillingFragment2(warmBillingFragment);
    }

    /**
     * The private helpers below all follow one pattern: set each injected field through the
     * fragment's MembersInjector, then return the same instance. Adding a field to a fragment
     * means adding a matching call here.
     */
    private AddCustomerFragment injectAddCustomerFragment2(AddCustomerFragment instance) {
      AddCustomerFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private CustomerSelectionFragment injectCustomerSelectionFragment2(
        CustomerSelectionFragment instance) {
      // Taken from the activity component, so fragments under the same activity get their
      // presenter from the activity's factory method, not from a fragment-local one.
      CustomerSelectionFragment_MembersInjector.injectPresenter(instance, activityCImpl.customerSelectionPresenter());
      return instance;
    }

    private AddServicesChallengeFragment injectAddServicesChallengeFragment2(
        AddServicesChallengeFragment instance) {
      // The presenter is set before app storage and the code retriever. Nothing shown reads the
      // fields during injection, so the order only matters if a setter starts doing so.
      AddServicesChallengeFragment_MembersInjector.injectPresenter(instance, addServicesChallengePresenter());
      AddServicesChallengeFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      // Built with new on every injection, so each fragment instance gets its own retriever. It is
      // never shared with other fragments or taken from a provider.
      AddServicesChallengeFragment_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      return instance;
    }

    private AddServicesExternalFragment injectAddServicesExternalFragment2(
        AddServicesExternalFragment instance) {
      AddServicesExternalFragment_MembersInjector.injectPresenter(instance, addServicesExternalPresenter());
      return instance;
    }

    private EnterMSISDNFragment injectEnterMSISDNFragment2(EnterMSISDNFragment instance) {
      EnterMSISDNFragment_MembersInjector.injectPresenter(instance, enterMSISDNPresenter());
      EnterMSISDNFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    private AddServicesPUKFragment injectAddServicesPUKFragment2(AddServicesPUKFragment instance) {
      AddServicesPUKFragment_MembersInjector.injectPresenter(instance, addServicesPUKPresenter());
      AddServicesPUKFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * Unlike the other challenge and entry screens, this one also receives a logout service from
     * the activity component.
     */
    private EnterChallengeFragment injectEnterChallengeFragment2(EnterChallengeFragment instance) {
      EnterChallengeFragment_MembersInjector.injectPresenter(instance, enterChallengePresenter());
      EnterChallengeFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      EnterChallengeFragment_MembersInjector.injectLogoutService(instance, activityCImpl.logoutService());
      return instance;
    }

    private EnterEmailFragment injectEnterEmailFragment2(EnterEmailFragment instance) {
      EnterEmailFragment_MembersInjector.injectPresenter(instance, enterEmailPresenter());
      EnterEmailFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    private EmptyMainFragment injectEmptyMainFragment2(EmptyMainFragment instance) {
      EmptyMainFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * The Go3 screens take the offer factory from the singleton component. Every Go3 screen
     * injected here therefore reads from the same provider.
     */
    private Go3SubscriptionCancellationScreen injectGo3SubscriptionCancellationScreen2(
        Go3SubscriptionCancellationScreen instance) {
      Go3SubscriptionCancellationScreen_MembersInjector.injectPresenter(instance, go3SubscriptionCancellationPresenter());
      Go3SubscriptionCancellationScreen_MembersInjector.injectGo3OfferFactory(instance, singletonCImpl.go3OfferFactoryProvider.get());
      return instance;
    }

    private Go3OffersFragment injectGo3OffersFragment2(Go3OffersFragment instance) {
      Go3OffersFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private Go3OfferPreviewFragment injectGo3OfferPreviewFragment2(
        Go3OfferPreviewFragment instance) {
      Go3OfferPreviewFragment_MembersInjector.injectGo3OfferFactory(instance, singletonCImpl.go3OfferFactoryProvider.get());
      Go3OfferPreviewFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private Go3SubscriptionScreen injectGo3SubscriptionScreen2(Go3SubscriptionScreen instance) {
      Go3SubscriptionScreen_MembersInjector.injectPresenter(instance, go3SubscriptionPresenter());
      Go3SubscriptionScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * The spawner field has a different injector name on this screen, but it is filled from the
     * same provider as every other screen spawner.
     */
    private Go3WinBackScreen injectGo3WinBackScreen2(Go3WinBackScreen instance) {
      Go3WinBackScreen_MembersInjector.injectPresenter(instance, go3WinBackPresenter());
      Go3WinBackScreen_MembersInjector.injectGo3OfferFactory(instance, singletonCImpl.go3OfferFactoryProvider.get());
      Go3WinBackScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private InsuranceActiveFragment injectInsuranceActiveFragment2(
        InsuranceActiveFragment instance) {
      InsuranceActiveFragment_MembersInjector.injectPresenter(instance, insuranceActivePresenter());
      return instance;
    }

    private InsuranceOffersV2Fragment injectInsuranceOffersV2Fragment2(
        InsuranceOffersV2Fragment instance) {
      InsuranceOffersV2Fragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Receives the most dependencies of any fragment here: presenter, storage, screen spawner and
     * a translations fetcher, all but the presenter from the singleton component.
     */
    private InternetSecurityFragment injectInternetSecurityFragment2(
        InternetSecurityFragment instance) {
      InternetSecurityFragment_MembersInjector.injectPresenter(instance, internetSecurityPresenter());
      InternetSecurityFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      InternetSecurityFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      InternetSecurityFragment_MembersInjector.injectApiTranslationsFetcher(instance, singletonCImpl.translationsFetcherProvider.get());
      return instance;
    }

    /**
     * The three sync-related fields are set before the presenter. They all come from singleton
     * providers, so they are shared with any other consumer of those providers.
     */
    private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
      AccountsFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.provideSchedulerProvider.get());
      AccountsFragment_MembersInjector.injectDataSyncLoadIndicator(instance, singletonCImpl.provideDataSyncLoadIndicatorProvider.get());
      AccountsFragment_MembersInjector.injectSyncObservableController(instance, singletonCImpl.syncObservableControllerProvider.get());
      // The presenter comes from a local factory method, so a new call is made each time this
      // fragment is injected.
      AccountsFragment_MembersInjector.injectPresenter(instance, accountsScreenPresenter());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      MoreFragment_MembersInjector.injectPresenter(instance, moreScreenPresenter());
      MoreFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      MoreFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      MoreFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * The three offer-detail screens are wired identically: a screen spawner plus a network error
     * handler, both from the singleton component.
     */
    private OfferDetailsFragment injectOfferDetailsFragment2(OfferDetailsFragment instance) {
      OfferDetailsFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OfferDetailsFragment_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      return instance;
    }

    private OfferDetailsConfirmationFragment injectOfferDetailsConfirmationFragment2(
        OfferDetailsConfirmationFragment instance) {
      OfferDetailsConfirmationFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OfferDetailsConfirmationFragment_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      return instance;
    }

    private PresaleDescriptionFragment injectPresaleDescriptionFragment2(
        PresaleDescriptionFragment instance) {
      PresaleDescriptionFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      PresaleDescriptionFragment_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      return instance;
    }

    private OffersFragment injectOffersFragment2(OffersFragment instance) {
      OffersFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private PasswordOnboardingFragment injectPasswordOnboardingFragment2(
        PasswordOnboardingFragment instance) {
      PasswordOnboardingFragment_MembersInjector.injectPresenter(instance, passwordOnboardingPresenter());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    private AdministratorsFragment injectAdministratorsFragment2(AdministratorsFragment instance) {
      AdministratorsFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Only the theme resolver is injected. The review start screen uses the same provider, so both
     * resolve the theme from one source.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * The two review screens are wired differently: feedback gets a presenter, while the start
     * screen gets only the theme resolver.
     */
    private ReviewFeedbackFragment injectReviewFeedbackFragment2(ReviewFeedbackFragment instance) {
      ReviewFeedbackFragment_MembersInjector.injectPresenter(instance, reviewFeedbackPresenter());
      return instance;
    }

    private ReviewInitialFragment injectReviewInitialFragment2(ReviewInitialFragment instance) {
      ReviewInitialFragment_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * The presenter is set first, then the screen spawner. Both calls must run before the fragment
     * uses either field.
     */
    private WarmBillingFragment injectWarmBillingFragment2(WarmBillingFragment instance) {
      WarmBillingFragment_MembersInjector.injectPresenter(instance, warmBillingPresenter());
      WarmBillingFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the fragment component. It holds the same three parent references the component
   * needs, so the built component can reach singleton, retained and activity bindings.
   */
  private static final class FragmentCBuilder implements TsaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Kept only by the builder; the component itself holds just the singleton and activity
     * references.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The only non-final field, so it can be assigned after the builder is constructed. It stays
     * null until then.
     */
    private Fragment fragment;
  }
}
