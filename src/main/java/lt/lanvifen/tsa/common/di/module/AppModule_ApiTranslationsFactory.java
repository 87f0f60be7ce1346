/*
 * Dagger factory with no inputs that hands out AppModule's ApiTranslations. Both get and the
 * static apiTranslations call the module method anew each time.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.common.services.translations.ApiTranslations;

public final class AppModule_ApiTranslationsFactory implements Factory<ApiTranslations> {
  @Override
  public ApiTranslations get() {
    return apiTranslations();
  }

  public static AppModule_ApiTranslationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiTranslations apiTranslations() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.apiTranslations());
  }

  /**
   * Holds the one factory object, created by class initialization on the first create call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ApiTranslationsFactory INSTANCE = new AppModule_ApiTranslationsFactory();
  }
}
