/*
 * Dagger factory that builds a DataBucketNameFormatter from two providers, a Context and a
 * PriceFormatter. The get method pulls one value from each provider and passes both to
 * newInstance, which is the only place the constructor is called.
 */
package lt.lanvifen.tsa.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBucketNameFormatter_Factory implements Factory<DataBucketNameFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public DataBucketNameFormatter_Factory(Provider<Context> contextProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public DataBucketNameFormatter get() {
    // Arguments are passed in constructor order, Context first; each get asks both providers again
    // and returns a new formatter.
    return newInstance(contextProvider.get(), priceFormatterProvider.get());
  }

  public static DataBucketNameFormatter_Factory create(Provider<Context> contextProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new DataBucketNameFormatter_Factory(contextProvider, priceFormatterProvider);
  }

  public static DataBucketNameFormatter newInstance(Context context, PriceFormatter priceFormatter) {
    return new DataBucketNameFormatter(context, priceFormatter);
  }
}
