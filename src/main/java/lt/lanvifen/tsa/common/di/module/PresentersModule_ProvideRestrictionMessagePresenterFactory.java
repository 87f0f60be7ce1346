/*
 * Supplies a RestrictionMessagePresenter with no inputs through PresentersModule.INSTANCE and
 * throws if that returns null. The factory holds no state, so create() returns a single shared
 * instance. InstanceHolder defers building it until create() is first called and relies on class
 * initialization running only once.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.features.overview.RestrictionMessagePresenter;

public final class PresentersModule_ProvideRestrictionMessagePresenterFactory implements Factory<RestrictionMessagePresenter> {
  @Override
  public RestrictionMessagePresenter get() {
    return provideRestrictionMessagePresenter();
  }

  public static PresentersModule_ProvideRestrictionMessagePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestrictionMessagePresenter provideRestrictionMessagePresenter() {
    return Preconditions.checkNotNullFromProvides(PresentersModule.INSTANCE.provideRestrictionMessagePresenter());
  }

  private static final class InstanceHolder {
    private static final PresentersModule_ProvideRestrictionMessagePresenterFactory INSTANCE = new PresentersModule_ProvideRestrictionMessagePresenterFactory();
  }
}
