package lt.lanvifen.tsa;

import android.app.Activity;
import dagger.internal.Preconditions;
import lt.lanvifen.tsa.common.activities.ScopedActivity_MembersInjector;
import lt.lanvifen.tsa.common.activities.WrappedActivity;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity_MembersInjector;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity_MembersInjector;
import lt.lanvifen.tsa.features.force_update.UpdateActivity;
import lt.lanvifen.tsa.features.force_update.UpdateActivity_MembersInjector;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel;
import lt.lanvifen.tsa.features.help.HelpViewModel;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel;
import lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel;
import lt.lanvifen.tsa.features.main.MainActivity;
import lt.lanvifen.tsa.features.main.MainActivity_MembersInjector;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel;
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity;
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity_MembersInjector;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel;
import lt.lanvifen.tsa.features.profile.settings.SettingsViewModel;
import lt.lanvifen.tsa.features.review.ReviewActivity;
import lt.lanvifen.tsa.features.review.ReviewActivity_MembersInjector;
import lt.lanvifen.tsa.features.services.v2.ServicesViewModel;

/**
 * Singleton-rooted component graph. Each nested component keeps a reference to the singleton
 * implementation and resolves shared bindings through it.
 */
public final class DaggerTsaApplication_HiltComponents_SingletonC {
  /**
   * Collects the activity for one ActivityC. The singleton and retained components are fixed at
   * construction; only the activity is supplied per build.
   */
  private static final class ActivityCBuilder implements TsaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called, so activity() must come
      // before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component. It fills the fields of each supported activity from singleton
   * bindings or from helpers of this component.
   */
  private static final class ActivityCImpl extends TsaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton component is stored. The retained component and the activity passed in
     * are dropped, so nothing injected here can depend on them.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The ScopedActivity members are filled first, then the subclass's own presenter. Every scoped
     * activity here repeats these five base steps in the same order, so a new base member needs a
     * line in each such method. Returns the same instance it was given.
     */
    private CustomerSelectionActivity injectCustomerSelectionActivity2(
        CustomerSelectionActivity instance) {
      ScopedActivity_MembersInjector.injectWindowOwner(instance,
          singletonCImpl.provideWindowOwnerPresenterProvider.get());
      ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance,
          singletonCImpl.provideActivityScreenSpawnerProvider.get());
      ScopedActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateService());
      ScopedActivity_MembersInjector.injectUserService(instance,
          singletonCImpl.provideUserServiceProvider.get());
      ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance,
          singletonCImpl.provideAppLifecycleObserverProvider.get());
      CustomerSelectionActivity_MembersInjector.injectPresenter(instance,
          customerSelectionPresenter());
      return instance;
    }

    /**
     * Base ScopedActivity members come first. The logout service and presenter are obtained
     * through this component, not from the singleton.
     */
    private EmptyAccountActivity injectEmptyAccountActivity2(EmptyAccountActivity instance) {
      ScopedActivity_MembersInjector.injectWindowOwner(instance,
          singletonCImpl.provideWindowOwnerPresenterProvider.get());
      ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance,
          singletonCImpl.provideActivityScreenSpawnerProvider.get());
      ScopedActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateService());
      ScopedActivity_MembersInjector.injectUserService(instance,
          singletonCImpl.provideUserServiceProvider.get());
      ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance,
          singletonCImpl.provideAppLifecycleObserverProvider.get());
      // These three fields are set after the base members, in this order. None of them are read
      // during injection.
      EmptyAccountActivity_MembersInjector.injectLogoutService(instance, logoutService());
      EmptyAccountActivity_MembersInjector.injectPresenter(instance, emptyAccountPresenter());
      EmptyAccountActivity_MembersInjector.injectWidgetUpdater(instance,
          singletonCImpl.widgetUpdaterProvider.get());
      return instance;
    }

    /**
     * UpdateActivity gets only its theme resolver. None of the ScopedActivity members are set
     * here.
     */
    private UpdateActivity injectUpdateActivity2(UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectAppThemeResolver(instance,
          singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * Base ScopedActivity members come first, then the MainActivity fields. The three presenters
     * and the logout service are built through this component. The rest are taken from singleton
     * providers or, for the auth repository, from a singleton method.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      ScopedActivity_MembersInjector.injectWindowOwner(instance,
          singletonCImpl.provideWindowOwnerPresenterProvider.get());
      ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance,
          singletonCImpl.provideActivityScreenSpawnerProvider.get());
      ScopedActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateService());
      ScopedActivity_MembersInjector.injectUserService(instance,
          singletonCImpl.provideUserServiceProvider.get());
      ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance,
          singletonCImpl.provideAppLifecycleObserverProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainActivityPresenter());
      MainActivity_MembersInjector.injectTopupHistoryScreenPresenter(instance,
          topupHistoryScreenPresenter());
      MainActivity_MembersInjector.injectBackPressedWatcher(instance,
          singletonCImpl.backPressedWatcherProvider.get());
      MainActivity_MembersInjector.injectAccountTokenHandler(instance,
          singletonCImpl.provideAccountTokenHandlerProvider.get());
      MainActivity_MembersInjector.injectOverviewScreenPresenter(instance,
          overviewScreenPresenter());
      MainActivity_MembersInjector.injectViewHelper(instance,
          singletonCImpl.provideViewHelperProvider.get());
      MainActivity_MembersInjector.injectAuthRepository(instance,
          singletonCImpl.oAuthAuthenticationRepository());
      MainActivity_MembersInjector.injectRemoteNotificationRegistrator(instance,
          singletonCImpl.provideRemoteNotificationRegistratorProvider.get());
      MainActivity_MembersInjector.injectLogoutService(instance, logoutService());
      MainActivity_MembersInjector.injectWidgetUpdater(instance,
          singletonCImpl.widgetUpdaterProvider.get());
      return instance;
    }

    /**
     * Base ScopedActivity members come first, then the onboarding fields, all taken from singleton
     * providers.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      ScopedActivity_MembersInjector.injectWindowOwner(instance,
          singletonCImpl.provideWindowOwnerPresenterProvider.get());
      ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance,
          singletonCImpl.provideActivityScreenSpawnerProvider.get());
      ScopedActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateService());
      ScopedActivity_MembersInjector.injectUserService(instance,
          singletonCImpl.provideUserServiceProvider.get());
      ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance,
          singletonCImpl.provideAppLifecycleObserverProvider.get());
      OnboardingActivity_MembersInjector.injectLoginViewPresenter(instance,
          singletonCImpl.provideLoginViewPresenterProvider.get());
      OnboardingActivity_MembersInjector.injectAccountTokenHandler(instance,
          singletonCImpl.provideAccountTokenHandlerProvider.get());
      OnboardingActivity_MembersInjector.injectAppStorage(instance,
          singletonCImpl.provideAppStorageProvider.get());
      // OnboardingActivity has its own window owner field besides the base one. Both are filled
      // from the same singleton provider.
      OnboardingActivity_MembersInjector.injectWindowOwner(instance,
          singletonCImpl.provideWindowOwnerPresenterProvider.get());
      OnboardingActivity_MembersInjector.injectWidgetUpdater(instance,
          singletonCImpl.widgetUpdaterProvider.get());
      return instance;
    }

    /**
     * ReviewActivity gets only its presenter, taken from a singleton method. None of the
     * ScopedActivity members are set here.
     */
    private ReviewActivity injectReviewActivity2(ReviewActivity instance) {
      ReviewActivity_MembersInjector.injectReviewActivityPresenter(instance,
          singletonCImpl.reviewActivityPresenter());
      return instance;
    }

    /**
     * Nothing is injected into a WrappedActivity, so the call changes no state.
     */
    @Override
    public void injectWrappedActivity(WrappedActivity wrappedActivity) {
    }

    /**
     * Each string holds the fully qualified name of the view model it is named after, so a key can
     * be built without referencing the class itself. Renaming or moving one of those view models
     * means this string must change with it, or any key built from it no longer matches.
     */
    private static final class LazyClassKeyProvider {
    /**
     * Field names are the class names with dots turned into underscores. For example,
     * lt.lanvifen.tsa.features.help.HelpViewModel becomes lt_lanvifen_tsa_features_help_HelpViewModel.
     */
    static String lt_lanvifen_tsa_features_insurances_offers_InsuranceOffersV2ViewModel = "lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel";

    static String lt_lanvifen_tsa_features_go3_main_v2_email_Go3EmailEditViewModel = "lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel";

    static String lt_lanvifen_tsa_features_insurances_order_InsuranceMainViewModel = "lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel";

    static String lt_lanvifen_tsa_features_help_HelpViewModel = "lt.lanvifen.tsa.features.help.HelpViewModel";

    static String lt_lanvifen_tsa_features_internet_security_InternetSecurityDomainsViewModel = "lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel";

    static String lt_lanvifen_tsa_features_services_v2_ServicesViewModel = "lt.lanvifen.tsa.features.services.v2.ServicesViewModel";

    static String lt_lanvifen_tsa_features_offers_v2_grid_OffersViewModel = "lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel";

    static String lt_lanvifen_tsa_features_help_contact_phone_ContactPhoneViewModel = "lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel";

    static String lt_lanvifen_tsa_features_insurances_order_overview_presentation_InsuranceOrderOverviewViewModel = "lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel";

    static String lt_lanvifen_tsa_features_offers_details_OfferDetailsViewModel = "lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel";

    static String lt_lanvifen_tsa_features_profile_settings_SettingsViewModel = "lt.lanvifen.tsa.features.profile.settings.SettingsViewModel";

    static String lt_lanvifen_tsa_features_internet_security_InternetSecuritySettingsViewModel = "lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel";

    static String lt_lanvifen_tsa_features_internet_security_overview_InternetSecurityOverviewViewModel = "lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel";

    static String lt_lanvifen_tsa_features_go3_main_v2_offers_Go3OffersViewModel = "lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel";

    static String lt_lanvifen_tsa_features_go3_main_v2_offers_theme_edit_Go3ThemeEditViewModel = "lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel";

    static String lt_lanvifen_tsa_features_internet_security_InternetSecurityRulesViewModel = "lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel";

    static String lt_lanvifen_tsa_features_insurances_order_confirmation_presentation_InsuranceOrderConfirmationViewModel = "lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel";

    static String lt_lanvifen_tsa_features_offers_details_confirmation_OfferDetailsConfirmationViewModel = "lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel";

    static String lt_lanvifen_tsa_features_profile_management_accounts_MyAccountsViewModel = "lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel";

    static String lt_lanvifen_tsa_features_profile_management_administrators_AdministratorsViewModel = "lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel";
      /**
       * These typed fields are never assigned in this class and stay null. They only tie each
       * string key to its view model type.
       */
      Go3EmailEditViewModel lt_lanvifen_tsa_features_go3_main_v2_email_Go3EmailEditViewModel2;

      Go3OffersViewModel lt_lanvifen_tsa_features_go3_main_v2_offers_Go3OffersViewModel2;

      Go3ThemeEditViewModel lt_lanvifen_tsa_features_go3_main_v2_offers_theme_edit_Go3ThemeEditViewModel2;

      HelpViewModel lt_lanvifen_tsa_features_help_HelpViewModel2;

      ContactPhoneViewModel lt_lanvifen_tsa_features_help_contact_phone_ContactPhoneViewModel2;

      InsuranceOffersV2ViewModel lt_lanvifen_tsa_features_insurances_offers_InsuranceOffersV2ViewModel2;

      InsuranceMainViewModel lt_lanvifen_tsa_features_insurances_order_InsuranceMainViewModel2;

      InsuranceOrderConfirmationViewModel lt_lanvifen_tsa_features_insurances_order_confirmation_presentation_InsuranceOrderConfirmationViewModel2;

      InsuranceOrderOverviewViewModel lt_lanvifen_tsa_features_insurances_order_overview_presentation_InsuranceOrderOverviewViewModel2;

      InternetSecurityDomainsViewModel lt_lanvifen_tsa_features_internet_security_InternetSecurityDomainsViewModel2;

      InternetSecurityRulesViewModel lt_lanvifen_tsa_features_internet_security_InternetSecurityRulesViewModel2;

      InternetSecuritySettingsViewModel lt_lanvifen_tsa_features_internet_security_InternetSecuritySettingsViewModel2;

      InternetSecurityOverviewViewModel lt_lanvifen_tsa_features_internet_security_overview_InternetSecurityOverviewViewModel2;

      OfferDetailsViewModel lt_lanvifen_tsa_features_offers_details_OfferDetailsViewModel2;

      OfferDetailsConfirmationViewModel lt_lanvifen_tsa_features_offers_details_confirmation_OfferDetailsConfirmationViewModel2;

      OffersViewModel lt_lanvifen_tsa_features_offers_v2_grid_OffersViewModel2;

      MyAccountsViewModel lt_lanvifen_tsa_features_profile_management_accounts_MyAccountsViewModel2;

      AdministratorsViewModel lt_lanvifen_tsa_features_profile_management_administrators_AdministratorsViewModel2;

      SettingsViewModel lt_lanvifen_tsa_features_profile_settings_SettingsViewModel2;

      ServicesViewModel lt_lanvifen_tsa_features_services_v2_ServicesViewModel2;
    }
  }
}
