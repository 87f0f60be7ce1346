/*
 * Builds RemoteLoggerStore through its no-argument constructor, from one shared factory instance.
 */
package lt.lanvifen.tsa.common.log;

import dagger.internal.Factory;

public final class RemoteLoggerStore_Factory implements Factory<RemoteLoggerStore> {
  @Override
  public RemoteLoggerStore get() {
    // Nothing is cached here, so each get call makes a new store.
    return newInstance();
  }

  public static RemoteLoggerStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteLoggerStore newInstance() {
    return new RemoteLoggerStore();
  }

  private static final class InstanceHolder {
    private static final RemoteLoggerStore_Factory INSTANCE = new RemoteLoggerStore_Factory();
  }
}
