/*
 * Holds three RxJava schedulers fixed at construction and hands back the same instances from its
 * getters.
 */
package lt.lanvifen.tsa.common.utils.schedulers;

import io.reactivex.Scheduler;

/**
 * Provides RxJava schedulers (IO, UI and limited IO).
 */
public class SchedulerProvider {
    private final Scheduler ioScheduler;
    private final Scheduler uiScheduler;
    private final Scheduler limitedIoScheduler;

    /**
     * All three parameters share one type, so passing them in the wrong order compiles but sends
     * work to the wrong scheduler.
     */
    public SchedulerProvider(Scheduler ioScheduler, Scheduler uiScheduler, Scheduler limitedIoScheduler) {
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.limitedIoScheduler = limitedIoScheduler;
    }

    public Scheduler io() {
        return ioScheduler;
    }

    public Scheduler ui() {
        return uiScheduler;
    }

    public Scheduler getLimitedIoScheduler() {
        return limitedIoScheduler;
    }
}
