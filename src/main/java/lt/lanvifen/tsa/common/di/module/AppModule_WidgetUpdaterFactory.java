/*
 * Supplies a WidgetUpdater built from a Context: get() resolves the Context through
 * contextProvider and forwards it to widgetUpdater, which calls AppModule.INSTANCE.widgetUpdater
 * and throws if the result is null. No instance is held between calls.
 */
package lt.lanvifen.tsa.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.tsa.widget.WidgetUpdater;

public final class AppModule_WidgetUpdaterFactory implements Factory<WidgetUpdater> {
  private final Provider<Context> contextProvider;

  public AppModule_WidgetUpdaterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetUpdater get() {
    return widgetUpdater(contextProvider.get());
  }

  public static AppModule_WidgetUpdaterFactory create(Provider<Context> contextProvider) {
    return new AppModule_WidgetUpdaterFactory(contextProvider);
  }

  public static WidgetUpdater widgetUpdater(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.widgetUpdater(context));
  }
}
