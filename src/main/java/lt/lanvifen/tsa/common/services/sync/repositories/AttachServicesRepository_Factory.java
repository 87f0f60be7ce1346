/*
 * Supplies AttachServicesRepository instances for Dagger from a single BrandTierApi provider. The
 * API is resolved each time get is called, not when the factory is built.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.BrandTierApi;

@SuppressWarnings("unchecked")
public final class AttachServicesRepository_Factory implements Factory<AttachServicesRepository> {
  private final Provider<BrandTierApi> apiProvider;

  public AttachServicesRepository_Factory(Provider<BrandTierApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AttachServicesRepository get() {
    // Each call asks the provider for the API again and constructs a new repository through
    // newInstance.
    return newInstance(apiProvider.get());
  }

  public static AttachServicesRepository_Factory create(Provider<BrandTierApi> apiProvider) {
    return new AttachServicesRepository_Factory(apiProvider);
  }

  public static AttachServicesRepository newInstance(BrandTierApi api) {
    return new AttachServicesRepository(api);
  }
}
