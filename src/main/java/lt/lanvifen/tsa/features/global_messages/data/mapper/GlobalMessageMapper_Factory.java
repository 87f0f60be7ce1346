/*
 * Makes GlobalMessageMapper instances from a Context provider. get asks the provider for a Context
 * on each call and passes it to newInstance, which runs the mapper's constructor. create just
 * wraps the provider in a new factory.
 */
package lt.lanvifen.tsa.features.global_messages.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalMessageMapper_Factory implements Factory<GlobalMessageMapper> {
  private final Provider<Context> contextProvider;

  public GlobalMessageMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalMessageMapper get() {
    return newInstance(contextProvider.get());
  }

  public static GlobalMessageMapper_Factory create(Provider<Context> contextProvider) {
    return new GlobalMessageMapper_Factory(contextProvider);
  }

  public static GlobalMessageMapper newInstance(Context context) {
    return new GlobalMessageMapper(context);
  }
}
