package lt.lanvifen.tsa;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFiltersFactory;
import lt.lanvifen.tsa.common.services.logout.LogoutService;
import lt.lanvifen.tsa.common.services.sync.repositories.AccountManagementRepository;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ActiveProductUseCase;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ThemeOffersUseCase;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3TranslationsUseCase;
import lt.lanvifen.tsa.features.help.HelpViewModel;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel;
import lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityCreateRuleUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDeleteRuleUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDisplayFiltersUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityEditRuleUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityLoadRulesUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityNotificationsDisplayUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySaveNotificationSettingsUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityToggleFiltersUseCase;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel;
import lt.lanvifen.tsa.features.offers.LoadPlanOffersUseCase;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel;
import lt.lanvifen.tsa.features.offers.details.OrderPlanUseCase;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel;
import lt.lanvifen.tsa.features.profile.settings.SettingsViewModel;
import lt.lanvifen.tsa.features.services.v2.ServicesViewModel;

public final class DaggerTsaApplication_HiltComponents_SingletonC {
  private DaggerTsaApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Bottom of the component chain for a view inside a fragment. It keeps references to every
   * enclosing component so that lookups can reach bindings held at singleton, retained, activity
   * or fragment level. The view is checked by the builder, but this constructor does not store it.
   */
  private static final class ViewWithFragmentCImpl extends TsaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This is a self-reference kept so that helpers created here can be handed this exact
     * component.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Collects the one required input, a View, before creating the view component. The parent
   * components are fixed when this builder is created.
   */
  private static final class ViewWithFragmentCBuilder implements TsaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected as soon as it is passed in, rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ViewWithFragmentC build() {
      // This fails if view() was never called. Without it, the component could be built with no
      // view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-view-model component. A new one is created for each view model with its own
   * SavedStateHandle, so the helper objects below are never shared between two view models.
   */
  private static final class ViewModelCImpl extends TsaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is passed to every SwitchingProvider so each one can reach the factory
     * methods of this instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private Provider<AdministratorsViewModel> administratorsViewModelProvider;

    private Provider<ContactPhoneViewModel> contactPhoneViewModelProvider;

    private Provider<Go3EmailEditViewModel> go3EmailEditViewModelProvider;

    private Provider<Go3OffersViewModel> go3OffersViewModelProvider;

    private Provider<Go3ThemeEditViewModel> go3ThemeEditViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<InsuranceMainViewModel> insuranceMainViewModelProvider;

    private Provider<InsuranceOffersV2ViewModel> insuranceOffersV2ViewModelProvider;

    private Provider<InsuranceOrderConfirmationViewModel> insuranceOrderConfirmationViewModelProvider;

    private Provider<InsuranceOrderOverviewViewModel> insuranceOrderOverviewViewModelProvider;

    private Provider<InternetSecurityDomainsViewModel> internetSecurityDomainsViewModelProvider;

    private Provider<InternetSecurityOverviewViewModel> internetSecurityOverviewViewModelProvider;

    private Provider<InternetSecurityRulesViewModel> internetSecurityRulesViewModelProvider;

    private Provider<InternetSecuritySettingsViewModel> internetSecuritySettingsViewModelProvider;

    private Provider<MyAccountsViewModel> myAccountsViewModelProvider;

    private Provider<OfferDetailsConfirmationViewModel> offerDetailsConfirmationViewModelProvider;

    private Provider<OfferDetailsViewModel> offerDetailsViewModelProvider;

    private Provider<OffersViewModel> offersViewModelProvider;

    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * initialize() must run after the fields are assigned. The providers it creates capture
     * singletonCImpl and activityRetainedCImpl, so they have to be set first.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a fresh repository. Only the arguments taken from singletonCImpl providers
     * come from outside this component.
     */
    private AccountManagementRepository accountManagementRepository() {
      return new AccountManagementRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    private Go3TranslationsUseCase go3TranslationsUseCase() {
      return new Go3TranslationsUseCase(singletonCImpl.translationsFetcherProvider.get());
    }

    private Go3ActiveProductUseCase go3ActiveProductUseCase() {
      // This use case and Go3ThemeOffersUseCase each get their own Go3TranslationsUseCase. They
      // share only the objects that come from singletonCImpl.
      return new Go3ActiveProductUseCase(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), go3TranslationsUseCase());
    }

    private Go3ThemeOffersUseCase go3ThemeOffersUseCase() {
      return new Go3ThemeOffersUseCase(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), go3TranslationsUseCase());
    }

    private InternetSecurityLoadRulesUseCase internetSecurityLoadRulesUseCase() {
      return new InternetSecurityLoadRulesUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkHandlerProvider.get());
    }

    private InternetSecurityDeleteRuleUseCase internetSecurityDeleteRuleUseCase() {
      return new InternetSecurityDeleteRuleUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    private InternetSecurityCreateRuleUseCase internetSecurityCreateRuleUseCase() {
      return new InternetSecurityCreateRuleUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    private InternetSecurityEditRuleUseCase internetSecurityEditRuleUseCase() {
      return new InternetSecurityEditRuleUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    /**
     * A new factory is created on every call, so each display-filters use case gets its own
     * instance.
     */
    private InternetSecurityFiltersFactory internetSecurityFiltersFactory() {
      return new InternetSecurityFiltersFactory(singletonCImpl.provideActivityContextProvider.get());
    }

    private InternetSecurityDisplayFiltersUseCase internetSecurityDisplayFiltersUseCase() {
      return new InternetSecurityDisplayFiltersUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), internetSecurityFiltersFactory(), singletonCImpl.networkHandlerProvider.get());
    }

    private InternetSecurityToggleFiltersUseCase internetSecurityToggleFiltersUseCase() {
      return new InternetSecurityToggleFiltersUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get());
    }

    private InternetSecurityNotificationsDisplayUseCase internetSecurityNotificationsDisplayUseCase(
        ) {
      return new InternetSecurityNotificationsDisplayUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get());
    }

    private InternetSecuritySaveNotificationSettingsUseCase internetSecuritySaveNotificationSettingsUseCase(
        ) {
      // Unlike the other internet-security use cases, this one takes networkErrorHandlerProvider
      // rather than networkHandlerProvider.
      return new InternetSecuritySaveNotificationSettingsUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    private OrderPlanUseCase orderPlanUseCase() {
      return new OrderPlanUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    private LoadPlanOffersUseCase loadPlanOffersUseCase() {
      return new LoadPlanOffersUseCase(singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.networkHandlerProvider.get());
    }

    private LogoutService logoutService() {
      // Logout receives the application context through ApplicationContextModule, not the activity
      // context used by the use cases above.
      return new LogoutService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.updateService(), singletonCImpl.provideRemoteNotificationRegistratorProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideTele2DatabaseProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.dataSyncLoaderProvider.get());
    }

    /**
     * The raw generic use is confined to this method and the map below. The unchecked warning is
     * suppressed here because each provider's type parameter is only inferred from the field it is
     * assigned to.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 19 with one distinct id per field. The id is the only value that differs
      // between these twenty providers. Reusing an id, or changing the id-to-field pairing, makes
      // a field yield the wrong view model. New entries take the next free number, here 20.
      this.administratorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.contactPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.go3EmailEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.go3OffersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.go3ThemeEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.insuranceMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.insuranceOffersV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.insuranceOrderConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.insuranceOrderOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.internetSecurityDomainsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.internetSecurityOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.internetSecurityRulesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.internetSecuritySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myAccountsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.offerDetailsConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.offerDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.offersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.servicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    /**
     * Keys are the class-name constants from LazyClassKeyProvider, and LazyClassKeyMap matches
     * them to Class keys by name. This lets the lookup work without loading every view-model class
     * up front. A new map is built on each call, but the providers inside it are the fields set in
     * initialize().
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The size hint of 20 equals the number of put() calls. Adding a view model means adding a
      // field, an id in initialize() and a put() here, and raising this count. The raw Provider
      // casts widen each typed provider to Provider<ViewModel>. Each class key must appear once,
      // because a repeated key is treated as an error by the map builder.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(20).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_management_administrators_AdministratorsViewModel, ((Provider) administratorsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_help_contact_phone_ContactPhoneViewModel, ((Provider) contactPhoneViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_email_Go3EmailEditViewModel, ((Provider) go3EmailEditViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_offers_Go3OffersViewModel, ((Provider) go3OffersViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_offers_theme_edit_Go3ThemeEditViewModel, ((Provider) go3ThemeEditViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_help_HelpViewModel, ((Provider) helpViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_InsuranceMainViewModel, ((Provider) insuranceMainViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_offers_InsuranceOffersV2ViewModel, ((Provider) insuranceOffersV2ViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_confirmation_presentation_InsuranceOrderConfirmationViewModel, ((Provider) insuranceOrderConfirmationViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_overview_presentation_InsuranceOrderOverviewViewModel, ((Provider) insuranceOrderOverviewViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecurityDomainsViewModel, ((Provider) internetSecurityDomainsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_overview_InternetSecurityOverviewViewModel, ((Provider) internetSecurityOverviewViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecurityRulesViewModel, ((Provider) internetSecurityRulesViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecuritySettingsViewModel, ((Provider) internetSecuritySettingsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_management_accounts_MyAccountsViewModel, ((Provider) myAccountsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_details_confirmation_OfferDetailsConfirmationViewModel, ((Provider) offerDetailsConfirmationViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_details_OfferDetailsViewModel, ((Provider) offerDetailsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_v2_grid_OffersViewModel, ((Provider) offersViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_services_v2_ServicesViewModel, ((Provider) servicesViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).build());
    }

    /**
     * No view model here uses assisted creation, so this map is always empty.
     * Collections.emptyMap() is immutable, so callers cannot add entries to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * A single provider class stands in for all twenty view-model providers and is told apart only
     * by id. This avoids one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * All three component references are kept so that a view model can draw on singleton
       * bindings, retained-activity bindings and this component's own factory methods.
       */
      SwitchingProvider(
          SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
