/*
 * Dagger factory with no inputs for the DataSyncLoadIndicator that AppModule's
 * provideDataSyncLoadIndicator returns.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator;

public final class AppModule_ProvideDataSyncLoadIndicatorFactory implements Factory<DataSyncLoadIndicator> {
  @Override
  public DataSyncLoadIndicator get() {
    return provideDataSyncLoadIndicator();
  }

  /**
   * Returns the one held factory object instead of making a new one, since there are no providers
   * to store.
   */
  public static AppModule_ProvideDataSyncLoadIndicatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result becomes a NullPointerException.
   */
  public static DataSyncLoadIndicator provideDataSyncLoadIndicator() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataSyncLoadIndicator());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDataSyncLoadIndicatorFactory INSTANCE = new AppModule_ProvideDataSyncLoadIndicatorFactory();
  }
}
