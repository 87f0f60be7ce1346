/*
 * Fills the presenter and go3OfferFactory fields of an existing Go3SubscriptionCancellationScreen
 * instead of constructing it. injectMembers pulls one value from each stored provider and routes
 * it through a static setter. The setters are public so callers holding ready values can inject
 * single fields.
 */
package lt.lanvifen.tsa.features.go3.cancellation;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory;

public final class Go3SubscriptionCancellationScreen_MembersInjector implements MembersInjector<Go3SubscriptionCancellationScreen> {
  private final Provider<Go3SubscriptionCancellationPresenter> presenterProvider;

  private final Provider<Go3OfferFactory> go3OfferFactoryProvider;

  public Go3SubscriptionCancellationScreen_MembersInjector(
      Provider<Go3SubscriptionCancellationPresenter> presenterProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.go3OfferFactoryProvider = go3OfferFactoryProvider;
  }

  public static MembersInjector<Go3SubscriptionCancellationScreen> create(
      Provider<Go3SubscriptionCancellationPresenter> presenterProvider,
      Provider<Go3OfferFactory> go3OfferFactoryProvider) {
    return new Go3SubscriptionCancellationScreen_MembersInjector(presenterProvider, go3OfferFactoryProvider);
  }

  @Override
  public void injectMembers(Go3SubscriptionCancellationScreen instance) {
    // The presenter is assigned before the offer factory, and both come from providers on each
    // call, so injecting the same screen twice may replace its values.
    injectPresenter(instance, presenterProvider.get());
    injectGo3OfferFactory(instance, go3OfferFactoryProvider.get());
  }

  public static void injectPresenter(Go3SubscriptionCancellationScreen instance,
      Go3SubscriptionCancellationPresenter presenter) {
    // Writes the field directly, so the screen must expose presenter and go3OfferFactory as
    // non-private fields in this package.
    instance.presenter = presenter;
  }

  public static void injectGo3OfferFactory(Go3SubscriptionCancellationScreen instance,
      Go3OfferFactory go3OfferFactory) {
    instance.go3OfferFactory = go3OfferFactory;
  }
}
