/*
 * Supplies screen presenters and the bucket model factory, each built from services that other
 * modules provide. Scope decides sharing. BucketModelFactory, BucketBalancePresenter and
 * LoginViewPresenter are @Singleton, so one instance, and any state it keeps, lasts for the
 * component's life and is shared by every screen that injects it. The phone-contacts, review,
 * restriction-message and statistics presenters are unscoped and created fresh for each injection,
 * so they start without state from earlier screens.
 */
package lt.lanvifen.tsa.common.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.database.Tele2Database
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.BackPressedWatcher
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.StatisticsRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.onboarding.LoginViewPresenter
import lt.lanvifen.tsa.features.overview.BucketBalancePresenter
import lt.lanvifen.tsa.features.overview.BucketModelFactory
import lt.lanvifen.tsa.features.overview.RestrictionMessagePresenter
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreenPresenter
import lt.lanvifen.tsa.features.review.ReviewActivityPresenter
import lt.lanvifen.tsa.features.statistics.StatisticsScreenPresenter
import lt.lanvifen.tsa.features.statistics.StatisticsScreenPresenterImpl

@Module
object PresentersModule {

    @Provides
    @Singleton
    fun provideBucketsBuckBalanceFactory() : BucketModelFactory {
        return BucketModelFactory()
    }

    @Provides
    @Singleton
    fun provideBucketBalancePresenter() : BucketBalancePresenter {
        // Singleton, so the same presenter instance is handed to each screen that asks for it.
        return BucketBalancePresenter()
    }

    @Provides
    fun providePhoneContactsScreenPresenter(
        backPressedWatcher: BackPressedWatcher
    ): PhoneContactsScreenPresenter {
        // Unscoped, so each screen gets its own presenter wrapping the injected
        // BackPressedWatcher.
        return PhoneContactsScreenPresenter(backPressedWatcher)
    }

    /**
     * Singleton login presenter. It gets the Restring-wrapped context by AppModule's qualifier and
     * the whole Tele2Database rather than only a DAO, together with the token handler, push
     * registrator and DataSyncLoader.
     */
    @Provides
    @Singleton
    fun provideLoginViewPresenter(
        appStorage: AppStorage,
        accountTokenHandler: AccountTokenHandler,
        remoteNotificationRegistrator: RemoteNotificationRegistrator,
        @Named(AppModule.APP_TRANSLATIONS_CONTEXT) context: Context,
        oAuthAuthenticationRepository: OAuthAuthenticationRepository,
        schedulerProvider: SchedulerProvider,
        networkErrorHandler: NetworkErrorHandler,
        database: Tele2Database,
        dataSyncLoader: DataSyncLoader,
        userService: UserService
    ): LoginViewPresenter {
        // The arguments are positional, so they must stay in the constructor's order. Several of
        // them share types only through the graph, so a reorder would be caught only when the
        // types differ.
        return LoginViewPresenter(
            appStorage,
            accountTokenHandler,
            remoteNotificationRegistrator,
            context,
            oAuthAuthenticationRepository,
            schedulerProvider,
            networkErrorHandler,
            database,
            dataSyncLoader,
            userService
        )
    }

    @Provides
    fun provideReviewActivityPresenter(
        appStorage: AppStorage
    ): ReviewActivityPresenter {
        return ReviewActivityPresenter(appStorage)
    }

    @Provides
    fun provideRestrictionMessagePresenter(): RestrictionMessagePresenter {
        return RestrictionMessagePresenter()
    }

    @Provides
    fun provideStatisticsScreenPresenter(
        statisticsRepository: StatisticsRepository,
        schedulerProvider: SchedulerProvider,
        userService: UserService,
        appStorage: AppStorage,
        syncObservableController: SyncObservableController
    ): StatisticsScreenPresenter {
        // Binds the StatisticsScreenPresenter interface to its implementation. The named arguments
        // keep each dependency matched to its constructor parameter even if the parameter order
        // changes.
        return StatisticsScreenPresenterImpl(
            statisticsRepository = statisticsRepository,
            schedulerProvider = schedulerProvider,
            userService = userService,
            appStorage = appStorage,
            syncObservableController = syncObservableController
        )
    }
}
