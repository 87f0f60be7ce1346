/*
 * Supplies BucketBalancePresenter instances for Dagger. The factory itself is one shared instance,
 * created on first use through the holder class, while every get builds a new presenter.
 */
package lt.lanvifen.tsa.features.overview;

import dagger.internal.Factory;

public final class BucketBalancePresenter_Factory implements Factory<BucketBalancePresenter> {
  @Override
  public BucketBalancePresenter get() {
    return newInstance();
  }

  public static BucketBalancePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BucketBalancePresenter newInstance() {
    return new BucketBalancePresenter();
  }

  private static final class InstanceHolder {
    private static final BucketBalancePresenter_Factory INSTANCE = new BucketBalancePresenter_Factory();
  }
}
