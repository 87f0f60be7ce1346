/*
 * Assigns a ViewHelper from its provider into a RootDialogFragment's viewHelper field. The field
 * is written directly, so it must stay non-private and visible in this package.
 */
package lt.lanvifen.tsa.common.utils.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;

public final class RootDialogFragment_MembersInjector implements MembersInjector<RootDialogFragment> {
  private final Provider<ViewHelper> viewHelperProvider;

  public RootDialogFragment_MembersInjector(Provider<ViewHelper> viewHelperProvider) {
    this.viewHelperProvider = viewHelperProvider;
  }

  public static MembersInjector<RootDialogFragment> create(
      Provider<ViewHelper> viewHelperProvider) {
    return new RootDialogFragment_MembersInjector(viewHelperProvider);
  }

  @Override
  public void injectMembers(RootDialogFragment instance) {
    // Asks the provider for a value on every call; whether that is a new or a shared instance
    // depends on how the provider is bound.
    injectViewHelper(instance, viewHelperProvider.get());
  }

  public static void injectViewHelper(RootDialogFragment instance, ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }
}
