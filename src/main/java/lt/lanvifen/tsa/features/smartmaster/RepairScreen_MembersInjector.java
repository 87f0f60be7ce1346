/*
 * MembersInjector that sets RepairScreen's presenter field, taking one presenter from its Provider
 * per injectMembers call.
 */
package lt.lanvifen.tsa.features.smartmaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector MembersInjector} for {@link RepairScreen} initialized with field-injected values, which
 * are retrieved from wrapped Providers.
 */
public final class RepairScreen_MembersInjector implements MembersInjector<RepairScreen> {
  private final Provider<RepairScreenPresenter> presenterProvider;

  public RepairScreen_MembersInjector(Provider<RepairScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairScreen> create(
      Provider<RepairScreenPresenter> presenterProvider) {
    return new RepairScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairScreen instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because presenter is not private in RepairScreen.
   */
  public static void injectPresenter(RepairScreen instance, RepairScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
