/*
 * Dagger Factory that builds an InternetSecurityFiltersFactory from a Context provider. get reads
 * the provider on each call and hands the context to newInstance, so every get yields a new
 * instance.
 */
package lt.lanvifen.tsa.common.data_models.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetSecurityFiltersFactory_Factory implements Factory<InternetSecurityFiltersFactory> {
  private final Provider<Context> contextProvider;

  public InternetSecurityFiltersFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetSecurityFiltersFactory get() {
    return newInstance(contextProvider.get());
  }

  public static InternetSecurityFiltersFactory_Factory create(Provider<Context> contextProvider) {
    return new InternetSecurityFiltersFactory_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly, for use where a Context is already at hand and no provider is
   * needed.
   */
  public static InternetSecurityFiltersFactory newInstance(Context context) {
    return new InternetSecurityFiltersFactory(context);
  }
}
