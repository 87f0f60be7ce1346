/*
 * Builds InternetSecurityDisplayUseCase objects for Dagger. get() resolves an
 * InternetSecurityRepository, a UserService, an Android Context and a PriceFormatter, then passes
 * them through newInstance to the use case's constructor. create builds the factory from those
 * four providers so the dependency graph can hold it.
 */
package lt.lanvifen.tsa.features.internet_security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository;
import lt.lanvifen.tsa.common.utils.PriceFormatter;
import lt.lanvifen.tsa.common.utils.UserService;

public final class InternetSecurityDisplayUseCase_Factory implements Factory<InternetSecurityDisplayUseCase> {
  private final Provider<InternetSecurityRepository> internetSecurityRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Which Context this provider yields (application or screen) is set by the binding in the graph,
   * not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public InternetSecurityDisplayUseCase_Factory(
      Provider<InternetSecurityRepository> internetSecurityRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.internetSecurityRepositoryProvider = internetSecurityRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public InternetSecurityDisplayUseCase get() {
    // Each call constructs a new use case and asks every provider again, so shared dependencies
    // come only from provider scoping.
    return newInstance(internetSecurityRepositoryProvider.get(), userServiceProvider.get(), contextProvider.get(), priceFormatterProvider.get());
  }

  public static InternetSecurityDisplayUseCase_Factory create(
      Provider<InternetSecurityRepository> internetSecurityRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new InternetSecurityDisplayUseCase_Factory(internetSecurityRepositoryProvider, userServiceProvider, contextProvider, priceFormatterProvider);
  }

  /**
   * The argument order repository, user service, context, price formatter must match the
   * InternetSecurityDisplayUseCase constructor.
   */
  public static InternetSecurityDisplayUseCase newInstance(
      InternetSecurityRepository internetSecurityRepository, UserService userService,
      Context context, PriceFormatter priceFormatter) {
    return new InternetSecurityDisplayUseCase(internetSecurityRepository, userService, context, priceFormatter);
  }
}
