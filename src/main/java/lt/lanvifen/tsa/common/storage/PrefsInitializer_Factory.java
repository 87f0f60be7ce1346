/*
 * Dagger factory that builds a PrefsInitializer from a provided Context, fetching the Context anew
 * on each get call.
 */
package lt.lanvifen.tsa.common.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsInitializer_Factory implements Factory<PrefsInitializer> {
  private final Provider<Context> contextProvider;

  public PrefsInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsInitializer get() {
    // The Context is resolved at call time, so each get returns a new PrefsInitializer rather than
    // a cached one.
    return newInstance(contextProvider.get());
  }

  public static PrefsInitializer_Factory create(Provider<Context> contextProvider) {
    return new PrefsInitializer_Factory(contextProvider);
  }

  public static PrefsInitializer newInstance(Context context) {
    return new PrefsInitializer(context);
  }
}
