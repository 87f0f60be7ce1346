/*
 * Supplies the I/O scheduler by delegating to SchedulerModuleNew.provideIoScheduler, through one
 * shared, stateless factory instance and a static method that rejects a null result.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModuleNew_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static SchedulerModuleNew_ProvideIoSchedulerFactory create() {
    // Returns the single instance created by the nested holder class the first time it is touched.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideIoScheduler() {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(SchedulerModuleNew.INSTANCE.provideIoScheduler());
  }

  private static final class InstanceHolder {
    private static final SchedulerModuleNew_ProvideIoSchedulerFactory INSTANCE = new SchedulerModuleNew_ProvideIoSchedulerFactory();
  }
}
