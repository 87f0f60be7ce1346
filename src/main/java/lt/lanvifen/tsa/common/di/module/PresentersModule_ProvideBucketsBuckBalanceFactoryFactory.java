/*
 * Supplies a BucketModelFactory from PresentersModule.INSTANCE.provideBucketsBuckBalanceFactory
 * with no dependencies and rejects a null result. Being stateless, the factory is shared: create()
 * returns the single instance that InstanceHolder builds when it is first accessed.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.features.overview.BucketModelFactory;

public final class PresentersModule_ProvideBucketsBuckBalanceFactoryFactory implements Factory<BucketModelFactory> {
  @Override
  public BucketModelFactory get() {
    return provideBucketsBuckBalanceFactory();
  }

  public static PresentersModule_ProvideBucketsBuckBalanceFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BucketModelFactory provideBucketsBuckBalanceFactory() {
    return Preconditions.checkNotNullFromProvides(PresentersModule.INSTANCE.provideBucketsBuckBalanceFactory());
  }

  private static final class InstanceHolder {
    private static final PresentersModule_ProvideBucketsBuckBalanceFactoryFactory INSTANCE = new PresentersModule_ProvideBucketsBuckBalanceFactoryFactory();
  }
}
