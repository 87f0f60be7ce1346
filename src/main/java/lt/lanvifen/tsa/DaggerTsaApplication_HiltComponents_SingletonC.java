/*
 * Wires the app's object graph with Dagger and Hilt. A root SingletonCImpl builds and caches
 * app-wide services. Child components for retained activities, activities, fragments, views, views
 * inside fragments, Android services and view models reach back to the root for shared objects and
 * build screen-level presenters fresh. Each child receives its parents through its builder, so
 * control runs from Builder.build() to SingletonCImpl and then down through the retained,
 * activity, fragment and view builders. Cached bindings sit behind DoubleCheck-wrapped
 * SwitchingProvider objects that pick a constructor by integer id. Uncached bindings are private
 * methods that return a new object on every call.
 */
package lt.lanvifen.tsa;

import android.app.Activity;
import lt.lanvifen.tsa.features.main.NotificationsPermissionsUseCase;
import lt.lanvifen.tsa.common.services.sync.AccountResolver;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionPresenter;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountPresenter;
import lt.lanvifen.tsa.features.main.MainActivityPresenter;
import lt.lanvifen.tsa.features.overview.OverviewScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreenPresenter;
import lt.lanvifen.tsa.common.activities.ScopedActivity;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel_HiltModules;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel_HiltModules;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel_HiltModules;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel_HiltModules;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel_HiltModules;
import lt.lanvifen.tsa.features.help.HelpViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel_HiltModules;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel_HiltModules;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel_HiltModules;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel_HiltModules;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel_HiltModules;
import lt.lanvifen.tsa.features.services.v2.ServicesViewModel_HiltModules;
import lt.lanvifen.tsa.features.profile.settings.SettingsViewModel_HiltModules;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import lt.lanvifen.storage.cache.CacheDao;
import lt.lanvifen.storage.cache.Tele2Cache;
import lt.lanvifen.storage.database.Tele2Database;
import lt.lanvifen.tsa.common.activities.ScopedActivity_MembersInjector;
import lt.lanvifen.tsa.common.activities.WrappedActivity;
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFiltersFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_AccountUIInfoMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ApiTranslationsFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_AppThemeResolverFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_BucketNameFormatterFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ChatbotDataMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_GlobalMessageMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_Go3OfferFactoryFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_InsuranceMapperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_NetworkErrorHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_NetworkHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_PriceFormatterFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAccountTokenHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideActivityContextFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideActivityScreenSpawnerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAppLifecycleObserverFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAppStorageFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideAuthorizationServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideDataSyncLoadIndicatorFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideFetchChatbotDataUseCaseFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideFetchGlobalMessagesUseCaseFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideGlobalMessagesHandlerFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvidePushMessageServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvidePushServiceTokenPrefsFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideRemoteNotificationRegistratorFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideSchedulerProviderFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideTokenStorageFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideUpdateServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideUserServiceFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideViewHelperFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvideWindowOwnerPresenterFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ProvidesGsonFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_TranslationsFetcherFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_ViewScreenPresenterFactory;
import lt.lanvifen.tsa.common.di.module.AppModule_WidgetUpdaterFactory;
import lt.lanvifen.tsa.common.di.module.DatabaseModule_ProvideCacheDaoFactory;
import lt.lanvifen.tsa.common.di.module.DatabaseModule_ProvideTele2CacheFactory;
import lt.lanvifen.tsa.common.di.module.DatabaseModule_ProvideTele2DatabaseFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideBucketBalancePresenterFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideBucketsBuckBalanceFactoryFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideLoginViewPresenterFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvidePhoneContactsScreenPresenterFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideRestrictionMessagePresenterFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideReviewActivityPresenterFactory;
import lt.lanvifen.tsa.common.di.module.PresentersModule_ProvideStatisticsScreenPresenterFactory;
import lt.lanvifen.tsa.common.di.module.SchedulerModuleNew_ProvideIoSchedulerFactory;
import lt.lanvifen.tsa.common.di.module.SchedulerModuleNew_ProvideMainSchedulerFactory;
import lt.lanvifen.tsa.common.log.RemoteLoggerStore;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.network.NetworkHandler;
import lt.lanvifen.tsa.common.network.NetworkModule_PrivideBackendProxyApiFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthenticationInterceptorFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthorizedBrandTierApiFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideAuthorizedProxyRetrofitFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideIdentityApiFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideIdentityAuthorizedFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideOkHttpClientFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideOkHttpClientWithRenewFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory;
import lt.lanvifen.tsa.common.network.NetworkModule_ProvideUIdentityRetrofitFactory;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.screens.Screen;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;
import lt.lanvifen.tsa.common.services.SolviliaInvocationInitializer;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.interceptors.AuthenticationInterceptor;
import lt.lanvifen.tsa.common.services.interceptors.ForbiddenInterceptor;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader;
import lt.lanvifen.tsa.common.services.logout.LogoutService;
import lt.lanvifen.tsa.common.services.notifications.MyFirebaseMessagingService;
import lt.lanvifen.tsa.common.services.notifications.MyFirebaseMessagingService_MembersInjector;
import lt.lanvifen.tsa.common.services.notifications.PushMessageService;
import lt.lanvifen.tsa.common.services.notifications.PushServicePrefs;
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator;
import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi;
import lt.lanvifen.tsa.common.services.sync.BrandTierApi;
import lt.lanvifen.tsa.common.services.sync.IdentityApi;
import lt.lanvifen.tsa.common.services.sync.IdentityApiAuthorized;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.AccountManagementRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.BucketBalancesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.CreditRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DataBucketsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DataSyncProxyRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.EmailOnboardingRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.FttpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.GlobalMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository;
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InsuranceRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.InvoicesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.MarketingMessagesRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PaymentsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PrepaidPlanRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RefillRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.ReviewRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.StatisticsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.TranslationsRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.services.translations.ApiTranslations;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;
import lt.lanvifen.tsa.common.storage.TokenStorage;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter;
import lt.lanvifen.tsa.common.utils.ExceptionsLogger;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.RecurringTopUpDateResolver;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;
import lt.lanvifen.tsa.common.views.FooterBarView;
import lt.lanvifen.tsa.common.views.FooterBarView_MembersInjector;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.common.views.LoaderBarsView_MembersInjector;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.ResultView_MembersInjector;
import lt.lanvifen.tsa.common.views.Tele2Loading;
import lt.lanvifen.tsa.common.views.Tele2Loading_MembersInjector;
import lt.lanvifen.tsa.features.account_selection.AddCustomerFragment;
import lt.lanvifen.tsa.features.account_selection.AddCustomerFragment_MembersInjector;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity_MembersInjector;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionFragment;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionFragment_MembersInjector;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner_MembersInjector;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionViewPresenter;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengeFragment;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengeFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengePresenter;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalFragment;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalPresenter;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNFragment;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNPresenter;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKFragment;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKFragment_MembersInjector;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKPresenter;
import lt.lanvifen.tsa.features.credit_limit.CreditLimitScreen;
import lt.lanvifen.tsa.features.credit_limit.CreditLimitScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreenPresenter;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreenPresenter;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen_MembersInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataViewModel;
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen;
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen_MembersInjector;
import lt.lanvifen.tsa.features.email_change.EmailAlreadyUsedFragment;
import lt.lanvifen.tsa.features.email_change.EnterChallengeFragment;
import lt.lanvifen.tsa.features.email_change.EnterChallengeFragment_MembersInjector;
import lt.lanvifen.tsa.features.email_change.EnterChallengePresenter;
import lt.lanvifen.tsa.features.email_change.EnterEmailFragment;
import lt.lanvifen.tsa.features.email_change.EnterEmailFragment_MembersInjector;
import lt.lanvifen.tsa.features.email_change.EnterEmailPresenter;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity_MembersInjector;
import lt.lanvifen.tsa.features.empty_account.main.EmptyMainFragment;
import lt.lanvifen.tsa.features.empty_account.main.EmptyMainFragment_MembersInjector;
import lt.lanvifen.tsa.features.force_update.UpdateActivity;
import lt.lanvifen.tsa.features.force_update.UpdateActivity_MembersInjector;
import lt.lanvifen.tsa.features.global_messages.data.mapper.GlobalMessageMapper;
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCase;
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationPresenter;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen_MembersInjector;
import lt.lanvifen.tsa.features.go3.main.Go3OffersScreen;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditFragment;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment_MembersInjector;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditFragment;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ActiveProductUseCase;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3ThemeOffersUseCase;
import lt.lanvifen.tsa.features.go3.main.v2.offers.usecase.Go3TranslationsUseCase;
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment;
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment_MembersInjector;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionPresenter;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen_MembersInjector;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackPresenter;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackScreen;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackScreen_MembersInjector;
import lt.lanvifen.tsa.features.help.HelpFragment;
import lt.lanvifen.tsa.features.help.HelpViewModel;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneFragment;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel;
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper;
import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCase;
import lt.lanvifen.tsa.features.insurances.InsuranceMainFragment;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActiveFragment;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActiveFragment_MembersInjector;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActivePresenter;
import lt.lanvifen.tsa.features.insurances.active.info.HelpOnTheWayFragment;
import lt.lanvifen.tsa.features.insurances.active.info.PriceInfoFragment;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2Fragment;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2Fragment_MembersInjector;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel;
import lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationFragment;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewFragment;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel;
import lt.lanvifen.tsa.features.insurances.order.overview.util.InsuranceMapper;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityCancelUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityCreateRuleUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDeleteRuleUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDisplayFiltersUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDisplayUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityEditRuleUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityFragment_MembersInjector;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityLoadRulesUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityNotificationsDisplayUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityOrderUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityPresenter;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySaveNotificationSettingsUseCase;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsFragment;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityToggleFiltersUseCase;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewFragment;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel;
import lt.lanvifen.tsa.features.invoices.AccountsFragment;
import lt.lanvifen.tsa.features.invoices.AccountsFragment_MembersInjector;
import lt.lanvifen.tsa.features.invoices.AccountsScreen;
import lt.lanvifen.tsa.features.invoices.AccountsScreenPresenter;
import lt.lanvifen.tsa.features.invoices.BankListView;
import lt.lanvifen.tsa.features.invoices.BankListViewPresenter;
import lt.lanvifen.tsa.features.invoices.BankListView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.InvoiceListView;
import lt.lanvifen.tsa.features.invoices.InvoiceListView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.InvoicesView;
import lt.lanvifen.tsa.features.invoices.InvoicesViewPresenter;
import lt.lanvifen.tsa.features.invoices.InvoicesView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.PaymentContainerView;
import lt.lanvifen.tsa.features.invoices.PaymentContainerViewPresenter;
import lt.lanvifen.tsa.features.invoices.PaymentContainerView_MembersInjector;
import lt.lanvifen.tsa.features.invoices.PaymentScreen;
import lt.lanvifen.tsa.features.invoices.PaymentScreenPresenter;
import lt.lanvifen.tsa.features.invoices.PaymentScreen_MembersInjector;
import lt.lanvifen.tsa.features.invoices.WebViewScreen;
import lt.lanvifen.tsa.features.invoices.WebViewScreenPresenter;
import lt.lanvifen.tsa.features.invoices.WebViewScreen_MembersInjector;
import lt.lanvifen.tsa.features.main.FooterPresenter;
import lt.lanvifen.tsa.features.main.MainActivity;
import lt.lanvifen.tsa.features.main.MainActivity_MembersInjector;
import lt.lanvifen.tsa.features.more.MoreFragment;
import lt.lanvifen.tsa.features.more.MoreFragment_MembersInjector;
import lt.lanvifen.tsa.features.more.MoreScreen2;
import lt.lanvifen.tsa.features.more.MoreScreenPresenter;
import lt.lanvifen.tsa.features.my_devices.DevicesPresenter;
import lt.lanvifen.tsa.features.my_devices.DevicesScreen;
import lt.lanvifen.tsa.features.my_devices.DevicesScreen_MembersInjector;
import lt.lanvifen.tsa.features.offers.LoadPlanOffersUseCase;
import lt.lanvifen.tsa.features.offers.OfferScreen;
import lt.lanvifen.tsa.features.offers.OfferScreenPresenter;
import lt.lanvifen.tsa.features.offers.OfferScreen_MembersInjector;
import lt.lanvifen.tsa.features.offers.OffersScreen;
import lt.lanvifen.tsa.features.offers.OffersScreenPresenter;
import lt.lanvifen.tsa.features.offers.OffersScreen_MembersInjector;
import lt.lanvifen.tsa.features.offers.PdfScreen;
import lt.lanvifen.tsa.features.offers.PdfScreen_MembersInjector;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsFragment;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel;
import lt.lanvifen.tsa.features.offers.details.OrderPlanUseCase;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationFragment;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel;
import lt.lanvifen.tsa.features.offers.details.info.OfferDetailsInfoFragment;
import lt.lanvifen.tsa.features.offers.details.presale.description.PresaleDescriptionFragment;
import lt.lanvifen.tsa.features.offers.details.presale.description.PresaleDescriptionFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersFragment;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersFragment_MembersInjector;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel;
import lt.lanvifen.tsa.features.onboarding.LoginViewPresenter;
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity;
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity_MembersInjector;
import lt.lanvifen.tsa.features.onboarding.auth.LoginView;
import lt.lanvifen.tsa.features.onboarding.auth.LoginView_MembersInjector;
import lt.lanvifen.tsa.features.overview.BucketBalancePresenter;
import lt.lanvifen.tsa.features.overview.BucketBalanceView;
import lt.lanvifen.tsa.features.overview.BucketBalanceView_MembersInjector;
import lt.lanvifen.tsa.features.overview.BucketModelFactory;
import lt.lanvifen.tsa.features.overview.BucketsContainerView;
import lt.lanvifen.tsa.features.overview.BucketsContainerView_MembersInjector;
import lt.lanvifen.tsa.features.overview.CreditLimitScreenPresenter;
import lt.lanvifen.tsa.features.overview.CreditView;
import lt.lanvifen.tsa.features.overview.CreditViewPresenter;
import lt.lanvifen.tsa.features.overview.CreditView_MembersInjector;
import lt.lanvifen.tsa.features.overview.DataBalanceBucketsPresenter;
import lt.lanvifen.tsa.features.overview.DataBalancePresenter;
import lt.lanvifen.tsa.features.overview.OverviewScreen;
import lt.lanvifen.tsa.features.overview.OverviewScreen_MembersInjector;
import lt.lanvifen.tsa.features.overview.RestrinctionMessageView;
import lt.lanvifen.tsa.features.overview.RestrinctionMessageView_MembersInjector;
import lt.lanvifen.tsa.features.overview.TopBannerView;
import lt.lanvifen.tsa.features.overview.TopBannerViewPresenter;
import lt.lanvifen.tsa.features.overview.TopBannerView_MembersInjector;
import lt.lanvifen.tsa.features.overview.WatchedRepairsView;
import lt.lanvifen.tsa.features.overview.WatchedRepairsViewPresenter;
import lt.lanvifen.tsa.features.overview.WatchedRepairsView_MembersInjector;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingBannerContainerView;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingBannerContainerView_MembersInjector;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingMessagesBannersPresenter;
import lt.lanvifen.tsa.features.overview.plan.PlanPresenter;
import lt.lanvifen.tsa.features.overview.plan.PlanView;
import lt.lanvifen.tsa.features.overview.plan.PlanView_MembersInjector;
import lt.lanvifen.tsa.features.password_change.ChangePasswordPresenter;
import lt.lanvifen.tsa.features.password_change.ChangePasswordScreen;
import lt.lanvifen.tsa.features.password_change.ChangePasswordScreen_MembersInjector;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingFragment;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingFragment_MembersInjector;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingPresenter;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreen;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen;
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.BasePildykOrderScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreenViewModel;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPlanScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPrepaidPlanScreen;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPrepaidPlanScreen_MembersInjector;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreen;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreenPresenter;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreen_MembersInjector;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountFragment;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountFragment_MembersInjector;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsFragment;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsFragment_MembersInjector;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel;
import lt.lanvifen.tsa.features.profile.settings.SettingsFragment;
import lt.lanvifen.tsa.features.profile.settings.SettingsFragment_MembersInjector;
import lt.lanvifen.tsa.features.profile.settings.SettingsViewModel;
import lt.lanvifen.tsa.features.review.ReviewActivity;
import lt.lanvifen.tsa.features.review.ReviewActivityPresenter;
import lt.lanvifen.tsa.features.review.ReviewActivity_MembersInjector;
import lt.lanvifen.tsa.features.review.ReviewFeedbackFragment;
import lt.lanvifen.tsa.features.review.ReviewFeedbackFragment_MembersInjector;
import lt.lanvifen.tsa.features.review.ReviewFeedbackPresenter;
import lt.lanvifen.tsa.features.review.ReviewInitialFragment;
import lt.lanvifen.tsa.features.review.ReviewInitialFragment_MembersInjector;
import lt.lanvifen.tsa.features.services.ServicesScreen;
import lt.lanvifen.tsa.features.services.v2.ServicesFragment;
import lt.lanvifen.tsa.features.services.v2.ServicesViewModel;
import lt.lanvifen.tsa.features.smartmaster.RepairScreen;
import lt.lanvifen.tsa.features.smartmaster.RepairScreenPresenter;
import lt.lanvifen.tsa.features.smartmaster.RepairScreen_MembersInjector;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreen;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreenPresenter;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreen_MembersInjector;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreen;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreenPresenter;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreen_MembersInjector;
import lt.lanvifen.tsa.features.statistics.StatisticsScreen2;
import lt.lanvifen.tsa.features.statistics.StatisticsScreen2_MembersInjector;
import lt.lanvifen.tsa.features.statistics.StatisticsScreenPresenter;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingFragment;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingFragment_MembersInjector;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingPresenter;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingUseCase;
import lt.lanvifen.tsa.widget.WidgetUpdater;
import lt.lanvifen.tsa.widget.v2.BaseWidgetProvider;
import lt.lanvifen.tsa.widget.v2.BaseWidgetProvider_MembersInjector;
import lt.lanvifen.tsa.widget.v2.Credit2x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.Data4x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.DataES2x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.DataTotal2x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.Full5x2WidgetProvider;
import lt.lanvifen.tsa.widget.v2.WidgetPresenter;
import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever;
import lt.telnolor.pildyk_main.storage.AppStorage;
import net.openid.appauth.AuthorizationService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;


/**
 * Declares the outer holder of every component type. The suppressed warnings cover the unchecked
 * (T) casts in each SwitchingProvider and the raw Provider casts used when the view model map is
 * filled.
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
  // Private and empty: nothing creates an instance, so the only way in is the static builder()
  // below.
  private DaggerTsaApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Each root built from a builder keeps its cached
  // singletons in its own fields, so two roots would not share a database, HTTP clients, a sync
  // controller or a token handler.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the root graph needs. build() is the only way to obtain a
  // SingletonCImpl.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called, and build() rejects that state.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module that supplies the application Context to every binding needing one, and
     * returns this builder so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null module, so the
      // error shows up at the call site rather than later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public TsaApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // the setter was never called. Without the module no Context-based binding could be made,
      // from the database and base HTTP client to app storage and the theme resolver.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize(), so the component is ready for injection calls as soon
      // as this returns. initialize() only creates providers, and no service object is built until
      // some get() asks for it.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the retained-activity component. It needs the root it came from and a
  // SavedStateHandleHolder before build() can succeed.
  private static final class ActivityRetainedCBuilder implements TsaApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The root passed in by retainedComponentBuilder(). Every retained component this builder
     * makes points back at that one instance.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Must be set through savedStateHandleHolder() before build(), and is null until then.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Private, so builders of this kind come only from SingletonCImpl.retainedComponentBuilder().
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected immediately with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was not called first.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() yields a separate retained component with its own lifecycle cache, sharing
      // only the root with other retained components.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Middle layer between the root and the activity components. It owns one lazily made
  // ActivityRetainedLifecycle and passes itself and the root to every ActivityCBuilder it hands
  // out. Through the activity, it is later passed on to ViewModelCBuilder instances as well.
  private static final class ActivityRetainedCImpl extends TsaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference kept under the same name the nested builders use, so the constructor calls
     * here match the pattern used in the child components.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set once in the constructor and never reassigned. The DoubleCheck wrapper holds the cached
     * lifecycle.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes the lifecycle a single object per retained component. The first
      // getActivityRetainedLifecycle() call creates it through the lifecycle module's factory, and
      // every later call returns that object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new ActivityCBuilder, so each activity gets its own ActivityCImpl
      // while sharing this retained component and the root.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same cached lifecycle on every call for this retained component.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Component for views created inside a fragment. It records the root, retained, activity and
  // fragment components it was built under. The builder requires a View before it will create one.
  private static final class ViewWithFragmentCImpl extends TsaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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

  // Builder handed out by FragmentCImpl.viewWithFragmentComponentBuilder(). Its four ancestors
  // come from that fragment component, and the caller supplies only the View.
  private static final class ViewWithFragmentCBuilder implements TsaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called.
     */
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
      // Rejects a null View with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Component made for one view model creation request. It carries that view model's
  // SavedStateHandle and can build any of the twenty view model classes listed in
  // getHiltViewModelMap. Shared services come from the root's cached providers. Repositories and
  // use cases written as private methods here are new on every call.
  private static final class ViewModelCImpl extends TsaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Only AdministratorsViewModel (case 0) and InternetSecurityDomainsViewModel (case 10) receive
     * this handle. The other eighteen constructors in the switch take no SavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * None of the twenty view model provider fields below is wrapped in DoubleCheck, so every
     * get() on one of them constructs a new view model. The ids 0 to 19 set in initialize select
     * the matching case in SwitchingProvider.get().
     */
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

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs inside the constructor so that all twenty provider fields are set before
      // getHiltViewModelMap reads them. Read earlier, those fields would still be null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unscoped: each call builds a new repository from the root's cached brand-tier API, network
     * handler, app storage and sync controller, plus a fresh cache wrapper.
     * AdministratorsViewModel and MyAccountsViewModel each call this, so they never hold the same
     * repository object.
     */
    private AccountManagementRepository accountManagementRepository() {
      return new AccountManagementRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Makes a new use case per call over the root's single cached translations fetcher. Both
     * product use cases below call it, so one Go3OffersViewModel holds two separate translation
     * use cases that read from the same fetcher.
     */
    private Go3TranslationsUseCase go3TranslationsUseCase() {
      return new Go3TranslationsUseCase(singletonCImpl.translationsFetcherProvider.get());
    }

    /**
     * Takes the cached context, the price formatter and a fresh translations use case. A new one
     * is built for each Go3OffersViewModel in case 3.
     */
    private Go3ActiveProductUseCase go3ActiveProductUseCase() {
      return new Go3ActiveProductUseCase(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), go3TranslationsUseCase());
    }

    /**
     * Same three inputs as go3ActiveProductUseCase and in the same order, but a separate type and
     * a separate instance.
     */
    private Go3ThemeOffersUseCase go3ThemeOffersUseCase() {
      return new Go3ThemeOffersUseCase(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), go3TranslationsUseCase());
    }

    /**
     * Each rule use case here takes its own repository, because internetSecurityRepository()
     * constructs a new one per call. InternetSecurityRulesViewModel (case 12) therefore holds four
     * use cases over four different repository objects.
     */
    private InternetSecurityLoadRulesUseCase internetSecurityLoadRulesUseCase() {
      return new InternetSecurityLoadRulesUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkHandlerProvider.get());
    }

    /**
     * The argument order here is repository, network handler, user service, unlike the load use
     * case above. Each call follows its own constructor, so a constructor change has to be matched
     * in that call alone.
     */
    private InternetSecurityDeleteRuleUseCase internetSecurityDeleteRuleUseCase() {
      return new InternetSecurityDeleteRuleUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    /**
     * Same inputs and order as the delete use case. It is built fresh for every rules view model.
     */
    private InternetSecurityCreateRuleUseCase internetSecurityCreateRuleUseCase() {
      return new InternetSecurityCreateRuleUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    /**
     * Completes the set of four rule use cases, which case 12 passes to its view model in the
     * order load, delete, create, edit.
     */
    private InternetSecurityEditRuleUseCase internetSecurityEditRuleUseCase() {
      return new InternetSecurityEditRuleUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    /**
     * Builds a new filters factory from the root's cached context, the one made from the
     * application Context in root case 40.
     */
    private InternetSecurityFiltersFactory internetSecurityFiltersFactory() {
      return new InternetSecurityFiltersFactory(singletonCImpl.provideActivityContextProvider.get());
    }

    /**
     * Combines a fresh repository, the user service, a fresh filters factory and the network
     * handler. Only InternetSecuritySettingsViewModel (case 13) calls it.
     */
    private InternetSecurityDisplayFiltersUseCase internetSecurityDisplayFiltersUseCase() {
      return new InternetSecurityDisplayFiltersUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), internetSecurityFiltersFactory(), singletonCImpl.networkHandlerProvider.get());
    }

    /**
     * Takes the user service first, then the repository and network handler, which differs from
     * the order in the display-filters use case above.
     */
    private InternetSecurityToggleFiltersUseCase internetSecurityToggleFiltersUseCase() {
      return new InternetSecurityToggleFiltersUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get());
    }

    /**
     * Notification display use case with the same three inputs, in the same order, as the toggle
     * use case. It too is used only by case 13.
     */
    private InternetSecurityNotificationsDisplayUseCase internetSecurityNotificationsDisplayUseCase(
        ) {
      return new InternetSecurityNotificationsDisplayUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.networkHandlerProvider.get());
    }

    /**
     * Unlike its neighbours, this use case receives the NetworkErrorHandler rather than the
     * NetworkHandler. Both come from the root, where the handler from case 6 is itself built
     * around the error handler from case 7.
     */
    private InternetSecuritySaveNotificationSettingsUseCase internetSecuritySaveNotificationSettingsUseCase(
        ) {
      return new InternetSecuritySaveNotificationSettingsUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    /**
     * Used by case 15 and case 16, but each of them calls this method, so the confirmation and
     * details view models own different use case objects over the same cached repositories and
     * storage.
     */
    private OrderPlanUseCase orderPlanUseCase() {
      return new OrderPlanUseCase(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    /**
     * Feeds OffersViewModel (case 17) with the cached plan offers repository, user service, price
     * formatter, context and network handler, in that constructor order.
     */
    private LoadPlanOffersUseCase loadPlanOffersUseCase() {
      return new LoadPlanOffersUseCase(singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.networkHandlerProvider.get());
    }

    /**
     * Builds the logout service for SettingsViewModel (case 19) from eleven collaborators,
     * including a new update service, a new OAuth repository and a new cache wrapper.
     * ActivityCImpl.logoutService() builds the same graph for activities and fragments, so a
     * change to the LogoutService constructor must be made in both places.
     */
    private LogoutService logoutService() {
      return new LogoutService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.updateService(), singletonCImpl.provideRemoteNotificationRegistratorProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideTele2DatabaseProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.dataSyncLoaderProvider.get());
    }

    /**
     * Gives each of the twenty provider fields a SwitchingProvider whose id names its case in
     * SwitchingProvider.get(). The pairing is not checked by types: a wrong id would still compile
     * and would hand the wrong view model to whoever asks for that class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // For instance, id 0 leads to case 0, which builds an AdministratorsViewModel from a fresh
      // account management repository, this component's SavedStateHandle and the cached context.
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
     * Maps each view model class name to its provider. LazyClassKeyMap keeps the keys as strings
     * from this component's LazyClassKeyProvider and matches them to classes only when a lookup
     * happens. The map builder is sized for exactly the twenty puts, and the raw Provider casts
     * let each typed provider stand in as a provider of ViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(20).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_management_administrators_AdministratorsViewModel, ((Provider) administratorsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_help_contact_phone_ContactPhoneViewModel, ((Provider) contactPhoneViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_email_Go3EmailEditViewModel, ((Provider) go3EmailEditViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_offers_Go3OffersViewModel, ((Provider) go3OffersViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_offers_theme_edit_Go3ThemeEditViewModel, ((Provider) go3ThemeEditViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_help_HelpViewModel, ((Provider) helpViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_InsuranceMainViewModel, ((Provider) insuranceMainViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_offers_InsuranceOffersV2ViewModel, ((Provider) insuranceOffersV2ViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_confirmation_presentation_InsuranceOrderConfirmationViewModel, ((Provider) insuranceOrderConfirmationViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_overview_presentation_InsuranceOrderOverviewViewModel, ((Provider) insuranceOrderOverviewViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecurityDomainsViewModel, ((Provider) internetSecurityDomainsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_overview_InternetSecurityOverviewViewModel, ((Provider) internetSecurityOverviewViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecurityRulesViewModel, ((Provider) internetSecurityRulesViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecuritySettingsViewModel, ((Provider) internetSecuritySettingsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_management_accounts_MyAccountsViewModel, ((Provider) myAccountsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_details_confirmation_OfferDetailsConfirmationViewModel, ((Provider) offerDetailsConfirmationViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_details_OfferDetailsViewModel, ((Provider) offerDetailsViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_v2_grid_OffersViewModel, ((Provider) offersViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_services_v2_ServicesViewModel, ((Provider) servicesViewModelProvider)).put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).build());
    }

    /**
     * Returns an empty map, because none of these view models uses assisted injection and there
     * are no assisted factories to offer.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Serves all twenty view model providers from one class by branching on id. The component
     * references it keeps let each case reach root bindings as well as this component's private
     * factory methods and its SavedStateHandle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. The switch in get() reads it on every call.
       */
      private final int id;

      SwitchingProvider(
          SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

            /**
             * Builds a new view model on every call, choosing the constructor by id. Arguments
             * taken from the root's provider fields are cached singletons, while those from this
             * component's private methods are new objects.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0: // lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel
                    // Receives the per-request SavedStateHandle together with a new account
                    // management repository and the cached context.
                    return (T) new AdministratorsViewModel(viewModelCImpl.accountManagementRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideActivityContextProvider.get());

                    case 1: // lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel
                    // Needs only the cached user service.
                    return (T) new ContactPhoneViewModel(singletonCImpl.provideUserServiceProvider.get());

                    case 2: // lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel
                    // Uses the same three collaborators as case 4, in the same order: the cached
                    // Go3 repository, user service and error handler.
                    return (T) new Go3EmailEditViewModel(singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 3: // lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel
                    // Largest view model here, with twelve arguments. Two of them are the fresh
                    // product and theme use cases, each carrying its own translations use case.
                    // settingsRepository() also builds a new repository, and everything else is a
                    // root singleton.
                    return (T) new Go3OffersViewModel(singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.settingsRepository(), viewModelCImpl.go3ActiveProductUseCase(), viewModelCImpl.go3ThemeOffersUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.go3OfferFactoryProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideAppStorageProvider.get());

                    case 4: // lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel
                    return (T) new Go3ThemeEditViewModel(singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 5: // lt.lanvifen.tsa.features.help.HelpViewModel
                    // Gets the cached chatbot use case from root case 53, so every HelpViewModel
                    // shares one instance of it.
                    return (T) new HelpViewModel(singletonCImpl.provideFetchChatbotDataUseCaseProvider.get());

                    case 6: // lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel
                    // Takes only the cached global messages handler and screen spawner.
                    return (T) new InsuranceMainViewModel(singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());

                    case 7: // lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel
                    // Mixes two fresh repositories, insurance and devices, from the root's
                    // unscoped methods with the cached context, user service, storage and price
                    // formatter.
                    return (T) new InsuranceOffersV2ViewModel(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.insuranceRepository(), singletonCImpl.devicesRepository(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.priceFormatterProvider.get());

                    case 8: // lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel
                    // Uses the cached translations fetcher and spawner alongside a new insurance
                    // repository.
                    return (T) new InsuranceOrderConfirmationViewModel(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.insuranceRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());

                    case 9: // lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel
                    // Depends only on the cached insurance mapper from root case 56.
                    return (T) new InsuranceOrderOverviewViewModel(singletonCImpl.insuranceMapperProvider.get());

                    case 10: // lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel
                    // The second of the two view models given the SavedStateHandle, here as its
                    // second constructor argument.
                    return (T) new InternetSecurityDomainsViewModel(singletonCImpl.internetSecurityRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkHandlerProvider.get());

                    case 11: // lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel
                    // Takes the error handler rather than the network handler, unlike case 10 just
                    // above.
                    return (T) new InternetSecurityOverviewViewModel(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 12: // lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel
                    // Four new use cases, each over its own repository, plus the cached app
                    // storage.
                    return (T) new InternetSecurityRulesViewModel(viewModelCImpl.internetSecurityLoadRulesUseCase(), viewModelCImpl.internetSecurityDeleteRuleUseCase(), viewModelCImpl.internetSecurityCreateRuleUseCase(), viewModelCImpl.internetSecurityEditRuleUseCase(), singletonCImpl.provideAppStorageProvider.get());

                    case 13: // lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel
                    // Four new use cases. Three of them hold the network handler, and the
                    // notification-saving one holds the error handler.
                    return (T) new InternetSecuritySettingsViewModel(viewModelCImpl.internetSecurityDisplayFiltersUseCase(), viewModelCImpl.internetSecurityToggleFiltersUseCase(), viewModelCImpl.internetSecurityNotificationsDisplayUseCase(), viewModelCImpl.internetSecuritySaveNotificationSettingsUseCase());

                    case 14: // lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel
                    // Holds a new OAuth repository and a new account management repository,
                    // together with the cached token handler, users repository, data sync loader,
                    // widget updater and context.
                    return (T) new MyAccountsViewModel(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), viewModelCImpl.accountManagementRepository(), singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.provideActivityContextProvider.get());

                    case 15: // lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel
                    // Its order plan use case is a separate object from the one case 16 receives.
                    return (T) new OfferDetailsConfirmationViewModel(singletonCImpl.priceFormatterProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), viewModelCImpl.orderPlanUseCase());

                    case 16: // lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel
                    // Nine collaborators. The OAuth repository and the order plan use case are
                    // fresh, and the rest are cached.
                    return (T) new OfferDetailsViewModel(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.go3OfferFactoryProvider.get(), viewModelCImpl.orderPlanUseCase(), singletonCImpl.networkErrorHandlerProvider.get());

                    case 17: // lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel
                    // The only view model here that receives both the scheduler provider and the
                    // data sync load indicator.
                    return (T) new OffersViewModel(viewModelCImpl.loadPlanOffersUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.provideSchedulerProvider.get());

                    case 18: // lt.lanvifen.tsa.features.services.v2.ServicesViewModel
                    // Five cached services, with nothing built per call.
                    return (T) new ServicesViewModel(singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get());

                    case 19: // lt.lanvifen.tsa.features.profile.settings.SettingsViewModel
                    // Gets its own LogoutService from this component, which in turn builds a new
                    // update service and cache wrapper each time.
                    return (T) new SettingsViewModel(singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.settingsRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), viewModelCImpl.logoutService(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideUserServiceProvider.get());

                    // Reached only if a SwitchingProvider was made with an id outside 0 to 19. The
                    // AssertionError carries that id.
                    default: throw new AssertionError(id);
                }
            }
    }

        // Class-name keys and field types kept for the lazy view model key map.
        private static final class LazyClassKeyProvider {
            /**
             * Each string must equal the fully qualified name of its class exactly, dots included,
             * because getHiltViewModelMap resolves keys by these values. ActivityCImpl keeps its
             * own copy of the same names for getViewModelKeys, so moving or renaming a view model
             * means updating both copies.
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

    // Builds a ViewModelCImpl for a single view model, and both the SavedStateHandle and the
    // ViewModelLifecycle are required. ActivityCImpl creates one of these for the view model
    // factory and another for getViewModelComponentBuilder().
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
            // A null handle fails here with NullPointerException.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // A null lifecycle fails here with NullPointerException.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public TsaApplication_HiltComponents.ViewModelC build() {
            // The two requirements are checked in turn, so a builder missing both reports the
            // SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Every build() returns a separate component, so view models built through different
            // components never share the per-call repositories or use cases.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    // Component for views and screens inside an activity. Presenters the activity caches, such as
    // the overview presenter, are taken from activityCImpl, and app-wide services come from the
    // root. Every presenter built by a private method here is new for each injection.
    private static final class ViewCImpl extends TsaApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * New per footer view. Both arguments are root singletons.
         */
        private FooterPresenter footerPresenter() {
            return new FooterPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get());
        }

        /**
         * New per spinner. The account UI mapper comes from a static factory call rather than a
         * cached provider, so each presenter gets its own mapper, and fttpRepository() also
         * returns a new object.
         */
        private PhoneSelectionViewPresenter phoneSelectionViewPresenter() {
            return new PhoneSelectionViewPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.fttpRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.usersRepositoryProvider.get(), AppModule_AccountUIInfoMapperFactory.accountUIInfoMapper());
        }

        /**
         * Built with a new credit repository. CreditLimitScreen also receives the user service,
         * scheduler and error handler directly, and these are the same root objects the presenter
         * holds.
         */
        private CreditLimitScreenPresenter creditLimitScreenPresenter() {
            return new CreditLimitScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.creditRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
        }

        /**
         * ActiveDataScreenPresenter and AvailableDataScreenPresenter take identical argument lists
         * in the same order, yet each screen still gets its own presenter instance.
         */
        private ActiveDataScreenPresenter activeDataScreenPresenter() {
            return new ActiveDataScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.dataBucketsRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
        }

        /**
         * Counterpart of activeDataScreenPresenter() for the available-data screen, with the same
         * six cached inputs.
         */
        private AvailableDataScreenPresenter availableDataScreenPresenter() {
            return new AvailableDataScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.dataBucketsRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
        }

    /**
     * Each public inject method below only forwards to a private method named with a 2 suffix.
     * That method sets the members and returns the instance.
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
     * Built directly with new rather than taken from getHiltViewModelMap, so each
     * OrderMoreDataScreen injection creates a separate object.
     */
    private OrderMoreDataViewModel orderMoreDataViewModel() {
      return new OrderMoreDataViewModel(singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    /**
     * New per injection over the cached bucket balances repository, scheduler, user service and
     * sync controller.
     */
    private DataBalanceBucketsPresenter dataBalanceBucketsPresenter() {
      return new DataBalanceBucketsPresenter(singletonCImpl.bucketBalancesRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Takes a fresh payments repository, so every bank list view gets its own.
     */
    private BankListViewPresenter bankListViewPresenter() {
      return new BankListViewPresenter(singletonCImpl.paymentsRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Eight collaborators. The invoices and payments repositories are new, while the window owner,
     * spawner and scheduler are root singletons.
     */
    private InvoicesViewPresenter invoicesViewPresenter() {
      return new InvoicesViewPresenter(singletonCImpl.provideWindowOwnerPresenterProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.invoicesRepository(), singletonCImpl.paymentsRepository(), singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    /**
     * A new presenter, with a new invoices repository, for each payment container view.
     */
    private PaymentContainerViewPresenter paymentContainerViewPresenter() {
      return new PaymentContainerViewPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.invoicesRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * The scheduler comes first in this constructor, followed by the error handler, user service
     * and two fresh repositories.
     */
    private PaymentScreenPresenter paymentScreenPresenter() {
      return new PaymentScreenPresenter(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.paymentsRepository(), singletonCImpl.invoicesRepository(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * This component's own devices repository over the cached brand-tier API. devicesPresenter()
     * is its only caller here, and the root has a separate method of the same shape.
     */
    private DevicesRepository devicesRepository() {
      return new DevicesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get());
    }

    /**
     * Nine collaborators, with fresh devices and settings repositories and seven cached services.
     */
    private DevicesPresenter devicesPresenter() {
      return new DevicesPresenter(devicesRepository(), singletonCImpl.settingsRepository(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    /**
     * Combines the cached marketing and plan offers repositories with the data sync loader and
     * storage.
     */
    private OfferScreenPresenter offerScreenPresenter() {
      return new OfferScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    /**
     * Eight arguments, all root singletons, assembled into a fresh presenter for each
     * OffersScreen.
     */
    private OffersScreenPresenter offersScreenPresenter() {
      return new OffersScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Feeds the buckets container view. The bucket model factory here is the root singleton from
     * case 36.
     */
    private DataBalancePresenter dataBalancePresenter() {
      return new DataBalancePresenter(singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideBucketsBuckBalanceFactoryProvider.get(), singletonCImpl.bucketBalancesRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get());
    }

    /**
     * Takes a new credit repository for each credit view.
     */
    private CreditViewPresenter creditViewPresenter() {
      return new CreditViewPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.creditRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * New for each banner view, with a new invoices repository and the cached price formatter.
     */
    private TopBannerViewPresenter topBannerViewPresenter() {
      return new TopBannerViewPresenter(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.invoicesRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Needs only the cached storage and sync controller.
     */
    private WatchedRepairsViewPresenter watchedRepairsViewPresenter() {
      return new WatchedRepairsViewPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Built from six cached collaborators.
     */
    private MarketingMessagesBannersPresenter marketingMessagesBannersPresenter() {
      return new MarketingMessagesBannersPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Eight arguments. fttpRepository() supplies a new repository for each plan view.
     */
    private PlanPresenter planPresenter() {
      return new PlanPresenter(singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.fttpRepository(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Uses the cached users repository, token handler, scheduler and error handler.
     */
    private ChangePasswordPresenter changePasswordPresenter() {
      return new ChangePasswordPresenter(singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    /**
     * Built with new like orderMoreDataViewModel(), taking the same two arguments in the same
     * order.
     */
    private PildykScreenViewModel pildykScreenViewModel() {
      return new PildykScreenViewModel(singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    /**
     * Gets a new prepaid plan repository for each screen.
     */
    private OrderPlanScreenPresenter orderPlanScreenPresenter() {
      return new OrderPlanScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.prepaidPlanRepository(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * A RecurringTopUpDateResolver is constructed directly because no provider supplies it. A new
     * refill repository is also made each time.
     */
    private MobileTopupScreenPresenter mobileTopupScreenPresenter() {
      return new MobileTopupScreenPresenter(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.refillRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), new RecurringTopUpDateResolver(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Repair presenters use repairRepository(), which is built on the backend proxy API rather
     * than the brand-tier API.
     */
    private RepairScreenPresenter repairScreenPresenter() {
      return new RepairScreenPresenter(singletonCImpl.repairRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    /**
     * Takes the cached context first, then a fresh repair repository.
     */
    private RepairSearchScreenPresenter repairSearchScreenPresenter() {
      return new RepairSearchScreenPresenter(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.repairRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideAppStorageProvider.get());
    }

    /**
     * Unlike the other presenters, this one receives the application Context straight from the
     * module instead of the cached context from root case 40.
     */
    private SmartmasterScreenPresenter smartmasterScreenPresenter() {
      return new SmartmasterScreenPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.repairRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    /**
     * The footer bar receives only a new presenter.
     */
    private FooterBarView injectFooterBarView2(FooterBarView instance) {
      FooterBarView_MembersInjector.injectFooterPresenter(instance, footerPresenter());
      return instance;
    }

    private LoaderBarsView injectLoaderBarsView2(LoaderBarsView instance) {
      // The loader bars, result view and loading view injectors all pass the same cached theme
      // resolver.
      LoaderBarsView_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    private ResultView injectResultView2(ResultView instance) {
      ResultView_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      // App storage is the only other member the result view receives.
      ResultView_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    private Tele2Loading injectTele2Loading2(Tele2Loading instance) {
      Tele2Loading_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * Receives the cached screen spawner and a new selection presenter.
     */
    private PhoneSelectionSpinner injectPhoneSelectionSpinner2(PhoneSelectionSpinner instance) {
      PhoneSelectionSpinner_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      PhoneSelectionSpinner_MembersInjector.injectPresenter(instance, phoneSelectionViewPresenter());
      return instance;
    }

    /**
     * The user service, scheduler and error handler set here are the same root singletons the new
     * presenter also holds.
     */
    private CreditLimitScreen injectCreditLimitScreen2(CreditLimitScreen instance) {
      CreditLimitScreen_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      CreditLimitScreen_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.provideSchedulerProvider.get());
      CreditLimitScreen_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      CreditLimitScreen_MembersInjector.injectPresenter(instance, creditLimitScreenPresenter());
      return instance;
    }

    /**
     * Sets the presenter, price formatter, error handler and bucket name formatter. Only the
     * presenter is new.
     */
    private ActiveDataScreen injectActiveDataScreen2(ActiveDataScreen instance) {
      ActiveDataScreen_MembersInjector.injectPresenter(instance, activeDataScreenPresenter());
      ActiveDataScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      ActiveDataScreen_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      ActiveDataScreen_MembersInjector.injectDataBucketNameFormatter(instance, singletonCImpl.bucketNameFormatterProvider.get());
      return instance;
    }

    /**
     * Uses the same formatters as the active-data screen plus app storage, injected in a different
     * order.
     */
    private AvailableDataScreen injectAvailableDataScreen2(AvailableDataScreen instance) {
      AvailableDataScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      AvailableDataScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      AvailableDataScreen_MembersInjector.injectDataBucketNameFormatter(instance, singletonCImpl.bucketNameFormatterProvider.get());
      AvailableDataScreen_MembersInjector.injectPresenter(instance, availableDataScreenPresenter());
      return instance;
    }

    /**
     * Receives a new OrderMoreDataViewModel and the cached storage.
     */
    private OrderMoreDataScreen injectOrderMoreDataScreen2(OrderMoreDataScreen instance) {
      OrderMoreDataScreen_MembersInjector.injectViewModel(instance, orderMoreDataViewModel());
      OrderMoreDataScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * Gets the cached translations fetcher and a new presenter.
     */
    private DataBalanceBucketsScreen injectDataBalanceBucketsScreen2(DataBalanceBucketsScreen instance) {
      DataBalanceBucketsScreen_MembersInjector.injectApiTranslationsFetcher(instance, singletonCImpl.translationsFetcherProvider.get());
      DataBalanceBucketsScreen_MembersInjector.injectPresenter(instance, dataBalanceBucketsPresenter());
      return instance;
    }

    /**
     * Sets only a new bank list presenter.
     */
    private BankListView injectBankListView2(BankListView instance) {
      BankListView_MembersInjector.injectPresenter(instance, bankListViewPresenter());
      return instance;
    }

    /**
     * Takes no presenter, only the cached price formatter and user service.
     */
    private InvoiceListView injectInvoiceListView2(InvoiceListView instance) {
      InvoiceListView_MembersInjector.injectFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      InvoiceListView_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      return instance;
    }

    /**
     * Sets only a new invoices presenter.
     */
    private InvoicesView injectInvoicesView2(InvoicesView instance) {
      InvoicesView_MembersInjector.injectPresenter(instance, invoicesViewPresenter());
      return instance;
    }

    /**
     * Receives the cached price formatter and a new presenter.
     */
    private PaymentContainerView injectPaymentContainerView2(PaymentContainerView instance) {
      PaymentContainerView_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      PaymentContainerView_MembersInjector.injectPresenter(instance, paymentContainerViewPresenter());
      return instance;
    }

    /**
     * Storage, spawner, and a new presenter holding two new repositories.
     */
    private PaymentScreen injectPaymentScreen2(PaymentScreen instance) {
      PaymentScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      PaymentScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      PaymentScreen_MembersInjector.injectPresenter(instance, paymentScreenPresenter());
      return instance;
    }

    /**
     * The presenter comes from the root's unscoped method, a new one per screen built around the
     * cached back-press watcher.
     */
    private WebViewScreen injectWebViewScreen2(WebViewScreen instance) {
      WebViewScreen_MembersInjector.injectPresenter(instance, singletonCImpl.webViewScreenPresenter());
      return instance;
    }

    /**
     * A new devices presenter and the cached spawner.
     */
    private DevicesScreen injectDevicesScreen2(DevicesScreen instance) {
      DevicesScreen_MembersInjector.injectPresenter(instance, devicesPresenter());
      DevicesScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * The cached spawner and formatter plus a new presenter.
     */
    private OfferScreen injectOfferScreen2(OfferScreen instance) {
      OfferScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OfferScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      OfferScreen_MembersInjector.injectPresenter(instance, offerScreenPresenter());
      return instance;
    }

    /**
     * Four members. The view helper is the root singleton from case 46.
     */
    private OffersScreen injectOffersScreen2(OffersScreen instance) {
      OffersScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      OffersScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OffersScreen_MembersInjector.injectViewHelper(instance, singletonCImpl.provideViewHelperProvider.get());
      OffersScreen_MembersInjector.injectPresenter(instance, offersScreenPresenter());
      return instance;
    }

    /**
     * Sets only the cached token handler.
     */
    private PdfScreen injectPdfScreen2(PdfScreen instance) {
      PdfScreen_MembersInjector.injectAccountTokenHandler(instance, singletonCImpl.provideAccountTokenHandlerProvider.get());
      return instance;
    }

    /**
     * The login presenter is a root singleton (case 47), so every LoginView and every
     * OnboardingActivity receives one shared presenter instance, and any state it keeps is seen by
     * all of them.
     */
    private LoginView injectLoginView2(LoginView instance) {
      LoginView_MembersInjector.injectPresenter(instance, singletonCImpl.provideLoginViewPresenterProvider.get());
      LoginView_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * Also a root singleton presenter (case 52), so all bucket balance views share one object.
     */
    private BucketBalanceView injectBucketBalanceView2(BucketBalanceView instance) {
      BucketBalanceView_MembersInjector.injectPresenter(instance, singletonCImpl.provideBucketBalancePresenterProvider.get());
      return instance;
    }

    /**
     * A new data balance presenter for each container, plus the cached spawner.
     */
    private BucketsContainerView injectBucketsContainerView2(BucketsContainerView instance) {
      BucketsContainerView_MembersInjector.injectPresenter(instance, dataBalancePresenter());
      BucketsContainerView_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Sets only a new credit view presenter.
     */
    private CreditView injectCreditView2(CreditView instance) {
      CreditView_MembersInjector.injectPresenter(instance, creditViewPresenter());
      return instance;
    }

    /**
     * The presenter comes from the activity's DoubleCheck provider, so an OverviewScreen gets the
     * same OverviewScreenPresenter that MainActivity receives when both are injected under one
     * activity component.
     */
    private OverviewScreen injectOverviewScreen2(OverviewScreen instance) {
      OverviewScreen_MembersInjector.injectPresenter(instance, activityCImpl.overviewScreenPresenter());
      OverviewScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OverviewScreen_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * The presenter comes from a static factory call and is made anew for each view, since no
     * provider sits in front of it.
     */
    private RestrinctionMessageView injectRestrinctionMessageView2(RestrinctionMessageView instance) {
      RestrinctionMessageView_MembersInjector.injectPresenter(instance, PresentersModule_ProvideRestrictionMessagePresenterFactory.provideRestrictionMessagePresenter());
      return instance;
    }

    /**
     * A new banner presenter and the cached formatter.
     */
    private TopBannerView injectTopBannerView2(TopBannerView instance) {
      TopBannerView_MembersInjector.injectPresenter(instance, topBannerViewPresenter());
      TopBannerView_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      return instance;
    }

    /**
     * The spawner, then a new repairs presenter.
     */
    private WatchedRepairsView injectWatchedRepairsView2(WatchedRepairsView instance) {
      WatchedRepairsView_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      WatchedRepairsView_MembersInjector.injectPresenter(instance, watchedRepairsViewPresenter());
      return instance;
    }

    /**
     * View helper, spawner, then a new marketing banners presenter.
     */
    private MarketingBannerContainerView injectMarketingBannerContainerView2(
        MarketingBannerContainerView instance) {
      MarketingBannerContainerView_MembersInjector.injectViewHelper(instance, singletonCImpl.provideViewHelperProvider.get());
      MarketingBannerContainerView_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      MarketingBannerContainerView_MembersInjector.injectPresenter(instance, marketingMessagesBannersPresenter());
      return instance;
    }

    /**
     * Sets only a new plan presenter.
     */
    private PlanView injectPlanView2(PlanView instance) {
      PlanView_MembersInjector.injectPresenter(instance, planPresenter());
      return instance;
    }

    /**
     * Sets only a new password presenter.
     */
    private ChangePasswordScreen injectChangePasswordScreen2(ChangePasswordScreen instance) {
      ChangePasswordScreen_MembersInjector.injectPresenter(instance, changePasswordPresenter());
      return instance;
    }

    /**
     * The presenter comes from the root's unscoped method and is new for each screen.
     */
    private PhoneContactsScreen injectPhoneContactsScreen2(PhoneContactsScreen instance) {
      PhoneContactsScreen_MembersInjector.injectPresenter(instance, singletonCImpl.phoneContactsScreenPresenter());
      return instance;
    }

    /**
     * Sets only the cached spawner.
     */
    private PildykHistoryScreen injectPildykHistoryScreen2(PildykHistoryScreen instance) {
      PildykHistoryScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * activityCImpl.topupHistoryScreenPresenter() is not cached, so this screen's presenter is a
     * different object from the one MainActivity receives in injectMainActivity2. A new date
     * resolver is made here too.
     */
    private TopupHistoryScreen injectTopupHistoryScreen2(TopupHistoryScreen instance) {
      TopupHistoryScreen_MembersInjector.injectPresenter(instance, activityCImpl.topupHistoryScreenPresenter());
      TopupHistoryScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      TopupHistoryScreen_MembersInjector.injectResolver(instance, new RecurringTopUpDateResolver());
      return instance;
    }

    /**
     * A new PildykScreenViewModel plus the cached storage and spawner.
     */
    private PildykScreen injectPildykScreen2(PildykScreen instance) {
      PildykScreen_MembersInjector.injectViewModel(instance, pildykScreenViewModel());
      PildykScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      PildykScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * The BasePildykOrderScreen injector runs before this screen's own injector and receives a
     * retriever made directly with new. After it come storage, spawner, window owner and a new
     * presenter.
     */
    private OrderPrepaidPlanScreen injectOrderPrepaidPlanScreen2(OrderPrepaidPlanScreen instance) {
      BasePildykOrderScreen_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      OrderPrepaidPlanScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      OrderPrepaidPlanScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      OrderPrepaidPlanScreen_MembersInjector.injectWindowOwner(instance, singletonCImpl.provideWindowOwnerPresenterProvider.get());
      OrderPrepaidPlanScreen_MembersInjector.injectPresenter(instance, orderPlanScreenPresenter());
      return instance;
    }

    /**
     * The same base injection with a new retriever, followed by a new top-up presenter, the
     * formatter, the window owner and storage.
     */
    private MobileTopupScreen injectMobileTopupScreen2(MobileTopupScreen instance) {
      BasePildykOrderScreen_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      MobileTopupScreen_MembersInjector.injectPresenter(instance, mobileTopupScreenPresenter());
      MobileTopupScreen_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      MobileTopupScreen_MembersInjector.injectWindowOwner(instance, singletonCImpl.provideWindowOwnerPresenterProvider.get());
      MobileTopupScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * Sets only a new repair presenter.
     */
    private RepairScreen injectRepairScreen2(RepairScreen instance) {
      RepairScreen_MembersInjector.injectPresenter(instance, repairScreenPresenter());
      return instance;
    }

    /**
     * The private injector's name adds a 2 to StatisticsScreen2, which gives
     * injectStatisticsScreen22.
     */
    @Override
    public void injectStatisticsScreen2(StatisticsScreen2 statisticsScreen2) {
      injectStatisticsScreen22(statisticsScreen2);
    }

    /**
     * Empty body: this component injects no members into a Screen.
     */
    @Override
    public void injectScreen(Screen screen) {
    }

    /**
     * The spawner first, then a new search presenter.
     */
    private RepairSearchScreen injectRepairSearchScreen2(RepairSearchScreen instance) {
      RepairSearchScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      RepairSearchScreen_MembersInjector.injectPresenter(instance, repairSearchScreenPresenter());
      return instance;
    }

    /**
     * Empty body: nothing is injected into MoreScreen2 here.
     */
    @Override
    public void injectMoreScreen2(MoreScreen2 moreScreen2) {
    }

    /**
     * Seven members, the most of any screen here. They are a new repair repository, the cached
     * error handler, scheduler, window owner, spawner and storage, and a new presenter that holds
     * a second, separate repair repository.
     */
    private SmartmasterScreen injectSmartmasterScreen2(SmartmasterScreen instance) {
      SmartmasterScreen_MembersInjector.injectRepairRepository(instance, singletonCImpl.repairRepository());
      SmartmasterScreen_MembersInjector.injectNetworkErrorHandler(instance, singletonCImpl.networkErrorHandlerProvider.get());
      SmartmasterScreen_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.provideSchedulerProvider.get());
      SmartmasterScreen_MembersInjector.injectWindowOwner(instance, singletonCImpl.provideWindowOwnerPresenterProvider.get());
      SmartmasterScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      SmartmasterScreen_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      SmartmasterScreen_MembersInjector.injectPresenter(instance, smartmasterScreenPresenter());
      return instance;
    }

    /**
     * Empty body: ServicesScreen receives nothing from this component.
     */
    @Override
    public void injectServicesScreen(ServicesScreen servicesScreen) {
    }

    /**
     * Empty body: no members are set on Go3OffersScreen.
     */
    @Override
    public void injectGo3OffersScreen(Go3OffersScreen go3OffersScreen) {
    }

    /**
     * Empty body: no members are set on AccountsScreen.
     */
    @Override
    public void injectAccountsScreen(AccountsScreen accountsScreen) {
    }

    /**
     * The statistics presenter comes from the root's unscoped method and wraps a new statistics
     * repository. The back-press watcher and formatter are cached.
     */
    private StatisticsScreen2 injectStatisticsScreen22(StatisticsScreen2 instance) {
      StatisticsScreen2_MembersInjector.injectBackPressedWatcher(instance, singletonCImpl.backPressedWatcherProvider.get());
      StatisticsScreen2_MembersInjector.injectPriceFormatter(instance, singletonCImpl.priceFormatterProvider.get());
      StatisticsScreen2_MembersInjector.injectPresenter(instance, singletonCImpl.statisticsScreenPresenter());
      return instance;
    }
    }

  // Builder from ActivityCImpl.viewComponentBuilder(). The caller supplies only the View.
  private static final class ViewCBuilder implements TsaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null View with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Root component for the whole app. It holds one DoubleCheck-wrapped provider per cached
  // binding, fifty-eight in all, numbered 0 to 57 in its SwitchingProvider, plus private methods
  // for bindings that are rebuilt on each request. Child components read these fields directly
  // through their singletonCImpl reference.
  private static final class SingletonCImpl extends TsaApplication_HiltComponents.SingletonC {
    /**
     * Source of the application Context. Bindings call
     * ApplicationContextModule_ProvideContextFactory.provideContext on it each time instead of
     * storing the Context in a field.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed into every SwitchingProvider and child builder.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every Provider field from here down is assigned once in initialize() and wrapped in
     * DoubleCheck. The first get() builds the object, under a lock if threads race, and later
     * calls from any component return that same object.
     */
    private Provider<Gson> providesGsonProvider;

    /**
     * The remote-logging interceptor from case 5. It goes to the identity, authorized identity and
     * brand-tier Retrofit builders, but not to the renewing OkHttp client.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorForRemoteProvider;

    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    private Provider<Tele2Database> provideTele2DatabaseProvider;

    /**
     * The handler from case 6, built around the error handler in the next field.
     */
    private Provider<NetworkHandler> networkHandlerProvider;

    private Provider<NetworkErrorHandler> networkErrorHandlerProvider;

    private Provider<AppStorage> provideAppStorageProvider;

    /**
     * The plain logging interceptor from case 4. Unlike the remote one, it is also passed to the
     * renewing client in case 17.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * The base client from case 3. The renewing client in case 17 is built on top of this same
     * cached instance.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

    /**
     * The client from case 17, which adds the authentication interceptor and a
     * ForbiddenInterceptor to the base client. The proxy and authorized identity Retrofit
     * instances use it.
     */
    private Provider<OkHttpClient> provideOkHttpClientWithRenewProvider;

    /**
     * The four Retrofit providers differ only by field: this one (case 49) serves the authorized
     * identity API, and the others are the unauthenticated identity one (case 2), the brand-tier
     * one (case 24) and the proxy one (case 16).
     */
    private Provider<Retrofit> provideUIdentityRetrofitAuthorizedProvider;

    private Provider<IdentityApiAuthorized> provideIdentityAuthorizedProvider;

    private Provider<Retrofit> provideAuthorizedBrandTierRetrofitProvider;

    /**
     * The brand-tier API that most repositories are built on. Its Retrofit adds the authentication
     * and forbidden interceptors itself rather than going through the renewing client.
     */
    private Provider<BrandTierApi> provideAuthorizedBrandTierApiProvider;

    private Provider<TokenStorage> provideTokenStorageProvider;

    private Provider<Retrofit> provideUIdentityRetrofitProvider;

    /**
     * Identity API over the unauthenticated Retrofit of case 2. The token handler depends on it
     * through the OAuth repository.
     */
    private Provider<IdentityApi> provideIdentityApiProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    /**
     * Backend proxy API used by the settings, data sync proxy, repair, push notification and
     * review repositories.
     */
    private Provider<AuthorizedProxyApi> privideBackendProxyApiProvider;

    private Provider<Retrofit> provideAuthorizedProxyRetrofitProvider;

    private Provider<Go3Repository> go3RepositoryProvider;

    private Provider<UsersRepository> usersRepositoryProvider;

    private Provider<WindowOwner> provideWindowOwnerPresenterProvider;

    private Provider<ActivityScreenSpawner> provideActivityScreenSpawnerProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<HelpRepository> helpRepositoryProvider;

    private Provider<Go3OfferFactory> go3OfferFactoryProvider;

    private Provider<LoginViewPresenter> provideLoginViewPresenterProvider;

    private Provider<PlanOffersRepository> planOffersRepositoryProvider;

    private Provider<DataBucketsRepository> dataBucketsRepositoryProvider;

    private Provider<BucketModelFactory> provideBucketsBuckBalanceFactoryProvider;

    private Provider<BucketBalancesRepository> bucketBalancesRepositoryProvider;

    private Provider<BucketBalancePresenter> provideBucketBalancePresenterProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<ApiTranslations> apiTranslationsProvider;

    private Provider<ApiTranslationsFetcher> translationsFetcherProvider;

    /**
     * The DataSyncLoader from case 26, the cached object with the most dependencies in the graph.
     */
    private Provider<DataSyncLoader> dataSyncLoaderProvider;

    private Provider<DataSyncLoadIndicator> provideDataSyncLoadIndicatorProvider;

    private Provider<BackPressedWatcher> backPressedWatcherProvider;

    private Provider<AppThemeResolver> appThemeResolverProvider;

    private Provider<WidgetUpdater> widgetUpdaterProvider;

    private Provider<DataBucketNameFormatter> bucketNameFormatterProvider;

    private Provider<ChatbotDataMapper> chatbotDataMapperProvider;

    private Provider<FetchChatbotDataUseCase> provideFetchChatbotDataUseCaseProvider;

    private Provider<InsuranceMapper> insuranceMapperProvider;

    /**
     * Made in case 40 from the application Context held by the module and cached for the life of
     * this component. No Activity is involved in building it.
     */
    private Provider<Context> provideActivityContextProvider;

    private Provider<RemoteNotificationRegistrator> provideRemoteNotificationRegistratorProvider;

    private Provider<PushServicePrefs> providePushServiceTokenPrefsProvider;

    /**
     * One SyncObservableController (case 19), handed to repositories, presenters and view models
     * across every component.
     */
    private Provider<SyncObservableController> syncObservableControllerProvider;

    private Provider<PushMessageService> providePushMessageServiceProvider;

    private Provider<ViewHelper> provideViewHelperProvider;

    private Provider<AccountTokenHandler> provideAccountTokenHandlerProvider;

    private Provider<GlobalMessageMapper> globalMessageMapperProvider;

    private Provider<FetchGlobalMessagesUseCase> provideFetchGlobalMessagesUseCaseProvider;

    private Provider<MarketingMessagesRepository> marketingMessagesRepositoryProvider;

    private Provider<GlobalMessagesHandler> provideGlobalMessagesHandlerProvider;

    /**
     * Stores the module before initialize runs. Provider cases that need a Context read this field
     * when their get() is first called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped: asks the database factory for a DAO on every call, always from the one cached
     * database.
     */
    private CacheDao cacheDao() {
      return DatabaseModule_ProvideCacheDaoFactory.provideCacheDao(provideTele2DatabaseProvider.get());
    }

    /**
     * Unscoped: each call wraps the cached Gson and a DAO in a new cache object. The many
     * repositories holding one therefore get different wrappers that all reach the same database.
     */
    private Tele2Cache tele2Cache() {
      return DatabaseModule_ProvideTele2CacheFactory.provideTele2Cache(providesGsonProvider.get(), cacheDao());
    }

    /**
     * A new repository per call over the cached identity API, network handler, authorization
     * service and storage, plus a fresh cache wrapper. Case 0 uses one to build the token handler,
     * and many presenters build their own.
     */
    private OAuthAuthenticationRepository oAuthAuthenticationRepository() {
      return new OAuthAuthenticationRepository(provideIdentityApiProvider.get(), networkHandlerProvider.get(), provideAuthorizationServiceProvider.get(), tele2Cache(), provideAppStorageProvider.get());
    }

    /**
     * New per call. The renewing client (case 17) and the brand-tier Retrofit (case 24) each get
     * their own instance, both over app storage and a cache wrapper.
     */
    private ForbiddenInterceptor forbiddenInterceptor() {
      return new ForbiddenInterceptor(provideAppStorageProvider.get(), tele2Cache());
    }

    /**
     * Repository on the proxy API, rebuilt per call. Callers in the view, view model and root code
     * paths each get separate instances.
     */
    private SettingsRepository settingsRepository() {
      return new SettingsRepository(privideBackendProxyApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    /**
     * Only the translations fetcher (case 22) calls this, and that fetcher is cached, so in
     * practice one TranslationsRepository is made.
     */
    private TranslationsRepository translationsRepository() {
      return new TranslationsRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    /**
     * Unscoped: ScopedActivity injection, the lifecycle observer (case 14) and each LogoutService
     * all receive separate update services built from the same seven inputs.
     */
    private UpdateService updateService() {
      return AppModule_ProvideUpdateServiceFactory.provideUpdateService(settingsRepository(), provideSchedulerProvider.get(), networkErrorHandlerProvider.get(), provideAppStorageProvider.get(), provideUserServiceProvider.get(), translationsFetcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by the DataSyncLoader in case 26.
     */
    private DataSyncProxyRepository dataSyncProxyRepository() {
      return new DataSyncProxyRepository(privideBackendProxyApiProvider.get());
    }

    /**
     * The brand-tier repositories from here to prepaidPlanRepository() share one pattern: new per
     * call, built on the cached brand-tier API, a new cache wrapper and the shared sync
     * controller, with some adding storage or the network handler.
     */
    private InvoicesRepository invoicesRepository() {
      return new InvoicesRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private PaymentsRepository paymentsRepository() {
      return new PaymentsRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private StatisticsRepository statisticsRepository() {
      return new StatisticsRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private CreditRepository creditRepository() {
      return new CreditRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    private FttpRepository fttpRepository() {
      return new FttpRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    /**
     * Adds the network handler as a fourth argument, unlike the brand-tier repositories around it.
     */
    private InsuranceRepository insuranceRepository() {
      return new InsuranceRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), syncObservableControllerProvider.get(), networkHandlerProvider.get());
    }

    /**
     * Its only argument is the proxy API, and unlike the brand-tier repositories it takes no cache
     * wrapper.
     */
    private RepairRepository repairRepository() {
      return new RepairRepository(privideBackendProxyApiProvider.get());
    }

    /**
     * The refill and prepaid plan repositories add app storage between the cache wrapper and the
     * sync controller.
     */
    private RefillRepository refillRepository() {
      return new RefillRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), provideAppStorageProvider.get(), syncObservableControllerProvider.get());
    }

    private PrepaidPlanRepository prepaidPlanRepository() {
      return new PrepaidPlanRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache(), provideAppStorageProvider.get(), syncObservableControllerProvider.get());
    }

    /**
     * Used by the remote notification registrator in case 33.
     */
    private PushNotificationRepository pushNotificationRepository() {
      return new PushNotificationRepository(privideBackendProxyApiProvider.get());
    }

    /**
     * Takes the network handler second, before the cache wrapper. Every internet security use case
     * calls this and gets its own repository.
     */
    private InternetSecurityRepository internetSecurityRepository() {
      return new InternetSecurityRepository(provideAuthorizedBrandTierApiProvider.get(), networkHandlerProvider.get(), tele2Cache(), syncObservableControllerProvider.get());
    }

    /**
     * Built only for the lifecycle observer in case 14, which is cached, so a single instance
     * results.
     */
    private SolviliaInvocationInitializer solviliaInvocationInitializer() {
      return new SolviliaInvocationInitializer(provideAppStorageProvider.get());
    }

    /**
     * A new presenter for each widget injection, combining a fresh credit repository with the
     * cached balances repository, model factory, user service, formatter, token handler and
     * storage.
     */
    private WidgetPresenter widgetPresenter() {
      return new WidgetPresenter(creditRepository(), bucketBalancesRepositoryProvider.get(), provideBucketsBuckBalanceFactoryProvider.get(), provideUserServiceProvider.get(), priceFormatterProvider.get(), provideAccountTokenHandlerProvider.get(), provideAppStorageProvider.get());
    }

    /**
     * Used only by the global messages use case in case 43.
     */
    private GlobalMessagesRepository globalMessagesRepository() {
      return new GlobalMessagesRepository(provideAuthorizedBrandTierApiProvider.get(), tele2Cache());
    }

    /**
     * Built for each ReviewActivity injection from a static factory call over the cached storage.
     */
    private ReviewActivityPresenter reviewActivityPresenter() {
      return PresentersModule_ProvideReviewActivityPresenterFactory.provideReviewActivityPresenter(provideAppStorageProvider.get());
    }

    /**
     * A new WebViewScreen presenter per call, built around the cached back-press watcher.
     */
    private WebViewScreenPresenter webViewScreenPresenter() {
      return AppModule_ViewScreenPresenterFactory.viewScreenPresenter(backPressedWatcherProvider.get());
    }

    /**
     * Same pattern as webViewScreenPresenter(), applied to the phone contacts screen.
     */
    private PhoneContactsScreenPresenter phoneContactsScreenPresenter() {
      return PresentersModule_ProvidePhoneContactsScreenPresenterFactory.providePhoneContactsScreenPresenter(backPressedWatcherProvider.get());
    }

    /**
     * Root copy used by InsuranceOffersV2ViewModel and by the chatbot use case in case 53.
     */
    private DevicesRepository devicesRepository() {
      return new DevicesRepository(provideAuthorizedBrandTierApiProvider.get());
    }

    /**
     * Wraps a new statistics repository and is called for each StatisticsScreen2 injection.
     */
    private StatisticsScreenPresenter statisticsScreenPresenter() {
      return PresentersModule_ProvideStatisticsScreenPresenterFactory.provideStatisticsScreenPresenter(statisticsRepository(), provideSchedulerProvider.get(), provideUserServiceProvider.get(), provideAppStorageProvider.get(), syncObservableControllerProvider.get());
    }

    /**
     * Assigns all fifty-eight cached providers. The assignments need not follow dependency order,
     * because a SwitchingProvider reads sibling fields only when its get() runs, and nothing calls
     * get() before this method returns. A new cached binding needs both a field assignment here
     * and a matching case in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // An example chain: on the first get(), provideIdentityApiProvider (id 1) asks id 2 for the
      // identity Retrofit. Id 2 asks id 3 for the base client and ids 4 and 5 for the two logging
      // interceptors, and each result is then cached.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideHttpLoggingInterceptorForRemoteProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.provideUIdentityRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideIdentityApiProvider = DoubleCheck.provider(new SwitchingProvider<IdentityApi>(singletonCImpl, 1));
      this.networkErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkErrorHandler>(singletonCImpl, 7));
      this.networkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHandler>(singletonCImpl, 6));
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationService>(singletonCImpl, 8));
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.provideTele2DatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Tele2Database>(singletonCImpl, 10));
      this.provideAppStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppStorage>(singletonCImpl, 11));
      this.provideTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<TokenStorage>(singletonCImpl, 12));
      // Id 0 builds the token handler. The authentication interceptor (id 18) depends on it, and
      // the HTTP clients of ids 17 and 24 depend on that interceptor.
      this.provideAccountTokenHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AccountTokenHandler>(singletonCImpl, 0));
      this.appThemeResolverProvider = DoubleCheck.provider(new SwitchingProvider<AppThemeResolver>(singletonCImpl, 13));
      this.provideAuthenticationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInterceptor>(singletonCImpl, 18));
      this.provideOkHttpClientWithRenewProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      this.provideAuthorizedProxyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.privideBackendProxyApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizedProxyApi>(singletonCImpl, 15));
      this.syncObservableControllerProvider = DoubleCheck.provider(new SwitchingProvider<SyncObservableController>(singletonCImpl, 19));
      this.provideSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonCImpl, 20));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 21));
      this.provideAuthorizedBrandTierRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 24));
      this.provideAuthorizedBrandTierApiProvider = DoubleCheck.provider(new SwitchingProvider<BrandTierApi>(singletonCImpl, 23));
      this.apiTranslationsProvider = DoubleCheck.provider(new SwitchingProvider<ApiTranslations>(singletonCImpl, 25));
      this.translationsFetcherProvider = DoubleCheck.provider(new SwitchingProvider<ApiTranslationsFetcher>(singletonCImpl, 22));
      this.go3RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Go3Repository>(singletonCImpl, 27));
      this.dataBucketsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataBucketsRepository>(singletonCImpl, 28));
      this.marketingMessagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MarketingMessagesRepository>(singletonCImpl, 29));
      this.planOffersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlanOffersRepository>(singletonCImpl, 30));
      this.bucketBalancesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BucketBalancesRepository>(singletonCImpl, 31));
      this.usersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsersRepository>(singletonCImpl, 32));
      this.providePushServiceTokenPrefsProvider = DoubleCheck.provider(new SwitchingProvider<PushServicePrefs>(singletonCImpl, 34));
      this.provideRemoteNotificationRegistratorProvider = DoubleCheck.provider(new SwitchingProvider<RemoteNotificationRegistrator>(singletonCImpl, 33));
      this.provideDataSyncLoadIndicatorProvider = DoubleCheck.provider(new SwitchingProvider<DataSyncLoadIndicator>(singletonCImpl, 35));
      this.dataSyncLoaderProvider = DoubleCheck.provider(new SwitchingProvider<DataSyncLoader>(singletonCImpl, 26));
      // The lifecycle observer (id 14) pulls in the data sync loader (id 26) when first used, so
      // fetching it builds most of the repository graph.
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<AppLifecycleObserver>(singletonCImpl, 14));
      this.provideBucketsBuckBalanceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<BucketModelFactory>(singletonCImpl, 36));
      this.priceFormatterProvider = DoubleCheck.provider(new SwitchingProvider<PriceFormatter>(singletonCImpl, 37));
      this.provideWindowOwnerPresenterProvider = DoubleCheck.provider(new SwitchingProvider<WindowOwner>(singletonCImpl, 38));
      this.provideActivityScreenSpawnerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityScreenSpawner>(singletonCImpl, 39));
      this.provideActivityContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 40));
      this.widgetUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<WidgetUpdater>(singletonCImpl, 41));
      this.globalMessageMapperProvider = DoubleCheck.provider(new SwitchingProvider<GlobalMessageMapper>(singletonCImpl, 44));
      this.provideFetchGlobalMessagesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchGlobalMessagesUseCase>(singletonCImpl, 43));
      this.provideGlobalMessagesHandlerProvider = DoubleCheck.provider(new SwitchingProvider<GlobalMessagesHandler>(singletonCImpl, 42));
      this.backPressedWatcherProvider = DoubleCheck.provider(new SwitchingProvider<BackPressedWatcher>(singletonCImpl, 45));
      this.provideViewHelperProvider = DoubleCheck.provider(new SwitchingProvider<ViewHelper>(singletonCImpl, 46));
      this.provideLoginViewPresenterProvider = DoubleCheck.provider(new SwitchingProvider<LoginViewPresenter>(singletonCImpl, 47));
      this.provideUIdentityRetrofitAuthorizedProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 49));
      this.provideIdentityAuthorizedProvider = DoubleCheck.provider(new SwitchingProvider<IdentityApiAuthorized>(singletonCImpl, 48));
      this.go3OfferFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Go3OfferFactory>(singletonCImpl, 50));
      this.bucketNameFormatterProvider = DoubleCheck.provider(new SwitchingProvider<DataBucketNameFormatter>(singletonCImpl, 51));
      this.provideBucketBalancePresenterProvider = DoubleCheck.provider(new SwitchingProvider<BucketBalancePresenter>(singletonCImpl, 52));
      this.helpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HelpRepository>(singletonCImpl, 54));
      this.chatbotDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<ChatbotDataMapper>(singletonCImpl, 55));
      this.provideFetchChatbotDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchChatbotDataUseCase>(singletonCImpl, 53));
      this.insuranceMapperProvider = DoubleCheck.provider(new SwitchingProvider<InsuranceMapper>(singletonCImpl, 56));
      this.providePushMessageServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushMessageService>(singletonCImpl, 57));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder tied to this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder for each Android service, which ServiceCBuilder completes.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Receives the application object and forwards it to injectTsaApplication2.
     */
    @Override
    public void injectTsaApplication(TsaApplication tsaApplication) {
      injectTsaApplication2(tsaApplication);
    }

    /**
     * The widget provider entry points below each forward to a private method that sets the
     * presenter member through BaseWidgetProvider_MembersInjector.
     */
    @Override
    public void injectBaseWidgetProvider(BaseWidgetProvider baseWidgetProvider) {
      injectBaseWidgetProvider2(baseWidgetProvider);
    }

    @Override
    public void injectCredit2x2WidgetProvider(Credit2x2WidgetProvider credit2x2WidgetProvider) {
      injectCredit2x2WidgetProvider2(credit2x2WidgetProvider);
    }

    @Override
    public void injectData4x2WidgetProvider(Data4x2WidgetProvider data4x2WidgetProvider) {
      injectData4x2WidgetProvider2(data4x2WidgetProvider);
    }

    @Override
    public void injectDataES2x2WidgetProvider(DataES2x2WidgetProvider dataES2x2WidgetProvider) {
      injectDataES2x2WidgetProvider2(dataES2x2WidgetProvider);
    }

    @Override
    public void injectDataTotal2x2WidgetProvider(DataTotal2x2WidgetProvider dataTotal2x2WidgetProvider) {
      injectDataTotal2x2WidgetProvider2(dataTotal2x2WidgetProvider);
    }

    @Override
    public void injectFull5x2WidgetProvider(Full5x2WidgetProvider full5x2WidgetProvider) {
      injectFull5x2WidgetProvider2(full5x2WidgetProvider);
    }

    /**
     * Injecting the application builds much of the graph at once. Id 0 builds the token handler
     * and its OAuth repository. The lifecycle observer (id 14) builds an update service and the
     * data sync loader (id 26), whose thirty-one collaborators pull in the authorized HTTP
     * clients, and id 33 builds the notification registrator.
     */
    private TsaApplication injectTsaApplication2(TsaApplication instance) {
      // The token handler is requested first, and every later injection reuses it from the cache.
      TsaApplication_MembersInjector.injectAccountTokenHandler(instance, provideAccountTokenHandlerProvider.get());
      TsaApplication_MembersInjector.injectAppStorage(instance, provideAppStorageProvider.get());
      TsaApplication_MembersInjector.injectAppThemeResolver(instance, appThemeResolverProvider.get());
      TsaApplication_MembersInjector.injectAppLifecycleObserver(instance, provideAppLifecycleObserverProvider.get());
      TsaApplication_MembersInjector.injectRemoteNotificationRegistrator(instance, provideRemoteNotificationRegistratorProvider.get());
      return instance;
    }

    /**
     * Every widget type gets a new WidgetPresenter, so no widget shares a presenter with another.
     */
    private BaseWidgetProvider injectBaseWidgetProvider2(BaseWidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    /**
     * The credit, data and full-size providers below reuse the base injector and set nothing of
     * their own.
     */
    private Credit2x2WidgetProvider injectCredit2x2WidgetProvider2(Credit2x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private Data4x2WidgetProvider injectData4x2WidgetProvider2(Data4x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private DataES2x2WidgetProvider injectDataES2x2WidgetProvider2(DataES2x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private DataTotal2x2WidgetProvider injectDataTotal2x2WidgetProvider2(DataTotal2x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    private Full5x2WidgetProvider injectFull5x2WidgetProvider2(Full5x2WidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectPresenter(instance, widgetPresenter());
      return instance;
    }

    // Builds the singleton-scoped binding selected by its index.
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the binding for this id. Cases reach sibling providers through singletonCImpl, so
       * the id numbers mean nothing beyond matching initialize().
       */
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Builds the token handler from a new OAuth repository and the cached token storage
          // (case 12). The OAuth repository reaches the identity API through case 2, whose client
          // has no authentication interceptor. If it used the client from case 17, the interceptor
          // from case 18 would need the token handler while it was still being built.
          return (T) AppModule_ProvideAccountTokenHandlerFactory.provideAccountTokenHandler(singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideTokenStorageProvider.get());

          case 1:
          // Identity API created from the unauthenticated Retrofit in case 2.
          return (T) NetworkModule_ProvideIdentityApiFactory.provideIdentityApi(singletonCImpl.provideUIdentityRetrofitProvider.get());

          case 2:
          // Unauthenticated identity Retrofit: the base client plus both logging interceptors,
          // with no token handling.
          return (T) NetworkModule_ProvideUIdentityRetrofitFactory.provideUIdentityRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorForRemoteProvider.get());

          case 3:
          // Base client built from the application Context. Cases 2, 17 and 24 all start from this
          // one cached client.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // Both logging interceptors, here and in case 5, take no inputs.
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 5:
          return (T) NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory.provideHttpLoggingInterceptorForRemote();

          case 6:
          // The network handler wraps the cached error handler from case 7, so anything holding
          // both holds related single instances.
          return (T) AppModule_NetworkHandlerFactory.networkHandler(singletonCImpl.networkErrorHandlerProvider.get());

          case 7:
          // Error handler built from the application Context alone.
          return (T) AppModule_NetworkErrorHandlerFactory.networkErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8:
          // Authorization service from the application Context, used by every OAuth repository.
          return (T) AppModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          // Gson with no inputs. It is shared by app storage, every cache wrapper and the external
          // add-services presenter.
          return (T) AppModule_ProvidesGsonFactory.providesGson();

          case 10:
          // The single database. Every DAO from cacheDao() comes from it, and the data sync
          // loader, login presenter and each logout service use it directly.
          return (T) DatabaseModule_ProvideTele2DatabaseFactory.provideTele2Database(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          // App storage needs the Context and the cached Gson.
          return (T) AppModule_ProvideAppStorageFactory.provideAppStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesGsonProvider.get());

          case 12:
          // Token storage from the Context. Only the token handler (case 0) asks for it.
          return (T) AppModule_ProvideTokenStorageFactory.provideTokenStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          // Theme resolver from the Context.
          return (T) AppModule_AppThemeResolverFactory.appThemeResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          // Lifecycle observer from a new update service, the cached data sync loader and the
          // invocation initializer.
          return (T) AppModule_ProvideAppLifecycleObserverFactory.provideAppLifecycleObserver(singletonCImpl.updateService(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.solviliaInvocationInitializer());

          case 15:
          // Proxy API over the proxy Retrofit of case 16.
          return (T) NetworkModule_PrivideBackendProxyApiFactory.privideBackendProxyApi(singletonCImpl.provideAuthorizedProxyRetrofitProvider.get());

          case 16:
          // The proxy Retrofit takes only the renewing client, so every proxy call passes through
          // the authentication interceptor.
          return (T) NetworkModule_ProvideAuthorizedProxyRetrofitFactory.provideAuthorizedProxyRetrofit(singletonCImpl.provideOkHttpClientWithRenewProvider.get());

          case 17:
          // Renewing client: the cached base client plus the authentication interceptor, a new
          // forbidden interceptor and the plain logging interceptor. The remote logging
          // interceptor is not added here.
          return (T) NetworkModule_ProvideOkHttpClientWithRenewFactory.provideOkHttpClientWithRenew(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideAuthenticationInterceptorProvider.get(), singletonCImpl.forbiddenInterceptor(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 18:
          // Authentication interceptor from the token handler and the error handler. Requesting it
          // first builds the token handler if that has not happened yet.
          return (T) NetworkModule_ProvideAuthenticationInterceptorFactory.provideAuthenticationInterceptor(singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

          case 19:
          // Constructed directly. The DoubleCheck cache makes this one controller the shared
          // instance for every component.
          return (T) new SyncObservableController();

          case 20:
          // Scheduler provider from the io and main schedulers, each fetched through a static
          // factory call.
          return (T) AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(SchedulerModuleNew_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModuleNew_ProvideMainSchedulerFactory.provideMainScheduler());

          case 21:
          // User service over the cached app storage.
          return (T) AppModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.provideAppStorageProvider.get());

          case 22:
          // Translations fetcher from the only TranslationsRepository, the scheduler provider and
          // the cached ApiTranslations from case 25.
          return (T) AppModule_TranslationsFetcherFactory.translationsFetcher(singletonCImpl.translationsRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.apiTranslationsProvider.get());

          case 23:
          // Brand-tier API over the Retrofit of case 24.
          return (T) NetworkModule_ProvideAuthorizedBrandTierApiFactory.provideAuthorizedBrandTierApi(singletonCImpl.provideAuthorizedBrandTierRetrofitProvider.get());

          case 24:
          // Brand-tier Retrofit: the base client, both logging interceptors, the authentication
          // interceptor and a new forbidden interceptor. These are combined here rather than taken
          // from the renewing client of case 17.
          return (T) NetworkModule_ProvideAuthorizedBrandTierRetrofitFactory.provideAuthorizedBrandTierRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorForRemoteProvider.get(), singletonCImpl.provideAuthenticationInterceptorProvider.get(), singletonCImpl.forbiddenInterceptor());

          case 25:
          // ApiTranslations with no inputs.
          return (T) AppModule_ApiTranslationsFactory.apiTranslations();

          case 26:
          // The DataSyncLoader takes thirty-one arguments. Six repositories (users, plan offers,
          // data buckets, bucket balances, marketing messages and Go3) come from cached providers
          // and are shared with presenters. The other eleven repository arguments are new objects
          // private to the loader, and the exceptions logger and remote logger store are
          // constructed directly.
          return (T) new DataSyncLoader(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideTele2DatabaseProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.dataSyncProxyRepository(), singletonCImpl.invoicesRepository(), singletonCImpl.paymentsRepository(), singletonCImpl.statisticsRepository(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.creditRepository(), singletonCImpl.dataBucketsRepositoryProvider.get(), singletonCImpl.marketingMessagesRepositoryProvider.get(), singletonCImpl.planOffersRepositoryProvider.get(), singletonCImpl.fttpRepository(), singletonCImpl.bucketBalancesRepositoryProvider.get(), singletonCImpl.insuranceRepository(), singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.repairRepository(), singletonCImpl.refillRepository(), singletonCImpl.prepaidPlanRepository(), singletonCImpl.provideRemoteNotificationRegistratorProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.internetSecurityRepository(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.translationsFetcherProvider.get(), new ExceptionsLogger(), new RemoteLoggerStore(), AppModule_AccountUIInfoMapperFactory.accountUIInfoMapper(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get());

          case 27:
          // The cached repositories from here to case 32 are the only ones shared app-wide. Each
          // keeps the one cache wrapper made when it was first built.
          return (T) new Go3Repository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());

          case 28:
          // Data buckets repository, shared by both data screen presenters and the loader.
          return (T) new DataBucketsRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.networkHandlerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());

          case 29:
          return (T) new MarketingMessagesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.syncObservableControllerProvider.get());

          case 30:
          return (T) new PlanOffersRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.syncObservableControllerProvider.get());

          case 31:
          return (T) new BucketBalancesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.syncObservableControllerProvider.get());

          case 32:
          // The users repository is the only one built on both the brand-tier API and the identity
          // API.
          return (T) new UsersRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.provideIdentityApiProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.networkHandlerProvider.get());

          case 33:
          // Registrator from the Context, a new push notification repository, the scheduler, the
          // token prefs of case 34 and the error handler.
          return (T) AppModule_ProvideRemoteNotificationRegistratorFactory.provideRemoteNotificationRegistrator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pushNotificationRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.providePushServiceTokenPrefsProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());

          case 34:
          // Push token prefs from the Context.
          return (T) AppModule_ProvidePushServiceTokenPrefsFactory.providePushServiceTokenPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35:
          // Load indicator with no inputs, shared by the loader and many presenters.
          return (T) AppModule_ProvideDataSyncLoadIndicatorFactory.provideDataSyncLoadIndicator();

          case 36:
          return (T) PresentersModule_ProvideBucketsBuckBalanceFactoryFactory.provideBucketsBuckBalanceFactory();

          case 37:
          // Price formatter with no inputs.
          return (T) AppModule_PriceFormatterFactory.priceFormatter();

          case 38:
          // The window owner and the screen spawner of case 39 take no inputs and are shared by
          // every activity, view and fragment that asks for them.
          return (T) AppModule_ProvideWindowOwnerPresenterFactory.provideWindowOwnerPresenter();

          case 39:
          return (T) AppModule_ProvideActivityScreenSpawnerFactory.provideActivityScreenSpawner();

          case 40:
          // The cached context: derived from the application Context, never from an Activity.
          return (T) AppModule_ProvideActivityContextFactory.provideActivityContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41:
          // Widget updater from the application Context.
          return (T) AppModule_WidgetUpdaterFactory.widgetUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42:
          // Global messages handler from its use case (case 43), storage and user service. Its
          // first get() builds case 43, which in turn builds case 44 and a new global messages
          // repository.
          return (T) AppModule_ProvideGlobalMessagesHandlerFactory.provideGlobalMessagesHandler(singletonCImpl.provideFetchGlobalMessagesUseCaseProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 43:
          return (T) AppModule_ProvideFetchGlobalMessagesUseCaseFactory.provideFetchGlobalMessagesUseCase(singletonCImpl.globalMessagesRepository(), singletonCImpl.globalMessageMapperProvider.get());

          case 44:
          // The mapper needs the cached context from case 40.
          return (T) AppModule_GlobalMessageMapperFactory.globalMessageMapper(singletonCImpl.provideActivityContextProvider.get());

          case 45:
          // Back-press watcher built directly. MainActivity, StatisticsScreen2 and the presenters
          // of the web view, phone contacts and top-up history screens share it.
          return (T) new BackPressedWatcher();

          case 46:
          // View helper from the application Context.
          return (T) AppModule_ProvideViewHelperFactory.provideViewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47:
          // Login presenter with ten collaborators, cached for the app. Because it is a singleton,
          // the new OAuth repository it receives is built only once.
          return (T) PresentersModule_ProvideLoginViewPresenterFactory.provideLoginViewPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.provideRemoteNotificationRegistratorProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideTele2DatabaseProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 48:
          // Authorized identity API over case 49, used by the email onboarding repository.
          return (T) NetworkModule_ProvideIdentityAuthorizedFactory.provideIdentityAuthorized(singletonCImpl.provideUIdentityRetrofitAuthorizedProvider.get());

          case 49:
          // The authorized identity Retrofit uses the renewing client, unlike case 2.
          return (T) NetworkModule_ProvideUIdentityRetrofitAuthorizedFactory.provideUIdentityRetrofitAuthorized(singletonCImpl.provideOkHttpClientWithRenewProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorForRemoteProvider.get());

          case 50:
          // Offer factory from the formatter, translations fetcher, user service, storage and
          // context.
          return (T) AppModule_Go3OfferFactoryFactory.go3OfferFactory(singletonCImpl.priceFormatterProvider.get(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityContextProvider.get());

          case 51:
          // Bucket name formatter from the context and the price formatter.
          return (T) AppModule_BucketNameFormatterFactory.bucketNameFormatter(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get());

          case 52:
          // Bucket balance presenter with no inputs, shared by every BucketBalanceView.
          return (T) PresentersModule_ProvideBucketBalancePresenterFactory.provideBucketBalancePresenter();

          case 53:
          // Chatbot use case from the cached help repository, a devices repository built once for
          // this singleton, the mapper and the user service.
          return (T) AppModule_ProvideFetchChatbotDataUseCaseFactory.provideFetchChatbotDataUseCase(singletonCImpl.helpRepositoryProvider.get(), singletonCImpl.devicesRepository(), singletonCImpl.chatbotDataMapperProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 54:
          // Help repository over the brand-tier API and a cache wrapper, without the sync
          // controller.
          return (T) new HelpRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get(), singletonCImpl.tele2Cache());

          case 55:
          // Chatbot mapper from the user service and storage.
          return (T) AppModule_ChatbotDataMapperFactory.chatbotDataMapper(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAppStorageProvider.get());

          case 56:
          // Insurance mapper from the context, formatter and user service.
          return (T) AppModule_InsuranceMapperFactory.insuranceMapper(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 57:
          // Push message service from the application Context, used by ServiceCImpl.
          return (T) AppModule_ProvidePushMessageServiceFactory.providePushMessageService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 57 fails with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
  // Component for Android services. It reads only root singletons.
  private static final class ServiceCImpl extends TsaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    /**
     * Sets the cached push message service from root case 57.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectPushMessageService(instance, singletonCImpl.providePushMessageServiceProvider.get());
      return instance;
    }
  }

  // Builder from SingletonCImpl.serviceComponentBuilder(). The Service instance is required.
  private static final class ServiceCBuilder implements TsaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component created per fragment. Most fragment presenters and use cases here are private
  // factory methods that build new objects for each injection. The customer selection presenter
  // and the logout service come from the activity component and are rebuilt per call as well.
  private static final class FragmentCImpl extends TsaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * New per call over the cached brand-tier API. The four add-service presenters each get their
     * own.
     */
    private AttachServicesRepository attachServicesRepository() {
      return new AttachServicesRepository(singletonCImpl.provideAuthorizedBrandTierApiProvider.get());
    }

    /**
     * Takes the scheduler first, then a new attach repository, the token handler, a new OAuth
     * repository, the data sync loader, error handler, user service and widget updater.
     */
    private AddServicesChallengePresenter addServicesChallengePresenter() {
      return new AddServicesChallengePresenter(singletonCImpl.provideSchedulerProvider.get(), attachServicesRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.widgetUpdaterProvider.get());
    }

    /**
     * The only presenter here that receives the cached Gson.
     */
    private AddServicesExternalPresenter addServicesExternalPresenter() {
      return new AddServicesExternalPresenter(attachServicesRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.providesGsonProvider.get(), singletonCImpl.widgetUpdaterProvider.get());
    }

    /**
     * The MSISDN step takes no token handler or OAuth repository, only the scheduler, attach
     * repository, error handler and translations fetcher.
     */
    private EnterMSISDNPresenter enterMSISDNPresenter() {
      return new EnterMSISDNPresenter(singletonCImpl.provideSchedulerProvider.get(), attachServicesRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.translationsFetcherProvider.get());
    }

    /**
     * Same argument list and order as addServicesChallengePresenter().
     */
    private AddServicesPUKPresenter addServicesPUKPresenter() {
      return new AddServicesPUKPresenter(singletonCImpl.provideSchedulerProvider.get(), attachServicesRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.widgetUpdaterProvider.get());
    }

    /**
     * Email onboarding repository over the authorized identity API from case 48, storage and a
     * cache wrapper. enterChallengePresenter() and enterEmailPresenter() each build their own.
     */
    private EmailOnboardingRepository emailOnboardingRepository() {
      return new EmailOnboardingRepository(singletonCImpl.provideIdentityAuthorizedProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.tele2Cache());
    }

    /**
     * Scheduler, a new onboarding repository and the error handler.
     */
    private EnterChallengePresenter enterChallengePresenter() {
      return new EnterChallengePresenter(singletonCImpl.provideSchedulerProvider.get(), emailOnboardingRepository(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    /**
     * Same inputs as the challenge presenter plus the user service.
     */
    private EnterEmailPresenter enterEmailPresenter() {
      return new EnterEmailPresenter(singletonCImpl.provideSchedulerProvider.get(), emailOnboardingRepository(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
    }

    /**
     * The cancellation and win-back presenters take the same five arguments in the same order.
     */
    private Go3SubscriptionCancellationPresenter go3SubscriptionCancellationPresenter() {
      return new Go3SubscriptionCancellationPresenter(singletonCImpl.go3OfferFactoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Ten collaborators, including a new OAuth repository.
     */
    private Go3SubscriptionPresenter go3SubscriptionPresenter() {
      return new Go3SubscriptionPresenter(singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Same shape as go3SubscriptionCancellationPresenter().
     */
    private Go3WinBackPresenter go3WinBackPresenter() {
      return new Go3WinBackPresenter(singletonCImpl.go3OfferFactoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.go3RepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Seven collaborators, including a new insurance repository.
     */
    private InsuranceActivePresenter insuranceActivePresenter() {
      return new InsuranceActivePresenter(singletonCImpl.insuranceRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.priceFormatterProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideActivityContextProvider.get());
    }

    /**
     * Display use case from a repository, the user service, context and formatter.
     */
    private InternetSecurityDisplayUseCase internetSecurityDisplayUseCase() {
      return new InternetSecurityDisplayUseCase(singletonCImpl.internetSecurityRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.priceFormatterProvider.get());
    }

    /**
     * The order and cancel use cases each hold their own repository.
     */
    private InternetSecurityOrderUseCase internetSecurityOrderUseCase() {
      return new InternetSecurityOrderUseCase(singletonCImpl.internetSecurityRepository());
    }

    private InternetSecurityCancelUseCase internetSecurityCancelUseCase() {
      return new InternetSecurityCancelUseCase(singletonCImpl.internetSecurityRepository());
    }

    /**
     * Nine arguments: the three new use cases, followed by six root singletons.
     */
    private InternetSecurityPresenter internetSecurityPresenter() {
      return new InternetSecurityPresenter(internetSecurityDisplayUseCase(), internetSecurityOrderUseCase(), internetSecurityCancelUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Accounts presenter from five cached services. AccountsFragment also receives three of them
     * directly.
     */
    private AccountsScreenPresenter accountsScreenPresenter() {
      return new AccountsScreenPresenter(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * More-screen presenter with a new OAuth repository.
     */
    private MoreScreenPresenter moreScreenPresenter() {
      return new MoreScreenPresenter(singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get());
    }

    /**
     * Password onboarding presenter with a new OAuth repository and the cached users repository.
     */
    private PasswordOnboardingPresenter passwordOnboardingPresenter() {
      return new PasswordOnboardingPresenter(singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAppStorageProvider.get());
    }

    /**
     * Review repository over the proxy API, new per call.
     */
    private ReviewRepository reviewRepository() {
      return new ReviewRepository(singletonCImpl.privideBackendProxyApiProvider.get());
    }

    /**
     * Review feedback presenter with a fresh review repository.
     */
    private ReviewFeedbackPresenter reviewFeedbackPresenter() {
      return new ReviewFeedbackPresenter(singletonCImpl.provideSchedulerProvider.get(), reviewRepository(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.networkErrorHandlerProvider.get());
    }

    /**
     * Warm billing use case over a new credit repository.
     */
    private WarmBillingUseCase warmBillingUseCase() {
      return new WarmBillingUseCase(singletonCImpl.creditRepository(), singletonCImpl.translationsFetcherProvider.get(), singletonCImpl.priceFormatterProvider.get());
    }

    /**
     * Warm billing presenter wrapping a new use case.
     */
    private WarmBillingPresenter warmBillingPresenter() {
      return new WarmBillingPresenter(warmBillingUseCase(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Fragments reuse the activity's view model factory, so view models requested from a fragment
     * go through the same key map and a fresh ViewModelCBuilder from the activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call, with this fragment component as the parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public fragment inject method with a body forwards to a private method ending in 2,
     * while those with empty bodies set nothing.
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

    /**
     * Empty: this component sets no members on EmailAlreadyUsedFragment.
     */
    @Override
    public void injectEmailAlreadyUsedFragment(EmailAlreadyUsedFragment emailAlreadyUsedFragment) {
    }

    /**
     * The fragments from here through ServicesFragment also have empty bodies and receive no
     * members from this component.
     */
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
     * Sets only the cached spawner.
     */
    private AddCustomerFragment injectAddCustomerFragment2(AddCustomerFragment instance) {
      AddCustomerFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * The presenter comes from the activity component's unscoped method, so this fragment and
     * CustomerSelectionActivity hold different presenter objects.
     */
    private CustomerSelectionFragment injectCustomerSelectionFragment2(
        CustomerSelectionFragment instance) {
      CustomerSelectionFragment_MembersInjector.injectPresenter(instance, activityCImpl.customerSelectionPresenter());
      return instance;
    }

    /**
     * A new VerificationCodeRetriever is made directly for each challenge fragment.
     */
    private AddServicesChallengeFragment injectAddServicesChallengeFragment2(
        AddServicesChallengeFragment instance) {
      AddServicesChallengeFragment_MembersInjector.injectPresenter(instance, addServicesChallengePresenter());
      AddServicesChallengeFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      AddServicesChallengeFragment_MembersInjector.injectVerificationCodeRetriever(instance, new VerificationCodeRetriever());
      return instance;
    }

    /**
     * Sets only a new external add-services presenter.
     */
    private AddServicesExternalFragment injectAddServicesExternalFragment2(
        AddServicesExternalFragment instance) {
      AddServicesExternalFragment_MembersInjector.injectPresenter(instance, addServicesExternalPresenter());
      return instance;
    }

    /**
     * A new MSISDN presenter and the cached storage.
     */
    private EnterMSISDNFragment injectEnterMSISDNFragment2(EnterMSISDNFragment instance) {
      EnterMSISDNFragment_MembersInjector.injectPresenter(instance, enterMSISDNPresenter());
      EnterMSISDNFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * A new PUK presenter and the cached storage.
     */
    private AddServicesPUKFragment injectAddServicesPUKFragment2(AddServicesPUKFragment instance) {
      AddServicesPUKFragment_MembersInjector.injectPresenter(instance, addServicesPUKPresenter());
      AddServicesPUKFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * Takes the activity component's logout service, built new for this fragment.
     */
    private EnterChallengeFragment injectEnterChallengeFragment2(EnterChallengeFragment instance) {
      EnterChallengeFragment_MembersInjector.injectPresenter(instance, enterChallengePresenter());
      EnterChallengeFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      EnterChallengeFragment_MembersInjector.injectLogoutService(instance, activityCImpl.logoutService());
      return instance;
    }

    /**
     * A new email presenter and the cached storage.
     */
    private EnterEmailFragment injectEnterEmailFragment2(EnterEmailFragment instance) {
      EnterEmailFragment_MembersInjector.injectPresenter(instance, enterEmailPresenter());
      EnterEmailFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * Sets only the cached spawner.
     */
    private EmptyMainFragment injectEmptyMainFragment2(EmptyMainFragment instance) {
      EmptyMainFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * A new cancellation presenter and the cached offer factory.
     */
    private Go3SubscriptionCancellationScreen injectGo3SubscriptionCancellationScreen2(
        Go3SubscriptionCancellationScreen instance) {
      Go3SubscriptionCancellationScreen_MembersInjector.injectPresenter(instance, go3SubscriptionCancellationPresenter());
      Go3SubscriptionCancellationScreen_MembersInjector.injectGo3OfferFactory(instance, singletonCImpl.go3OfferFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the cached spawner.
     */
    private Go3OffersFragment injectGo3OffersFragment2(Go3OffersFragment instance) {
      Go3OffersFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * The cached offer factory and spawner.
     */
    private Go3OfferPreviewFragment injectGo3OfferPreviewFragment2(
        Go3OfferPreviewFragment instance) {
      Go3OfferPreviewFragment_MembersInjector.injectGo3OfferFactory(instance, singletonCImpl.go3OfferFactoryProvider.get());
      Go3OfferPreviewFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * A new subscription presenter and the cached spawner.
     */
    private Go3SubscriptionScreen injectGo3SubscriptionScreen2(Go3SubscriptionScreen instance) {
      Go3SubscriptionScreen_MembersInjector.injectPresenter(instance, go3SubscriptionPresenter());
      Go3SubscriptionScreen_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * A new win-back presenter, the offer factory and the spawner.
     */
    private Go3WinBackScreen injectGo3WinBackScreen2(Go3WinBackScreen instance) {
      Go3WinBackScreen_MembersInjector.injectPresenter(instance, go3WinBackPresenter());
      Go3WinBackScreen_MembersInjector.injectGo3OfferFactory(instance, singletonCImpl.go3OfferFactoryProvider.get());
      Go3WinBackScreen_MembersInjector.injectActivitySpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Sets only a new insurance presenter.
     */
    private InsuranceActiveFragment injectInsuranceActiveFragment2(
        InsuranceActiveFragment instance) {
      InsuranceActiveFragment_MembersInjector.injectPresenter(instance, insuranceActivePresenter());
      return instance;
    }

    /**
     * Sets only the cached spawner.
     */
    private InsuranceOffersV2Fragment injectInsuranceOffersV2Fragment2(
        InsuranceOffersV2Fragment instance) {
      InsuranceOffersV2Fragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * A new presenter, then storage, spawner and translations fetcher.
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
     * The scheduler, load indicator and sync controller are set both here and inside the
     * presenter, as the same root objects.
     */
    private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
      AccountsFragment_MembersInjector.injectSchedulerProvider(instance, singletonCImpl.provideSchedulerProvider.get());
      AccountsFragment_MembersInjector.injectDataSyncLoadIndicator(instance, singletonCImpl.provideDataSyncLoadIndicatorProvider.get());
      AccountsFragment_MembersInjector.injectSyncObservableController(instance, singletonCImpl.syncObservableControllerProvider.get());
      AccountsFragment_MembersInjector.injectPresenter(instance, accountsScreenPresenter());
      return instance;
    }

    /**
     * Four members. The presenter is new, and the others are cached.
     */
    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      MoreFragment_MembersInjector.injectPresenter(instance, moreScreenPresenter());
      MoreFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      MoreFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      MoreFragment_MembersInjector.injectAppStorage(instance, singletonCImpl.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * The three offer detail fragments each receive the spawner and the error handler.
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

    /**
     * Sets only the cached spawner.
     */
    private OffersFragment injectOffersFragment2(OffersFragment instance) {
      OffersFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Sets only a new password onboarding presenter.
     */
    private PasswordOnboardingFragment injectPasswordOnboardingFragment2(
        PasswordOnboardingFragment instance) {
      PasswordOnboardingFragment_MembersInjector.injectPresenter(instance, passwordOnboardingPresenter());
      return instance;
    }

    /**
     * Sets only the cached spawner.
     */
    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Sets only the cached spawner.
     */
    private AdministratorsFragment injectAdministratorsFragment2(AdministratorsFragment instance) {
      AdministratorsFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }

    /**
     * Sets only the theme resolver.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * Sets only a new feedback presenter.
     */
    private ReviewFeedbackFragment injectReviewFeedbackFragment2(ReviewFeedbackFragment instance) {
      ReviewFeedbackFragment_MembersInjector.injectPresenter(instance, reviewFeedbackPresenter());
      return instance;
    }

    /**
     * Sets only the theme resolver.
     */
    private ReviewInitialFragment injectReviewInitialFragment2(ReviewInitialFragment instance) {
      ReviewInitialFragment_MembersInjector.injectAppThemeResolver(instance, singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * A new warm billing presenter and the cached spawner.
     */
    private WarmBillingFragment injectWarmBillingFragment2(WarmBillingFragment instance) {
      WarmBillingFragment_MembersInjector.injectPresenter(instance, warmBillingPresenter());
      WarmBillingFragment_MembersInjector.injectActivityScreenSpawner(instance, singletonCImpl.provideActivityScreenSpawnerProvider.get());
      return instance;
    }
  }

  // Builder from ActivityCImpl.fragmentComponentBuilder(). Only the Fragment comes from the
  // caller.
  private static final class FragmentCBuilder implements TsaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment is rejected with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder from the retained component. The Activity is required.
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
      // A null Activity is rejected with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TsaApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Component created per activity. Two presenters, MainActivityPresenter and
  // OverviewScreenPresenter, are cached here through DoubleCheck so the activity and its views
  // share them, while every other presenter or service defined here is new per call. It also
  // supplies view model factories and child builders.
  private static final class ActivityCImpl extends TsaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Cached per activity component. The overview presenter (case 1) holds this same instance.
     */
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    private Provider<OverviewScreenPresenter> overviewScreenPresenterProvider;

    /**
     * The singleton and retained components are stored; the builders of the view model, fragment
     * and view components need both. The activity passed in is not kept.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // activityCImpl is already set when this runs, because field initializers execute before the
      // constructor body. Case 1 reaches mainActivityPresenterProvider through it.
      this.mainActivityPresenterProvider = DoubleCheck.provider(new SwitchingProvider<MainActivityPresenter>(singletonCImpl, activityCImpl, 0));
      this.overviewScreenPresenterProvider = DoubleCheck.provider(new SwitchingProvider<OverviewScreenPresenter>(singletonCImpl, activityCImpl, 1));
    }

    /**
     * New per call from the application Context and storage. Both the main and the empty-account
     * presenters ask for one.
     */
    private NotificationsPermissionsUseCase notificationsPermissionsUseCase() {
      return new NotificationsPermissionsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppStorageProvider.get());
    }

    /**
     * Ten collaborators. The account UI mapper comes from a static factory call, and the OAuth
     * repository is new.
     */
    private CustomerSelectionPresenter customerSelectionPresenter() {
      return new CustomerSelectionPresenter(singletonCImpl.provideActivityContextProvider.get(), singletonCImpl.usersRepositoryProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), AppModule_AccountUIInfoMapperFactory.accountUIInfoMapper());
    }

    /**
     * Same graph as ViewModelCImpl.logoutService(), used by EmptyAccountActivity, MainActivity and
     * EnterChallengeFragment. Each caller gets a separate instance.
     */
    private LogoutService logoutService() {
      return new LogoutService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.updateService(), singletonCImpl.provideRemoteNotificationRegistratorProvider.get(), singletonCImpl.widgetUpdaterProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), singletonCImpl.provideTele2DatabaseProvider.get(), singletonCImpl.tele2Cache(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.dataSyncLoaderProvider.get());
    }

    /**
     * New per call, with its own permissions use case.
     */
    private EmptyAccountPresenter emptyAccountPresenter() {
      return new EmptyAccountPresenter(singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.provideUserServiceProvider.get(), notificationsPermissionsUseCase());
    }

    /**
     * Returns the cached instance, so repeated injections under this activity component get one
     * presenter.
     */
    private MainActivityPresenter mainActivityPresenter() {
      return mainActivityPresenterProvider.get();
    }

    /**
     * Returns the cached overview presenter, the same one OverviewScreen views receive.
     */
    private OverviewScreenPresenter overviewScreenPresenter() {
      return overviewScreenPresenterProvider.get();
    }

    /**
     * Not cached, so MainActivity and each TopupHistoryScreen get separate presenters.
     */
    private TopupHistoryScreenPresenter topupHistoryScreenPresenter() {
      return new TopupHistoryScreenPresenter(singletonCImpl.backPressedWatcherProvider.get(), singletonCImpl.refillRepository(), singletonCImpl.prepaidPlanRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.networkErrorHandlerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.syncObservableControllerProvider.get());
    }

    /**
     * Builds the view model factory from the class-key map and a new ViewModelCBuilder. Each call
     * makes a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps class names to the Boolean that each view model's KeyModule provides. These strings
     * come from ActivityCImpl.LazyClassKeyProvider and must match the ones getHiltViewModelMap
     * uses for the same classes.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(20)
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_management_administrators_AdministratorsViewModel, AdministratorsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_help_contact_phone_ContactPhoneViewModel, ContactPhoneViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_email_Go3EmailEditViewModel, Go3EmailEditViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_offers_Go3OffersViewModel, Go3OffersViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_go3_main_v2_offers_theme_edit_Go3ThemeEditViewModel, Go3ThemeEditViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_help_HelpViewModel, HelpViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_InsuranceMainViewModel, InsuranceMainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_offers_InsuranceOffersV2ViewModel, InsuranceOffersV2ViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_confirmation_presentation_InsuranceOrderConfirmationViewModel, InsuranceOrderConfirmationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_insurances_order_overview_presentation_InsuranceOrderOverviewViewModel, InsuranceOrderOverviewViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecurityDomainsViewModel, InternetSecurityDomainsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_overview_InternetSecurityOverviewViewModel, InternetSecurityOverviewViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecurityRulesViewModel, InternetSecurityRulesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_internet_security_InternetSecuritySettingsViewModel, InternetSecuritySettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_management_accounts_MyAccountsViewModel, MyAccountsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_details_confirmation_OfferDetailsConfirmationViewModel, OfferDetailsConfirmationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_details_OfferDetailsViewModel, OfferDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_offers_v2_grid_OffersViewModel, OffersViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_services_v2_ServicesViewModel, ServicesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.lt_lanvifen_tsa_features_profile_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    /**
     * A new builder per call, carrying the retained component this activity was built from.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new fragment builder per call, with this activity component as the parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new view builder per call, with this activity component as the parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Entry points for activity injection, each forwarding to a private method ending in 2.
     */
    @Override
    public void injectCustomerSelectionActivity(CustomerSelectionActivity customerSelectionActivity) {
      injectCustomerSelectionActivity2(customerSelectionActivity);
    }

    @Override
    public void injectEmptyAccountActivity(EmptyAccountActivity emptyAccountActivity) {
      injectEmptyAccountActivity2(emptyAccountActivity);
    }

    @Override
    public void injectUpdateActivity(UpdateActivity updateActivity) {
      injectUpdateActivity2(updateActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectReviewActivity(ReviewActivity reviewActivity) {
      injectReviewActivity2(reviewActivity);
    }

    @Override
    public void injectScopedActivity(ScopedActivity scopedActivity) {
      injectScopedActivity2(scopedActivity);
    }

    /**
     * These five ScopedActivity members are set in this same order at the start of four injectors
     * below, before each activity's own members.
     */
    private ScopedActivity injectScopedActivity2(ScopedActivity instance) {
      ScopedActivity_MembersInjector.injectWindowOwner(instance,
          singletonCImpl.provideWindowOwnerPresenterProvider.get());
      ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance,
          singletonCImpl.provideActivityScreenSpawnerProvider.get());
      // updateService() builds a new service here for each activity.
      ScopedActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateService());
      ScopedActivity_MembersInjector.injectUserService(instance,
          singletonCImpl.provideUserServiceProvider.get());
      ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance,
          singletonCImpl.provideAppLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * Base members first, then a presenter separate from the one CustomerSelectionFragment
     * receives.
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
     * The logout service, presenter and widget updater follow the base members.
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
      EmptyAccountActivity_MembersInjector.injectLogoutService(instance, logoutService());
      EmptyAccountActivity_MembersInjector.injectPresenter(instance, emptyAccountPresenter());
      EmptyAccountActivity_MembersInjector.injectWidgetUpdater(instance,
          singletonCImpl.widgetUpdaterProvider.get());
      return instance;
    }

    /**
     * Sets only the theme resolver, with none of the ScopedActivity members.
     */
    private UpdateActivity injectUpdateActivity2(UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectAppThemeResolver(instance,
          singletonCImpl.appThemeResolverProvider.get());
      return instance;
    }

    /**
     * Five base members and ten of the activity's own. The presenter and overview presenter come
     * from this component's cache, while the top-up presenter and logout service are new for each
     * injection.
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
      // The cached MainActivityPresenter. The overview presenter set below holds this same object.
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
      // A new OAuth repository, separate from the one inside the presenter.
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
     * Base members first, then five members of the onboarding activity's own.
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
      // The login presenter is the root singleton that every LoginView also receives.
      OnboardingActivity_MembersInjector.injectLoginViewPresenter(instance,
          singletonCImpl.provideLoginViewPresenterProvider.get());
      OnboardingActivity_MembersInjector.injectAccountTokenHandler(instance,
          singletonCImpl.provideAccountTokenHandlerProvider.get());
      OnboardingActivity_MembersInjector.injectAppStorage(instance,
          singletonCImpl.provideAppStorageProvider.get());
      // The window owner is set a second time through this class's own injector. Both calls pass
      // the same root singleton.
      OnboardingActivity_MembersInjector.injectWindowOwner(instance,
          singletonCImpl.provideWindowOwnerPresenterProvider.get());
      OnboardingActivity_MembersInjector.injectWidgetUpdater(instance,
          singletonCImpl.widgetUpdaterProvider.get());
      return instance;
    }

    /**
     * Sets only the presenter, which comes from a static factory call.
     */
    private ReviewActivity injectReviewActivity2(ReviewActivity instance) {
      ReviewActivity_MembersInjector.injectReviewActivityPresenter(instance,
          singletonCImpl.reviewActivityPresenter());
      return instance;
    }

    /**
     * Empty body: nothing is injected into WrappedActivity here.
     */
    @Override
    public void injectWrappedActivity(WrappedActivity wrappedActivity) {
    }

    /**
     * Builds the activity-scoped presenters; each field wraps it in DoubleCheck, so an activity
     * and its screens share one MainActivityPresenter and one OverviewScreenPresenter.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Dispatches on id. The DoubleCheck wrappers in the constructor cache whatever this
        // returns.
        switch (id) {
          case 0:
          // Eleven arguments. AccountResolver is constructed directly over the cached users
          // repository, and the permissions use case comes from this activity component.
          return (T) new MainActivityPresenter(singletonCImpl.syncObservableControllerProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideAccountTokenHandlerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.dataSyncLoaderProvider.get(), singletonCImpl.repairRepository(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.oAuthAuthenticationRepository(), new AccountResolver(singletonCImpl.usersRepositoryProvider.get()), activityCImpl.notificationsPermissionsUseCase());

          case 1:
          // Calls mainActivityPresenterProvider.get(). If the overview presenter is requested
          // first, this builds and caches the main presenter too, and MainActivity later receives
          // that same object.
          return (T) new OverviewScreenPresenter(singletonCImpl.provideAppStorageProvider.get(), activityCImpl.mainActivityPresenterProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideDataSyncLoadIndicatorProvider.get(), singletonCImpl.creditRepository(), singletonCImpl.bucketBalancesRepositoryProvider.get(), singletonCImpl.provideGlobalMessagesHandlerProvider.get(), singletonCImpl.provideActivityScreenSpawnerProvider.get(), singletonCImpl.syncObservableControllerProvider.get());

          // Any id other than 0 or 1 fails with an AssertionError carrying it.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Second copy of the twenty class names, read by getViewModelKeys. Its declaration order
     * differs from the view model component's copy and has no effect, since lookups go by value.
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
