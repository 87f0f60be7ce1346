/*
 * Supplies DevicesRepository instances for Dagger from a single BrandTierApi provider. The
 * provider is resolved only when get runs.
 */
package lt.lanvifen.tsa.common.services.sync.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.BrandTierApi;

@SuppressWarnings("unchecked")
public final class DevicesRepository_Factory implements Factory<DevicesRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  public DevicesRepository_Factory(Provider<BrandTierApi> brandTierApiProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
  }

  @Override
  public DevicesRepository get() {
    // A new repository is built on every call, using whatever API the provider returns at that
    // moment.
    return newInstance(brandTierApiProvider.get());
  }

  public static DevicesRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider) {
    return new DevicesRepository_Factory(brandTierApiProvider);
  }

  public static DevicesRepository newInstance(BrandTierApi brandTierApi) {
    return new DevicesRepository(brandTierApi);
  }
}
