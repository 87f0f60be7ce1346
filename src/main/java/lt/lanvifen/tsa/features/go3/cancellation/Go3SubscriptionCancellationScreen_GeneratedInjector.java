/*
 * Declares the method a component exposes to inject the fields of a
 * Go3SubscriptionCancellationScreen.
 */
package lt.lanvifen.tsa.features.go3.cancellation;

public interface Go3SubscriptionCancellationScreen_GeneratedInjector {
  void injectGo3SubscriptionCancellationScreen(
      Go3SubscriptionCancellationScreen go3SubscriptionCancellationScreen);
}
