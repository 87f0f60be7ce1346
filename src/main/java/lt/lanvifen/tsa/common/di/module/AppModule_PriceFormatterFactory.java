/*
 * Dagger factory with no inputs for the PriceFormatter that AppModule's priceFormatter returns,
 * checked not to be null.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class AppModule_PriceFormatterFactory implements Factory<PriceFormatter> {
  @Override
  public PriceFormatter get() {
    return priceFormatter();
  }

  public static AppModule_PriceFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceFormatter priceFormatter() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.priceFormatter());
  }

  /**
   * Single factory object, created lazily when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AppModule_PriceFormatterFactory INSTANCE = new AppModule_PriceFormatterFactory();
  }
}
