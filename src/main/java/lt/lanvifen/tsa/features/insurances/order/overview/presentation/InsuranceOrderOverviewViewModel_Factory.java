/*
 * Builds InsuranceOrderOverviewViewModel objects for Dagger from a single InsuranceMapper
 * provider. get resolves the provider on each call and passes the mapper to newInstance, which
 * calls the constructor directly. create wraps a provider in a new factory.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.features.insurances.order.overview.util.InsuranceMapper;

public final class InsuranceOrderOverviewViewModel_Factory implements Factory<InsuranceOrderOverviewViewModel> {
  private final Provider<InsuranceMapper> insuranceItemMapperProvider;

  public InsuranceOrderOverviewViewModel_Factory(
      Provider<InsuranceMapper> insuranceItemMapperProvider) {
    this.insuranceItemMapperProvider = insuranceItemMapperProvider;
  }

  @Override
  public InsuranceOrderOverviewViewModel get() {
    // Each call yields a fresh view model; whether the mapper is reused depends on the provider's
    // scope.
    return newInstance(insuranceItemMapperProvider.get());
  }

  public static InsuranceOrderOverviewViewModel_Factory create(
      Provider<InsuranceMapper> insuranceItemMapperProvider) {
    return new InsuranceOrderOverviewViewModel_Factory(insuranceItemMapperProvider);
  }

  public static InsuranceOrderOverviewViewModel newInstance(
      InsuranceMapper insuranceItemMapper) {
    return new InsuranceOrderOverviewViewModel(insuranceItemMapper);
  }
}
