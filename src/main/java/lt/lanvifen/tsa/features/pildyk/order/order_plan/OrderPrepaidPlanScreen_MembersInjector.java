/*
 * Fills the fields of an OrderPrepaidPlanScreen from five Dagger providers. The inherited
 * verificationCodeRetriever is set first through BasePildykOrderScreen_MembersInjector's static
 * setter. Then appStorage, activityScreenSpawner, windowOwner and presenter are set through this
 * class's own setters. injectMembers calls each provider's get() exactly once.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever;
import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.presenters.WindowOwner;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.features.pildyk.order.BasePildykOrderScreen_MembersInjector;

public final class OrderPrepaidPlanScreen_MembersInjector implements MembersInjector<OrderPrepaidPlanScreen> {
  private final Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ActivityScreenSpawner> activityScreenSpawnerProvider;

  private final Provider<WindowOwner> windowOwnerProvider;

  private final Provider<OrderPlanScreenPresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so every injectMembers call resolves fresh values.
   */
  public OrderPrepaidPlanScreen_MembersInjector(
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<WindowOwner> windowOwnerProvider,
      Provider<OrderPlanScreenPresenter> presenterProvider) {
    this.verificationCodeRetrieverProvider = verificationCodeRetrieverProvider;
    this.appStorageProvider = appStorageProvider;
    this.activityScreenSpawnerProvider = activityScreenSpawnerProvider;
    this.windowOwnerProvider = windowOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPrepaidPlanScreen> create(
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ActivityScreenSpawner> activityScreenSpawnerProvider,
      Provider<WindowOwner> windowOwnerProvider,
      Provider<OrderPlanScreenPresenter> presenterProvider) {
    return new OrderPrepaidPlanScreen_MembersInjector(verificationCodeRetrieverProvider, appStorageProvider, activityScreenSpawnerProvider, windowOwnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderPrepaidPlanScreen instance) {
    // Sets the superclass field through the parent's static helper instead of a parent injector
    // instance, so this line depends on that helper's signature.
    BasePildykOrderScreen_MembersInjector.injectVerificationCodeRetriever(instance, verificationCodeRetrieverProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectActivityScreenSpawner(instance, activityScreenSpawnerProvider.get());
    injectWindowOwner(instance, windowOwnerProvider.get());
    // The presenter comes last, after the other four fields are set, from one provider call for
    // each injected screen.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter writes a field of the screen directly and keeps whatever value it is given,
   * null included.
   */
  public static void injectAppStorage(OrderPrepaidPlanScreen instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectActivityScreenSpawner(OrderPrepaidPlanScreen instance,
      ActivityScreenSpawner activityScreenSpawner) {
    instance.activityScreenSpawner = activityScreenSpawner;
  }

  /**
   * Sets windowOwner, which only this injector fills and not the base one.
   */
  public static void injectWindowOwner(OrderPrepaidPlanScreen instance, WindowOwner windowOwner) {
    instance.windowOwner = windowOwner;
  }

  public static void injectPresenter(OrderPrepaidPlanScreen instance,
      OrderPlanScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
