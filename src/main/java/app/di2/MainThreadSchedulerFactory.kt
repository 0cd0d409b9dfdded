/*
 * Supplies RxAndroid's main-thread scheduler, typed as the RxJava 2 Scheduler, with a ready
 * factory in InstanceHolder.INSTANCE.
 */
package app.di2

import dagger.internal.Factory
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class MainThreadSchedulerFactory : Factory<Scheduler> {
    /**
     * Asks AndroidSchedulers on each call; nothing is cached here.
     */
    override fun get(): Scheduler = AndroidSchedulers.mainThread()

    // Holds the shared instance of this factory.
    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = MainThreadSchedulerFactory()
        }
    }
}
