/*
 * Fills the viewModel and appStorage fields of an existing OrderMoreDataScreen, pulling one value
 * from each provider per injectMembers call and assigning the view model first. The static setters
 * write the fields directly, so those fields must stay non-private and reachable from this
 * package.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

public final class OrderMoreDataScreen_MembersInjector implements MembersInjector<OrderMoreDataScreen> {
  private final Provider<OrderMoreDataViewModel> viewModelProvider;

  private final Provider<AppStorage> appStorageProvider;

  public OrderMoreDataScreen_MembersInjector(Provider<OrderMoreDataViewModel> viewModelProvider,
      Provider<AppStorage> appStorageProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<OrderMoreDataScreen> create(
      Provider<OrderMoreDataViewModel> viewModelProvider, Provider<AppStorage> appStorageProvider) {
    return new OrderMoreDataScreen_MembersInjector(viewModelProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(OrderMoreDataScreen instance) {
    // A second injectMembers call on the same screen pulls new values and overwrites both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  public static void injectViewModel(OrderMoreDataScreen instance, OrderMoreDataViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppStorage(OrderMoreDataScreen instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
