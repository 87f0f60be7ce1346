/*
 * Fills MyFirebaseMessagingService's PushMessageService field. injectMembers asks the stored
 * provider for a value on each call and passes it to the static injectPushMessageService.
 */
package lt.lanvifen.tsa.common.services.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PushMessageService> pushMessageServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PushMessageService> pushMessageServiceProvider) {
    this.pushMessageServiceProvider = pushMessageServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PushMessageService> pushMessageServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(pushMessageServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectPushMessageService(instance, pushMessageServiceProvider.get());
  }

  /**
   * The static form allows injection with an object already in hand. It writes the package-private
   * field directly and does no null check.
   */
  public static void injectPushMessageService(MyFirebaseMessagingService instance,
      PushMessageService pushMessageService) {
    instance.pushMessageService = pushMessageService;
  }
}
