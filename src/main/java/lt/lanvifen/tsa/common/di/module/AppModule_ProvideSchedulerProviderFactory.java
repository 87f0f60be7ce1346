/*
 * Combines two RxJava Scheduler bindings, one for I/O work and one for the UI, into a
 * SchedulerProvider through AppModule.INSTANCE, throwing if the result is null. Both arrive as the
 * same type, Provider<Scheduler>, so only their position tells them apart: the first argument is
 * the I/O scheduler and the second the UI scheduler, in the constructor, in create and in
 * provideSchedulerProvider.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;

public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public AppModule_ProvideSchedulerProviderFactory(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static AppModule_ProvideSchedulerProviderFactory create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new AppModule_ProvideSchedulerProviderFactory(ioSchedulerProvider, uiSchedulerProvider);
  }

  public static SchedulerProvider provideSchedulerProvider(Scheduler ioScheduler, Scheduler uiScheduler) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSchedulerProvider(ioScheduler, uiScheduler));
  }
}
