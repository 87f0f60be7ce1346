/*
 * Supplies a WindowOwner with no inputs, so the factory keeps no state and create() hands out one
 * shared instance.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.common.presenters.WindowOwner;

public final class AppModule_ProvideWindowOwnerPresenterFactory implements Factory<WindowOwner> {
  @Override
  public WindowOwner get() {
    return provideWindowOwnerPresenter();
  }

  public static AppModule_ProvideWindowOwnerPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WindowOwner provideWindowOwnerPresenter() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWindowOwnerPresenter());
  }

  /**
   * The nested holder class is initialized on first access, so the single factory is built lazily
   * and only once by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideWindowOwnerPresenterFactory INSTANCE = new AppModule_ProvideWindowOwnerPresenterFactory();
  }
}
