/*
 * Builds AdministratorsViewModel instances for Dagger from three Providers: an
 * AccountManagementRepository, a SavedStateHandle and a Context. The constructor only stores the
 * Providers, and nothing is resolved until get, so each get call reads every Provider again and
 * creates a new view model. newInstance is the only place that calls the view model constructor,
 * and both get and outside callers can use it with ready values.
 */
package lt.lanvifen.tsa.features.profile.management.administrators;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.services.sync.repositories.AccountManagementRepository;

public final class AdministratorsViewModel_Factory implements Factory<AdministratorsViewModel> {
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  public AdministratorsViewModel_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdministratorsViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved first; if any Provider
    // throws, no view model is built.
    return newInstance(accountManagementRepositoryProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }

  public static AdministratorsViewModel_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new AdministratorsViewModel_Factory(accountManagementRepositoryProvider, savedStateHandleProvider, contextProvider);
  }

  /**
   * Arguments are passed by position, so reordering the view model constructor's parameters means
   * reordering them here and in get.
   */
  public static AdministratorsViewModel newInstance(
      AccountManagementRepository accountManagementRepository, SavedStateHandle savedStateHandle,
      Context context) {
    return new AdministratorsViewModel(accountManagementRepository, savedStateHandle, context);
  }
}
