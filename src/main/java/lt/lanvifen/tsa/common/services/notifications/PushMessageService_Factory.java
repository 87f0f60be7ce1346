/*
 * Dagger factory for PushMessageService, whose only dependency is a Context. get() reads the
 * provider and builds a new PushMessageService on every call. newInstance allows construction with
 * a Context already at hand.
 */
package lt.lanvifen.tsa.common.services.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessageService_Factory implements Factory<PushMessageService> {
  private final Provider<Context> contextProvider;

  public PushMessageService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushMessageService get() {
    return newInstance(contextProvider.get());
  }

  public static PushMessageService_Factory create(Provider<Context> contextProvider) {
    return new PushMessageService_Factory(contextProvider);
  }

  public static PushMessageService newInstance(Context context) {
    return new PushMessageService(context);
  }
}
