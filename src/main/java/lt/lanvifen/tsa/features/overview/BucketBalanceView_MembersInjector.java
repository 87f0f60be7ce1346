/*
 * Fills BucketBalanceView's presenter for Dagger by asking the provider once per injectMembers
 * call and writing the field directly.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BucketBalanceView_MembersInjector implements MembersInjector<BucketBalanceView> {
  private final Provider<BucketBalancePresenter> presenterProvider;

  public BucketBalanceView_MembersInjector(Provider<BucketBalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BucketBalanceView> create(
      Provider<BucketBalancePresenter> presenterProvider) {
    return new BucketBalanceView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BucketBalanceView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BucketBalanceView instance,
      BucketBalancePresenter presenter) {
    // Direct assignment is why the presenter field in BucketBalanceView is package-private rather
    // than private.
    instance.presenter = presenter;
  }
}
