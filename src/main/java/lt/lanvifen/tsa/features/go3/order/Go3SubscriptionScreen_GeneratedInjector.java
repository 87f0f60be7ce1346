/*
 * Declares the hook a component implements to fill a Go3SubscriptionScreen's fields.
 */
package lt.lanvifen.tsa.features.go3.order;

public interface Go3SubscriptionScreen_GeneratedInjector {
  void injectGo3SubscriptionScreen(Go3SubscriptionScreen go3SubscriptionScreen);
}
