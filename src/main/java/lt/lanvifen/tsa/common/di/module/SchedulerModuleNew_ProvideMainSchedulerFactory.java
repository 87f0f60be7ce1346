/*
 * Supplies the main scheduler by delegating to SchedulerModuleNew.provideMainScheduler, through
 * one shared, stateless factory instance and a static method that rejects a null result.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModuleNew_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideMainScheduler();
  }

  public static SchedulerModuleNew_ProvideMainSchedulerFactory create() {
    // Returns the single instance created by the nested holder class the first time it is touched.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideMainScheduler() {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(SchedulerModuleNew.INSTANCE.provideMainScheduler());
  }

  private static final class InstanceHolder {
    private static final SchedulerModuleNew_ProvideMainSchedulerFactory INSTANCE = new SchedulerModuleNew_ProvideMainSchedulerFactory();
  }
}
