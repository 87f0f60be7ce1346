/*
 * Dagger factory for BackPressedWatcher. create() returns one shared factory through a lazy holder
 * class, while get() and newInstance() build a new watcher on every call.
 */
package lt.lanvifen.tsa.common.services;

import dagger.internal.Factory;

public final class BackPressedWatcher_Factory implements Factory<BackPressedWatcher> {
  @Override
  public BackPressedWatcher get() {
    return newInstance();
  }

  public static BackPressedWatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackPressedWatcher newInstance() {
    return new BackPressedWatcher();
  }

  private static final class InstanceHolder {
    private static final BackPressedWatcher_Factory INSTANCE = new BackPressedWatcher_Factory();
  }
}
