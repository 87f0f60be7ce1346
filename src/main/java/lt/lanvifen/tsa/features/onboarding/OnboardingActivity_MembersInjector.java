/*
 * Fills an OnboardingActivity's dependencies from ten providers. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. Each injectMembers call
 * asks every provider once and writes the results in a fixed order: first the five values set
 * through ScopedActivity_MembersInjector, then the five fields declared in OnboardingActivity.
 * WindowOwner has two providers, one for each of these two groups. The static inject methods each
 * assign one field and can also be called on their own.
 */
package lt.lanvifen.tsa.features.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.activities.ScopedActivity_MembersInjector;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.UpdateService;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.widget.WidgetUpdater;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Its value goes to ScopedActivity_MembersInjector.injectWindowOwner; windowOwnerProvider2 feeds
   * the activity's own windowOwner field.
   */
  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<LoginViewPresenter> loginViewPresenterProvider;

  private final Provider<AccountTokenHandler> accountTokenHandlerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<WindowOwner> windowOwnerProvider2;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  /**
   * Parameter order must match create and the field names; swapping the two WindowOwner providers
   * would still compile but fill the wrong fields.
   */
  public OnboardingActivity_MembersInjector(
      Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<LoginViewPresenter> loginViewPresenterProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<AppStorage> appStorageProvider, Provider<WindowOwner> windowOwnerProvider2,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    this.windowOwnerProvider = windowOwnerProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.loginViewPresenterProvider = loginViewPresenterProvider;
    this.accountTokenHandlerProvider = accountTokenHandlerProvider;
    this.appStorageProvider = appStorageProvider;
    this.windowOwnerProvider2 = windowOwnerProvider2;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  /**
   * Static factory with the constructor's parameter order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<WindowOwner> windowOwnerProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<LoginViewPresenter> loginViewPresenterProvider,
      Provider<AccountTokenHandler> accountTokenHandlerProvider,
      Provider<AppStorage> appStorageProvider, Provider<WindowOwner> windowOwnerProvider2,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    return new OnboardingActivity_MembersInjector(windowOwnerProvider, activityScreenSpawnerProvider, updateServiceProvider, userServiceProvider, appLifecycleObserverProvider, loginViewPresenterProvider, accountTokenHandlerProvider, appStorageProvider, windowOwnerProvider2, widgetUpdaterProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting twice may set different
   * instances.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Values handled by ScopedActivity_MembersInjector are set before this class's own fields.
    ScopedActivity_MembersInjector.injectWindowOwner(instance, windowOwnerProvider.get());
    ScopedActivity_MembersInjector.injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    ScopedActivity_MembersInjector.injectUpdateService(instance, updateServiceProvider.get());
    ScopedActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ScopedActivity_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectLoginViewPresenter(instance, loginViewPresenterProvider.get());
    injectAccountTokenHandler(instance, accountTokenHandlerProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectWindowOwner(instance, windowOwnerProvider2.get());
    injectWidgetUpdater(instance, widgetUpdaterProvider.get());
  }

  /**
   * Plain field assignment, so the target field must not be private; the annotation names the
   * field this method sets.
   */
  @InjectedFieldSignature("lt.lanvifen.tsa.features.onboarding.OnboardingActivity.loginViewPresenter")
  public static void injectLoginViewPresenter(OnboardingActivity instance,
      LoginViewPresenter loginViewPresenter) {
    instance.loginViewPresenter = loginViewPresenter;
  }

  @InjectedFieldSignature("lt.lanvifen.tsa.features.onboarding.OnboardingActivity.accountTokenHandler")
  public static void injectAccountTokenHandler(OnboardingActivity instance,
      AccountTokenHandler accountTokenHandler) {
    instance.accountTokenHandler = accountTokenHandler;
  }

  @InjectedFieldSignature("lt.lanvifen.tsa.features.onboarding.OnboardingActivity.appStorage")
  public static void injectAppStorage(OnboardingActivity instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  /**
   * Sets only OnboardingActivity.windowOwner, the field named in the annotation, not the value
   * passed to ScopedActivity_MembersInjector.
   */
  @InjectedFieldSignature("lt.lanvifen.tsa.features.onboarding.OnboardingActivity.windowOwner")
  public static void injectWindowOwner(OnboardingActivity instance, WindowOwner windowOwner) {
    instance.windowOwner = windowOwner;
  }

  @InjectedFieldSignature("lt.lanvifen.tsa.features.onboarding.OnboardingActivity.widgetUpdater")
  public static void injectWidgetUpdater(OnboardingActivity instance,
      WidgetUpdater widgetUpdater) {
    instance.widgetUpdater = widgetUpdater;
  }
}
