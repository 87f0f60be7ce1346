/*
 * Builds the app-wide object graph for Dagger. Each @Provides function constructs one service,
 * storage, mapper or use case from arguments that Dagger resolves from other bindings, and many of
 * those bindings are in this module. Most bindings are @Singleton, so one instance is made on
 * first request and then reused for the component's life. UpdateService, AccountUIInfoMapper and
 * WebViewScreenPresenter are unscoped and built anew for each injection. Gson feeds AppStorage,
 * which feeds UserService, and these singletons are passed on to many later providers.
 * InsuranceMapper, GlobalMessageMapper, Go3OfferFactory and DataBucketNameFormatter get the
 * Restring-wrapped context named APP_TRANSLATIONS_CONTEXT; every other Context parameter here is
 * the plain application context.
 */
package lt.lanvifen.tsa.common.di.module

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import dev.b3nedikt.restring.Restring

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import javax.inject.Named
import javax.inject.Singleton

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.data_models.user.AccountUIInfoMapper
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.presenters.WindowOwner
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.BackPressedWatcher
import lt.lanvifen.tsa.common.services.SolviliaInvocationInitializer
import lt.lanvifen.tsa.common.services.UpdateService
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.auth.CookieManagerWrapper
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.notifications.PushMessageService
import lt.lanvifen.tsa.common.services.notifications.PushServicePrefs
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator
import lt.lanvifen.tsa.common.services.sync.repositories.DevicesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.GlobalMessagesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.HelpRepository
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.SettingsRepository
import lt.lanvifen.tsa.common.services.sync.repositories.TranslationsRepository
import lt.lanvifen.tsa.common.services.translations.ApiTranslations
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.storage.TokenStorage
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver
import lt.lanvifen.tsa.common.utils.AppThemeResolver
import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.IO
import lt.lanvifen.tsa.common.utils.schedulers.Main
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelperDefault
import lt.lanvifen.tsa.features.global_messages.data.mapper.GlobalMessageMapper
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCase
import lt.lanvifen.tsa.features.global_messages.domain.use_case.FetchGlobalMessagesUseCaseImpl
import lt.lanvifen.tsa.features.global_messages.util.GlobalMessagesHandler
import lt.lanvifen.tsa.features.help.data.mapper.ChatbotDataMapper
import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCase
import lt.lanvifen.tsa.features.help.domain.use_case.FetchChatbotDataUseCaseImpl
import lt.lanvifen.tsa.features.insurances.order.overview.util.InsuranceMapper
import lt.lanvifen.tsa.features.invoices.WebViewScreenPresenter
import lt.lanvifen.tsa.widget.WidgetUpdater

import net.openid.appauth.AuthorizationService

@Module
object AppModule {

    const val APP_TRANSLATIONS_CONTEXT = "app_translations_context"

    @Provides
    @Singleton
    @Named(APP_TRANSLATIONS_CONTEXT)
    fun provideActivityContext(
        @ApplicationContext context: Context
    ): Context {
        // Restring.wrapContext returns a context whose string lookups go through Restring, so
        // strings replaced at runtime reach the consumers. As the binding is @Singleton, one
        // wrapper is made from the application context and shared by all consumers.
        return Restring.wrapContext(context)
    }

    @Provides
    @Singleton
    fun providesGson(): Gson {
        // One Gson with default settings. AppStorage here and Tele2Cache in DatabaseModule both
        // receive this same instance, so any adapters configured on it would affect both.
        return Gson()
    }

    @Provides
    @Singleton
    fun provideAppStorage(
        @ApplicationContext appContext: Context,
        gson: Gson
    ): AppStorage {
        // Singleton, so UserService, GlobalMessagesHandler, UpdateService, the mappers and the
        // presenters all work through one AppStorage instance.
        return AppStorage(
            appContext,
            gson
        )
    }

    @Provides
    @Singleton
    fun provideTokenStorage(
        @ApplicationContext appContext: Context
    ): TokenStorage {
        return TokenStorage(appContext)
    }

    @Provides
    @Singleton
    fun provideAccountTokenHandler(
        oAuthAuthenticationRepository: OAuthAuthenticationRepository,
        tokenStorage: TokenStorage
    ): AccountTokenHandler {
        // TokenStorage is the singleton provided just above, so the handler shares it with every
        // other injection of TokenStorage.
        return AccountTokenHandler(
            oAuthAuthenticationRepository,
            tokenStorage
        )
    }

    @Provides
    @Singleton
    fun provideWindowOwnerPresenter(): WindowOwner {
        return WindowOwner()
    }

    @Provides
    @Singleton
    fun providePushServiceTokenPrefs(
        @ApplicationContext context: Context
    ): PushServicePrefs {
        return PushServicePrefs(context)
    }

    @Provides
    @Singleton
    fun providePushMessageService(
        @ApplicationContext context: Context
    ): PushMessageService {
        return PushMessageService(context)
    }

    @Provides
    @Singleton
    fun provideRemoteNotificationRegistrator(
        @ApplicationContext context: Context,
        pushNotificationRepository: PushNotificationRepository,
        schedulerProvider: SchedulerProvider,
        pushServiceTokenPrefs: PushServicePrefs,
        networkErrorHandler: NetworkErrorHandler
    ): RemoteNotificationRegistrator {
        // The same PushServicePrefs and NetworkErrorHandler singletons given to other consumers
        // are passed in, along with the shared SchedulerProvider.
        return RemoteNotificationRegistrator(
            context,
            pushNotificationRepository,
            schedulerProvider,
            pushServiceTokenPrefs,
            networkErrorHandler
        )
    }

    @Singleton
    @Provides
    fun provideSchedulerProvider(
        @IO ioScheduler: Scheduler,
        @Main uiScheduler: Scheduler
    ): SchedulerProvider {
        // A new single-thread executor is created whenever this provider runs. Because the binding
        // is @Singleton, that happens once, so all work scheduled on rxExecutor runs one task at a
        // time, in submission order, on that one thread.
        val executors = Executors.newSingleThreadExecutor()
        val rxExecutor = Schedulers.from(executors)
        // The qualified IO and main schedulers come from other bindings; they are passed
        // positionally ahead of the serial executor scheduler.
        return SchedulerProvider(ioScheduler, uiScheduler, rxExecutor)
    }

    @Provides
    @Singleton
    fun networkErrorHandler(
        @ApplicationContext context: Context
    ): NetworkErrorHandler {
        return NetworkErrorHandler(context)
    }

    @Provides
    @Singleton
    fun provideGlobalMessagesHandler(
        fetchGlobalMessagesUseCase: FetchGlobalMessagesUseCase,
        appStorage: AppStorage,
        userService: UserService
    ): GlobalMessagesHandler {
        return GlobalMessagesHandler(
            fetchGlobalMessagesUseCase,
            appStorage,
            userService
        )
    }

    @Provides
    @Singleton
    fun provideAuthorizationService(
        @ApplicationContext context: Context
    ) : AuthorizationService {
        return AuthorizationService(context)
    }

    @Provides
    @Singleton
    fun networkHandler(
        networkErrorHandler: NetworkErrorHandler
    ): NetworkHandler {
        // Built on the same NetworkErrorHandler singleton that is handed to the repositories'
        // consumers elsewhere in this module.
        return NetworkHandler(networkErrorHandler)
    }

    @Provides
    @Singleton
    fun cookieManagerWrapper(): CookieManagerWrapper {
        return CookieManagerWrapper()
    }

    @Provides
    @Singleton
    fun provideUserService(
        appStorage: AppStorage
    ): UserService {
        // Both UserService and AppStorage are singletons, so UserService works on the same
        // AppStorage instance as every other consumer.
        return UserService(appStorage)
    }

    @Provides
    @Singleton
    fun appThemeResolver(
        @ApplicationContext context: Context
    ): AppThemeResolver {
        return AppThemeResolver(context)
    }

    @Provides
    @Singleton
    fun widgetUpdater(
        @ApplicationContext context: Context
    ): WidgetUpdater {
        return WidgetUpdater(context)
    }

    /**
     * Unscoped, so each injection point gets a new UpdateService.
     */
    @Provides
    fun provideUpdateService(
        settingsRepository: SettingsRepository,
        schedulerProvider: SchedulerProvider,
        networkErrorHandler: NetworkErrorHandler,
        appStorage: AppStorage,
        userService: UserService,
        apiTranslationsFetcher: ApiTranslationsFetcher,
        @ApplicationContext context: Context
    ): UpdateService {
        // The positional arguments put apiTranslationsFetcher before userService, unlike the
        // parameter list. Keep the call in the constructor's order when editing it.
        return UpdateService(
            settingsRepository,
            schedulerProvider,
            networkErrorHandler,
            appStorage,
            apiTranslationsFetcher,
            userService,
            context
        )
    }

    /**
     * Holds one UpdateService, one DataSyncLoader and one SolviliaInvocationInitializer for the
     * whole process.
     */
    @Singleton
    @Provides
    fun provideAppLifecycleObserver(
        updateService: UpdateService,
        dataSyncLoader: DataSyncLoader,
        solviliaInvocationInitializer: SolviliaInvocationInitializer
    ): AppLifecycleObserver {
        return AppLifecycleObserver(updateService, dataSyncLoader, solviliaInvocationInitializer)
    }

    @Provides
    @Singleton
    fun priceFormatter(): PriceFormatter {
        return PriceFormatter()
    }

    @Provides
    @Singleton
    fun insuranceMapper(
        @Named(APP_TRANSLATIONS_CONTEXT) appContext: Context,
        priceFormatter: PriceFormatter,
        userService: UserService
    ): InsuranceMapper {
        // The arguments are passed as context, userService, priceFormatter, which differs from the
        // parameter order; the constructor expects this order.
        return InsuranceMapper(appContext, userService, priceFormatter)
    }

    @Provides
    @Singleton
    fun globalMessageMapper(
        @Named(APP_TRANSLATIONS_CONTEXT) appContext: Context
    ): GlobalMessageMapper {
        return GlobalMessageMapper(appContext)
    }

    @Provides
    @Singleton
    fun chatbotDataMapper(
        userService: UserService,
        appStorage: AppStorage
    ): ChatbotDataMapper {
        return ChatbotDataMapper(userService, appStorage)
    }

    @Provides
    fun accountUIInfoMapper(): AccountUIInfoMapper {
        return AccountUIInfoMapper()
    }

    @Provides
    @Singleton
    fun provideFetchGlobalMessagesUseCase(
        globalMessagesRepository: GlobalMessagesRepository,
        globalMessageMapper: GlobalMessageMapper
    ): FetchGlobalMessagesUseCase {
        // Binds the use-case interface to its implementation. GlobalMessagesHandler above
        // therefore depends only on FetchGlobalMessagesUseCase, and the mapper it uses carries the
        // translated context.
        return FetchGlobalMessagesUseCaseImpl(globalMessagesRepository, globalMessageMapper)
    }

    @Provides
    @Singleton
    fun provideFetchChatbotDataUseCase(
        helpRepository: HelpRepository,
        devicesRepository: DevicesRepository,
        chatbotDataMapper: ChatbotDataMapper,
        userService: UserService
    ): FetchChatbotDataUseCase {
        // Binds FetchChatbotDataUseCase to its implementation. It gets the singleton
        // ChatbotDataMapper, which itself shares UserService and AppStorage with the rest of the
        // graph.
        return FetchChatbotDataUseCaseImpl(
            helpRepository,
            devicesRepository,
            chatbotDataMapper,
            userService
        )
    }

    @Provides
    @Singleton
    fun go3OfferFactory(
        priceFormatter: PriceFormatter,
        apiTranslationsFetcher: ApiTranslationsFetcher,
        userService: UserService,
        appStorage: AppStorage,
        @Named(APP_TRANSLATIONS_CONTEXT) context: Context
    ): Go3OfferFactory {
        // Receives the translated context plus the same ApiTranslationsFetcher and PriceFormatter
        // singletons used elsewhere, so its text and prices follow the shared translation and
        // formatting state.
        return Go3OfferFactory(
            priceFormatter,
            apiTranslationsFetcher,
            userService,
            appStorage,
            context
        )
    }

    @Provides
    @Singleton
    fun bucketNameFormatter(
        @Named(APP_TRANSLATIONS_CONTEXT) context: Context,
        priceFormatter: PriceFormatter
    ): DataBucketNameFormatter {
        return DataBucketNameFormatter(
            context,
            priceFormatter
        )
    }

    @Provides
    fun viewScreenPresenter(
        watcher: BackPressedWatcher
    ): WebViewScreenPresenter {
        // Unscoped, so every injection creates a new presenter around the injected
        // BackPressedWatcher.
        return WebViewScreenPresenter(watcher)
    }

    @Provides
    @Singleton
    fun provideViewHelper(
        @ApplicationContext context: Context
    ): ViewHelper {
        // Binds the ViewHelper interface to ViewHelperDefault and gives it the application
        // context, never an activity context, so this singleton cannot keep an activity alive.
        return ViewHelperDefault(context.applicationContext)
    }

    @Provides
    @Singleton
    fun provideActivityScreenSpawner(): ActivityScreenSpawner {
        return ActivityScreenSpawner()
    }

    @Provides
    @Singleton
    fun provideDataSyncLoadIndicator(): DataSyncLoadIndicator {
        return DataSyncLoadIndicator()
    }

    @Provides
    @Singleton
    fun apiTranslations(): ApiTranslations {
        return ApiTranslations()
    }

    @Provides
    @Singleton
    fun translationsFetcher(
        translationsRepository: TranslationsRepository,
        schedulerProvider: SchedulerProvider,
        apiTranslations: ApiTranslations
    ): ApiTranslationsFetcher {
        // The fetcher wraps the singleton ApiTranslations. UpdateService and Go3OfferFactory
        // receive this same fetcher, so all of them work against one ApiTranslations instance.
        return ApiTranslationsFetcher(translationsRepository, schedulerProvider, apiTranslations)
    }
}
