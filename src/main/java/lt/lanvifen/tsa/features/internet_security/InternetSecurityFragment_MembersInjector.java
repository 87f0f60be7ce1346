/*
 * Fills four fields of an existing InternetSecurityFragment: presenter, app storage, activity
 * screen spawner and translations fetcher. injectMembers pulls one value from each stored provider
 * and writes it through a static per-field setter. The setters can also be called alone to set a
 * single field.
 */
package lt.lanvifen.tsa.features.internet_security;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher;

public final class InternetSecurityFragment_MembersInjector implements MembersInjector<InternetSecurityFragment> {
  private final Provider<InternetSecurityPresenter> presenterProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider;

  public InternetSecurityFragment_MembersInjector(
      Provider<InternetSecurityPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider) {
    this.presenterProvider = presenterProvider;
    this.appStorageProvider = appStorageProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.apiTranslationsFetcherProvider = apiTranslationsFetcherProvider;
  }

  public static MembersInjector<InternetSecurityFragment> create(
      Provider<InternetSecurityPresenter> presenterProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<ApiTranslationsFetcher> apiTranslationsFetcherProvider) {
    return new InternetSecurityFragment_MembersInjector(presenterProvider, appStorageProvider, activityScreenSpawnerProvider, apiTranslationsFetcherProvider);
  }

  /**
   * Fields are written in a fixed order, presenter first and translations fetcher last. Each
   * provider is asked once per injection, and a null instance fails on the first assignment.
   */
  @Override
  public void injectMembers(InternetSecurityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectApiTranslationsFetcher(instance, apiTranslationsFetcherProvider.get());
  }

  /**
   * Writes the field directly, so presenter on the fragment must stay non-private for this
   * same-package assignment to compile; the same holds for the other three setters.
   */
  public static void injectPresenter(InternetSecurityFragment instance,
      InternetSecurityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppStorage(InternetSecurityFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectActivityScreenSpawner(InternetSecurityFragment instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  public static void injectApiTranslationsFetcher(InternetSecurityFragment instance,
      ApiTranslationsFetcher apiTranslationsFetcher) {
    instance.apiTranslationsFetcher = apiTranslationsFetcher;
  }
}
