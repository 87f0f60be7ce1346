/*
 * Dagger factory for DataBucketNameFormatter, which AppModule's bucketNameFormatter builds from a
 * Context and a PriceFormatter read from two providers.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.DataBucketNameFormatter;
import lt.lanvifen.tsa.common.utils.PriceFormatter;

public final class AppModule_BucketNameFormatterFactory implements Factory<DataBucketNameFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public AppModule_BucketNameFormatterFactory(Provider<Context> contextProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  /**
   * Queries the context provider, then the price formatter provider, since Java evaluates
   * arguments left to right; nothing is cached, so each get asks both providers and the module
   * again.
   */
  @Override
  public DataBucketNameFormatter get() {
    return bucketNameFormatter(contextProvider.get(), priceFormatterProvider.get());
  }

  public static AppModule_BucketNameFormatterFactory create(Provider<Context> contextProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new AppModule_BucketNameFormatterFactory(contextProvider, priceFormatterProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, instead of passing null on.
   */
  public static DataBucketNameFormatter bucketNameFormatter(Context context, PriceFormatter priceFormatter) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bucketNameFormatter(context, priceFormatter));
  }
}
