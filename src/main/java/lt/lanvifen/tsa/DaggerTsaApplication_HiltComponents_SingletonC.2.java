package lt.lanvifen.tsa;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import lt.lanvifen.tsa.common.di.module.AppModule_AccountUIInfoMapperFactory;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionViewPresenter;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreenPresenter;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreenPresenter;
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
import lt.lanvifen.tsa.features.main.FooterPresenter;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel;
import lt.lanvifen.tsa.features.overview.CreditLimitScreenPresenter;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel;
import lt.lanvifen.tsa.features.profile.settings.SettingsViewModel;
import lt.lanvifen.tsa.features.services.v2.ServicesViewModel;

/**
 * Holds the application's component wiring. The unchecked and rawtypes suppressions cover the (T)
 * casts in SwitchingProvider.get, which the compiler cannot verify.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class DaggerTsaApplication_HiltComponents_SingletonC {
    // View-model-scoped component. View models built here take app-wide objects from
    // singletonCImpl. They take view-model-level objects, including savedStateHandle, from this
    // instance.
    private static final class ViewModelCImpl extends TsaApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Self-reference kept under the same name the providers use, so code in SwitchingProvider
         * reads viewModelCImpl.x whether or not it runs inside this class.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * One provider class serves every view model in this component; the int id picks which one
         * get() builds, instead of a separate class per view model.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Must be one of the case labels 0 through 19 in get(). An unknown id is only caught
             * when get() runs, not when the provider is constructed.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Builds a fresh view model on every call; nothing is cached here. Which arguments are
             * shared depends on the singleton providers it calls, not on this method.
             */
            @Override
            public T get() {
                // The (T) cast is unchecked because of erasure. If an id is paired with the wrong
                // type parameter, the ClassCastException shows up where the caller uses the
                // result, not on this line.
                switch (id) {
                    // Takes the savedStateHandle of this component, so the view model reads and
                    // writes the same saved state the builder was given.
                    case 0: // lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel
                    return (T) new AdministratorsViewModel(viewModelCImpl.accountManagementRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideActivityContextProvider.get());

                    case 1: // lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel
                    return (T) new ContactPhoneViewModel(singletonCImpl.provideUserServiceProvider.get());

                    case 2: // lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel
                    return (T) new Go3EmailEditViewModel(singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 3: // lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel
                    // Arguments are passed by position, so their order must follow the
                    // Go3OffersViewModel constructor exactly. The two use-case arguments come from
                    // this component; the rest come from the singleton.
                    return (T) new Go3OffersViewModel(singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.settingsRepository(), viewModelCImpl.go3ActiveProductUseCase(), viewModelCImpl.go3ThemeOffersUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.go3OfferFactoryProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideAppStorageProvider.get());

                    case 4: // lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel
                    return (T) new Go3ThemeEditViewModel(singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 5: // lt.lanvifen.tsa.features.help.HelpViewModel
                    return (T) new HelpViewModel(singletonCImpl.provideFetchChatbotDataUseCaseProvider.get());

                    case 6: // lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel
                    return (T) new InsuranceMainViewModel(singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());

                    case 7: // lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel
                    return (T) new InsuranceOffersV2ViewModel(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.insuranceRepository(), singletonCImpl.devicesRepository(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.priceFormatterProvider.get());

                    case 8: // lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel
                    return (T) new InsuranceOrderConfirmationViewModel(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.insuranceRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());

                    case 9: // lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel
                    return (T) new InsuranceOrderOverviewViewModel(singletonCImpl.insuranceMapperProvider.get());

                    // Like case 0, this view model receives this component's savedStateHandle, not
                    // one shared with other screens.
                    case 10: // lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel
                    return (T) new InternetSecurityDomainsViewModel(singletonCImpl.internetSecurityRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkHandlerProvider.get());

                    case 11: // lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel
                    return (T) new InternetSecurityOverviewViewModel(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 12: // lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel
                    // All four rule use cases are built through this component, so a change to how
                    // one is provided affects only view models created here.
                    return (T) new InternetSecurityRulesViewModel(viewModelCImpl.internetSecurityLoadRulesUseCase(), viewModelCImpl.internetSecurityDeleteRuleUseCase(), viewModelCImpl.internetSecurityCreateRuleUseCase(), viewModelCImpl.internetSecurityEditRuleUseCase(), singletonCImpl.provideAppStorageProvider.get());

                    case 13: // lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel
                    return (T) new InternetSecuritySettingsViewModel(viewModelCImpl.internetSecurityDisplayFiltersUseCase(), viewModelCImpl.internetSecurityToggleFiltersUseCase(), viewModelCImpl.internetSecurityNotificationsDisplayUseCase(), viewModelCImpl.internetSecuritySaveNotificationSettingsUseCase());

                    case 14: // lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel
                    // Mixes singleton-level objects with accountManagementRepository() from this
                    // component. Case 0 resolves accountManagementRepository() through the same
                    // path.
                    return (T) new MyAccountsViewModel(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), viewModelCImpl.accountManagementRepository(), singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.provideActivityContextProvider.get());

                    case 15: // lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel
                    return (T) new OfferDetailsConfirmationViewModel(singletonCImpl.priceFormatterProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), viewModelCImpl.orderPlanUseCase());

                    case 16: // lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel
                    // orderPlanUseCase() is also resolved for case 15, through the same component
                    // method.
                    return (T) new OfferDetailsViewModel(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.go3OfferFactoryProvider.get(), viewModelCImpl.orderPlanUseCase(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 17: // lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel
                    return (T) new OffersViewModel(viewModelCImpl.loadPlanOffersUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.provideSchedulerProvider.get());

                    case 18: // lt.lanvifen.tsa.features.services.v2.ServicesViewModel
                    return (T) new ServicesViewModel(singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get());

                    case 19: // lt.lanvifen.tsa.features.profile.settings.SettingsViewModel
                    // logoutService() is resolved through this component, while the storage, user
                    // service and token handler come from the singleton.
                    return (T) new SettingsViewModel(singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.settingsRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), viewModelCImpl.logoutService(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideUserServiceProvider.get());

                    // Reached for any id without a case. Adding a view model means adding a case
                    // here with a new id, and using that id wherever the provider is created.
                    default: throw new AssertionError(id);
                }
            }
        }

        // Class-name keys and field types kept for the lazy view model key map.
        private static final class LazyClassKeyProvider {
            /**
             * Each key is the view model's fully qualified class name. The string has to equal the
             * class name character for character. It is plain text, so moving or renaming the
             * class does not update it.
             */
            static String lt_lanvifen_tsa_features_go3_main_v2_email_Go3EmailEditViewModel = "lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel";
            static String lt_lanvifen_tsa_features_go3_main_v2_offers_Go3OffersViewModel = "lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel";
            static String lt_lanvifen_tsa_features_go3_main_v2_offers_theme_edit_Go3ThemeEditViewModel = "lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel";
            static String lt_lanvifen_tsa_features_help_HelpViewModel = "lt.lanvifen.tsa.features.help.HelpViewModel";
            static String lt_lanvifen_tsa_features_help_contact_phone_ContactPhoneViewModel = "lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel";
            static String lt_lanvifen_tsa_features_insurances_offers_InsuranceOffersV2ViewModel = "lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel";
            static String lt_lanvifen_tsa_features_insurances_order_InsuranceMainViewModel = "lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel";
            static String lt_lanvifen_tsa_features_insurances_order_confirmation_presentation_InsuranceOrderConfirmationViewModel = "lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel";
            static String lt_lanvifen_tsa_features_insurances_order_overview_presentation_InsuranceOrderOverviewViewModel = "lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel";
            static String lt_lanvifen_tsa_features_internet_security_InternetSecurityDomainsViewModel = "lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel";
            static String lt_lanvifen_tsa_features_internet_security_InternetSecurityRulesViewModel = "lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel";
            static String lt_lanvifen_tsa_features_internet_security_InternetSecuritySettingsViewModel = "lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel";
            static String lt_lanvifen_tsa_features_internet_security_overview_InternetSecurityOverviewViewModel = "lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel";
            static String lt_lanvifen_tsa_features_offers_details_OfferDetailsViewModel = "lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel";
            static String lt_lanvifen_tsa_features_offers_details_confirmation_OfferDetailsConfirmationViewModel = "lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel";
            static String lt_lanvifen_tsa_features_offers_v2_grid_OffersViewModel = "lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel";
            static String lt_lanvifen_tsa_features_profile_management_accounts_MyAccountsViewModel = "lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel";
            static String lt_lanvifen_tsa_features_profile_management_administrators_AdministratorsViewModel = "lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel";
            static String lt_lanvifen_tsa_features_profile_settings_SettingsViewModel = "lt.lanvifen.tsa.features.profile.settings.SettingsViewModel";
            static String lt_lanvifen_tsa_features_services_v2_ServicesViewModel = "lt.lanvifen.tsa.features.services.v2.ServicesViewModel";

            /**
             * Typed fields that name each view model class. A class that is moved or renamed
             * without updating them stops compiling here, which the string keys above cannot do.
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

    // Collects the two inputs a ViewModelC needs, then creates it. Both setters must be called
    // before build().
    private static final class ViewModelCBuilder implements TsaApplication_HiltComponents.ViewModelC.Builder {
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Rejects null right away, so a missing handle fails at the call site instead of
            // inside a view model constructor.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Null is rejected here for the same reason as in savedStateHandle().
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Each call returns a new ViewModelCImpl built from the values set so far. Calling build()
         * twice gives two components that share the same handle and lifecycle.
         */
        @Override
        public TsaApplication_HiltComponents.ViewModelC build() {
            // Throws if either setter was never called, because the field would still be null. The
            // order of the two checks only decides which missing input is reported first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    // View-scoped component. Its presenter methods build a new presenter on every call, with
    // dependencies taken from the singleton component.
    private static final class ViewCImpl extends TsaApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        /**
         * viewParam is accepted to match how this component is created; the constructor keeps only
         * the parent components.
         */
        private ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Not cached: two calls return two FooterPresenter instances, which still share the same
         * singleton storage and user service.
         */
        private FooterPresenter footerPresenter() {
            return new FooterPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get());
        }

        /**
         * The account UI info mapper comes from a static factory method, called once per presenter
         * built, not from a held provider.
         */
        private PhoneSelectionViewPresenter phoneSelectionViewPresenter() {
            return new PhoneSelectionViewPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.fttpRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.usersRepositoryProvider.get(), AppModule_AccountUIInfoMapperFactory.accountUIInfoMapper());
        }

        /**
         * creditRepository() is called on the singleton, not read from a provider field. Whether
         * each presenter gets its own repository depends on that method.
         */
        private CreditLimitScreenPresenter creditLimitScreenPresenter() {
            return new CreditLimitScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.creditRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
        }

        /**
         * Active and available data presenters take the same six dependencies in the same order. A
         * change to one constructor does not carry over to the other.
         */
        private ActiveDataScreenPresenter activeDataScreenPresenter() {
            return new ActiveDataScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.dataBucketsRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
        }

        /**
         * Argument order follows the AvailableDataScreenPresenter constructor. It is the same list
         * as activeDataScreenPresenter() but a separate constructor.
         */
        private AvailableDataScreenPresenter availableDataScreenPresenter() {
            return new AvailableDataScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.dataBucketsRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
        }
    }
}
