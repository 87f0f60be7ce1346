/*
 * Supplies Dagger with two RxJava schedulers, told apart by the Main and IO qualifiers, so
 * injected code can choose the Android main thread or the IO pool.
 */
package lt.lanvifen.tsa.common.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lt.lanvifen.tsa.common.utils.schedulers.IO
import lt.lanvifen.tsa.common.utils.schedulers.Main

@Module
object SchedulerModuleNew {

    @Provides
    @Main
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    @IO
    fun provideIoScheduler(): Scheduler = Schedulers.io()
}
