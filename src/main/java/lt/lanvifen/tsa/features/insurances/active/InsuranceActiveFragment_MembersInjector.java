/*
 * Fills the presenter field of InsuranceActiveFragment. injectMembers pulls one presenter from the
 * provider and hands it to injectPresenter, which assigns the field.
 */
package lt.lanvifen.tsa.features.insurances.active;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceActiveFragment_MembersInjector implements MembersInjector<InsuranceActiveFragment> {
  private final Provider<InsuranceActivePresenter> presenterProvider;

  public InsuranceActiveFragment_MembersInjector(
      Provider<InsuranceActivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsuranceActiveFragment> create(
      Provider<InsuranceActivePresenter> presenterProvider) {
    return new InsuranceActiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InsuranceActiveFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InsuranceActiveFragment instance,
      InsuranceActivePresenter presenter) {
    // Direct field write: any presenter already set is replaced on each injection, and the field
    // cannot be private for this assignment to compile.
    instance.presenter = presenter;
  }
}
