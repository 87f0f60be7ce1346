/*
 * Hands out an HttpLoggingInterceptor from
 * NetworkModule.INSTANCE.provideHttpLoggingInterceptorForRemote. The factory needs no inputs, so
 * one shared factory object serves every caller.
 */
package lt.lanvifen.tsa.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptorForRemote();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory create() {
    // Every call returns the same factory object, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptorForRemote() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptorForRemote());
  }

  /**
   * The holder class is initialised lazily and thread-safely by the JVM on first access.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorForRemoteFactory();
  }
}
