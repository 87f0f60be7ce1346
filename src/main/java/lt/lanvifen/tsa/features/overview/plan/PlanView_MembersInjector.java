/*
 * Fills PlanView's presenter field from a provider; injectMembers takes one presenter per call and
 * assigns it through the static setter.
 */
package lt.lanvifen.tsa.features.overview.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanView_MembersInjector implements MembersInjector<PlanView> {
  private final Provider<PlanPresenter> presenterProvider;

  public PlanView_MembersInjector(Provider<PlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanView> create(Provider<PlanPresenter> presenterProvider) {
    return new PlanView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlanView instance) {
    // Each injection asks the provider again, so two views get separate presenters unless the
    // provider returns a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlanView instance, PlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
