/*
 * Hilt entry point that injects MyFirebaseMessagingService's fields.
 */
package lt.lanvifen.tsa.common.services.notifications;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
