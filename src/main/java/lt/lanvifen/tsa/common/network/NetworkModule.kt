/*
 * Builds the app's HTTP stack for Dagger. One base OkHttpClient carries the timeouts and shared
 * interceptors, and every other client is derived from it with newBuilder, so each one inherits
 * those settings. An authorized variant adds authentication, logging and forbidden handling. Each
 * Retrofit provider picks one of these clients, may add loggers, and sets a base URL and
 * converters. The last group turns each Retrofit into an API interface. All bindings are
 * singletons told apart by qualifier annotations, so each chain is built once.
 */
package lt.lanvifen.tsa.common.network

import android.content.Context

import com.danielceinos.cooper.CooperInterceptor
import com.google.firebase.perf.FirebasePerformance

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import lt.lanvifen.tsa.common.log.DebugLogger
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.interceptors.AcceptLanguageInterceptor
import lt.lanvifen.tsa.common.services.interceptors.AppVersionInterceptor
import lt.lanvifen.tsa.common.services.interceptors.AuthenticationInterceptor
import lt.lanvifen.tsa.common.services.interceptors.FirebasePerformanceInterceptor
import lt.lanvifen.tsa.common.services.interceptors.ForbiddenInterceptor
import lt.lanvifen.tsa.common.services.sync.AuthorizedApi
import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.IdentityApi
import lt.lanvifen.tsa.common.services.sync.IdentityApiAuthorized
import lt.lanvifen.tsa.common.services.sync.NullOnEmptyConverterFactory
import lt.lanvifen.tsa.common.services.sync.UnauthorizedApi
import lt.lanvifen.tsa.common.utils.Utils

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideAuthenticationInterceptor(
        accountTokenHandler: AccountTokenHandler,
        networkErrorHandler: NetworkErrorHandler
    ): AuthenticationInterceptor {
        return AuthenticationInterceptor(accountTokenHandler, networkErrorHandler)
    }

    /**
     * Local logger writes full request and response bodies to Timber under the NETWORK tag. Every
     * Retrofit below gets it, either added directly or through the authorized client.
     */
    @Provides
    @Singleton
    @Named("Local")
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor {
            Timber.tag("NETWORK").d(it)
        }
            .setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    @Provides
    @Singleton
    @Named("Remote")
    fun provideHttpLoggingInterceptorForRemote(): HttpLoggingInterceptor {
        // Remote logger keeps only BASIC detail (request and response lines, no bodies) and
        // forwards each line to DebugLogger; the let drops a null message instead of passing it
        // on.
        return HttpLoggingInterceptor { message -> message?.let { DebugLogger.log(it) } }
            .setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    /**
     * Base client with no authentication or logging; every other client derives from it.
     * Interceptors run in the order added, so CooperInterceptor sees each request first and
     * FirebasePerformanceInterceptor last among these four.
     */
    @Provides
    @Singleton
    @UnAuthorized
    fun provideOkHttpClient(
        @ApplicationContext context: Context
    ): OkHttpClient {
        Timber.d("BUILD is prodGoogle")
        var client = OkHttpClient().newBuilder().build()
        // All three timeouts are 60 seconds; newBuilder copies them into every derived client, so
        // changing them here changes every API.
        client = client.newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(CooperInterceptor(context))
            .addInterceptor(AcceptLanguageInterceptor())
            .addInterceptor(AppVersionInterceptor())
            .addInterceptor(
                FirebasePerformanceInterceptor(FirebasePerformance.getInstance())
            )
            .build()
        return client
    }

    /**
     * Requests pass the four base interceptors, then authentication, then the BODY logger, then
     * the forbidden interceptor. The logger therefore logs the request as authentication hands it
     * on, and the forbidden interceptor sees each response before the logger does.
     */
    @Provides
    @Singleton
    @Authorized
    fun provideOkHttpClientWithRenew(
        @UnAuthorized client: OkHttpClient,
        authenticationInterceptor: AuthenticationInterceptor,
        forbiddenInterceptor: ForbiddenInterceptor,
        @Named("Local")
        appHttpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        return client.newBuilder()
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(appHttpLoggingInterceptor)
            .addInterceptor(forbiddenInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @UnAuthorized
    fun provideUnAuthorizedRetrofit(
        @UnAuthorized okHttpClient: OkHttpClient,
        @Named("Local") appHttpLoggingInterceptor: HttpLoggingInterceptor,
    ): Retrofit {
        // Logging goes onto a copy, so the injected base singleton stays without a logger while
        // sharing its connection pool and dispatcher.
        val client = okHttpClient.newBuilder()
            .addInterceptor(appHttpLoggingInterceptor)
            .build()
        // The tsa.backend.url property overrides the default host. The brand-tier, authorized and
        // proxy builders read the same property with different defaults: setting it points all
        // four at one host, while leaving it unset sends them to three hosts.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tsa.backend.url", "https://appws.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(Utils.getGson()))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @Identity
    fun provideUIdentityRetrofit(
        @UnAuthorized okHttpClient: OkHttpClient,
        @Named("Local") appHttpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("Remote") appHttpLoggingInterceptorRemote: HttpLoggingInterceptor,
    ): Retrofit {
        val client = okHttpClient.newBuilder()
            .addInterceptor(appHttpLoggingInterceptor)
            .addInterceptor(appHttpLoggingInterceptorRemote)
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tsa.identity.url", "https://identity.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(Utils.getGson()))
            .client(client)
            .build()
    }

    /**
     * Starts from the authorized client, so these identity requests also pass authentication and
     * the forbidden interceptor.
     */
    @Provides
    @Singleton
    @IdentityAuthorized
    fun provideUIdentityRetrofitAuthorized(
        @Authorized okHttpClient: OkHttpClient,
        @Named("Local") appHttpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("Remote") appHttpLoggingInterceptorRemote: HttpLoggingInterceptor
    ): Retrofit {
        val client = okHttpClient.newBuilder()
            .addInterceptor(appHttpLoggingInterceptor)
            .addInterceptor(appHttpLoggingInterceptorRemote)
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tsa.identity.url", "https://identity.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(Utils.getGson()))
            .client(client)
            .build()
    }

    /**
     * Built from the base client rather than the authorized one, so both loggers run before
     * authentication and log the request before that interceptor changes it.
     */
    @Provides
    @Singleton
    @BrandTierAuth
    fun provideAuthorizedBrandTierRetrofit(
        @UnAuthorized okHttpClient: OkHttpClient,
        @Named("Local") appHttpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("Remote") appHttpLoggingInterceptorRemote: HttpLoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        forbiddenInterceptor: ForbiddenInterceptor
    ): Retrofit {
        val client = okHttpClient.newBuilder()
            .addInterceptor(appHttpLoggingInterceptor)
            .addInterceptor(appHttpLoggingInterceptorRemote)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(forbiddenInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tsa.backend.url", "https://brandtier.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(Utils.getGson()))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @Authorized
    fun provideAuthorizedRetrofit(
        @Authorized okHttpClient: OkHttpClient
    ): Retrofit {
        // Uses the authorized client unchanged; the proxy builder below shares that client and
        // differs only in its default host.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tsa.backend.url", "https://api.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(Utils.getGson()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @AuthorizedProxy
    fun provideAuthorizedProxyRetrofit(
        @Authorized okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tsa.backend.url", "https://appws.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(Utils.getGson()))
            .client(okHttpClient)
            .build()
    }

    /**
     * Each provider below asks Retrofit for an implementation of its interface; the qualifier
     * picks the host, interceptor chain and converters its calls use.
     */
    @Provides
    @Singleton
    fun privideBackendProxyApi(@AuthorizedProxy retrofit: Retrofit): AuthorizedProxyApi {
        return retrofit.create(AuthorizedProxyApi::class.java)
    }

    @Provides
    @Singleton
    fun provideBackendApi(@Authorized retrofit: Retrofit): AuthorizedApi {
        return retrofit.create(AuthorizedApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUnauthorizedBackendApi(@UnAuthorized retrofit: Retrofit): UnauthorizedApi {
        return retrofit.create(UnauthorizedApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthorizedBrandTierApi(
        @BrandTierAuth retrofit: Retrofit
    ): BrandTierApi {
        return retrofit.create(BrandTierApi::class.java)
    }
    @Provides
    @Singleton
    fun provideIdentityApi(@Identity retrofit: Retrofit): IdentityApi {
        return retrofit.create(IdentityApi::class.java)
    }

    @Provides
    @Singleton
    fun provideIdentityAuthorized(@IdentityAuthorized retrofit: Retrofit): IdentityApiAuthorized {
        return retrofit.create(IdentityApiAuthorized::class.java)
    }
}
