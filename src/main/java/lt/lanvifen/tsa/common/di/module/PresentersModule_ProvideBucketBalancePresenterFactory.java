/*
 * Supplies a BucketBalancePresenter that takes no inputs: get() calls PresentersModule.INSTANCE
 * and throws on a null result. Because the factory holds no state, create() returns one shared
 * factory instance from InstanceHolder, built lazily on first use.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.features.overview.BucketBalancePresenter;

public final class PresentersModule_ProvideBucketBalancePresenterFactory implements Factory<BucketBalancePresenter> {
  @Override
  public BucketBalancePresenter get() {
    return provideBucketBalancePresenter();
  }

  public static PresentersModule_ProvideBucketBalancePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BucketBalancePresenter provideBucketBalancePresenter() {
    return Preconditions.checkNotNullFromProvides(PresentersModule.INSTANCE.provideBucketBalancePresenter());
  }

  private static final class InstanceHolder {
    private static final PresentersModule_ProvideBucketBalancePresenterFactory INSTANCE = new PresentersModule_ProvideBucketBalancePresenterFactory();
  }
}
