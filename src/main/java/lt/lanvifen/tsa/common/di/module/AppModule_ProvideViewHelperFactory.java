/*
 * Supplies a ViewHelper built from a Context: get() resolves the Context and forwards it to
 * provideViewHelper, which calls AppModule.INSTANCE and throws on a null result. The static
 * provideViewHelper can also be called directly with a Context, bypassing the provider.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper;

public final class AppModule_ProvideViewHelperFactory implements Factory<ViewHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideViewHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewHelper get() {
    return provideViewHelper(contextProvider.get());
  }

  public static AppModule_ProvideViewHelperFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideViewHelperFactory(contextProvider);
  }

  public static ViewHelper provideViewHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideViewHelper(context));
  }
}
