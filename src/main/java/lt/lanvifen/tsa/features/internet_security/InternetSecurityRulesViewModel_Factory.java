/*
 * Creates InternetSecurityRulesViewModel from four rule use cases (load, delete, create and edit)
 * plus AppStorage. The providers are stored untouched at construction and read only when get is
 * called. Each get therefore builds a new view model whose dependencies are resolved at that
 * moment. The static newInstance holds the one constructor call, which get and direct callers
 * share.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;

public final class InternetSecurityRulesViewModel_Factory implements Factory<InternetSecurityRulesViewModel> {
  /**
   * Kept as a Provider rather than an instance so that resolution waits until get.
   */
  private final Provider<InternetSecurityLoadRulesUseCase> loadUseCaseProvider;

  private final Provider<InternetSecurityDeleteRuleUseCase> deleteRuleUseCaseProvider;

  private final Provider<InternetSecurityCreateRuleUseCase> createRuleUseCaseProvider;

  private final Provider<InternetSecurityEditRuleUseCase> editRuleUseCaseProvider;

  private final Provider<AppStorage> appStorageProvider;

  public InternetSecurityRulesViewModel_Factory(
      Provider<InternetSecurityLoadRulesUseCase> loadUseCaseProvider,
      Provider<InternetSecurityDeleteRuleUseCase> deleteRuleUseCaseProvider,
      Provider<InternetSecurityCreateRuleUseCase> createRuleUseCaseProvider,
      Provider<InternetSecurityEditRuleUseCase> editRuleUseCaseProvider,
      Provider<AppStorage> appStorageProvider) {
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.deleteRuleUseCaseProvider = deleteRuleUseCaseProvider;
    this.createRuleUseCaseProvider = createRuleUseCaseProvider;
    this.editRuleUseCaseProvider = editRuleUseCaseProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public InternetSecurityRulesViewModel get() {
    // Arguments are evaluated left to right: load, delete, create, edit, then storage; if one
    // provider throws, the later ones are never asked and no view model is made.
    return newInstance(loadUseCaseProvider.get(), deleteRuleUseCaseProvider.get(), createRuleUseCaseProvider.get(), editRuleUseCaseProvider.get(), appStorageProvider.get());
  }

  public static InternetSecurityRulesViewModel_Factory create(
      Provider<InternetSecurityLoadRulesUseCase> loadUseCaseProvider,
      Provider<InternetSecurityDeleteRuleUseCase> deleteRuleUseCaseProvider,
      Provider<InternetSecurityCreateRuleUseCase> createRuleUseCaseProvider,
      Provider<InternetSecurityEditRuleUseCase> editRuleUseCaseProvider,
      Provider<AppStorage> appStorageProvider) {
    return new InternetSecurityRulesViewModel_Factory(loadUseCaseProvider, deleteRuleUseCaseProvider, createRuleUseCaseProvider, editRuleUseCaseProvider, appStorageProvider);
  }

  /**
   * The parameter order is fixed to the view model constructor. All five types differ, so passing
   * arguments in the wrong order is a compile error rather than silently swapped behaviour.
   */
  public static InternetSecurityRulesViewModel newInstance(
      InternetSecurityLoadRulesUseCase loadUseCase,
      InternetSecurityDeleteRuleUseCase deleteRuleUseCase,
      InternetSecurityCreateRuleUseCase createRuleUseCase,
      InternetSecurityEditRuleUseCase editRuleUseCase, AppStorage appStorage) {
    return new InternetSecurityRulesViewModel(loadUseCase, deleteRuleUseCase, createRuleUseCase, editRuleUseCase, appStorage);
  }
}
