package app.di2

import dagger.internal.Factory
import logging.Logger
import io.reactivex.rxjava3.internal.schedulers.IoScheduler
import schedulers.SchedulerProvider

class IoSchedulerFactory : Factory<IoScheduler> {
    /**
     * Logger.register runs on every get(), not once. Each call returns the same
     * SchedulerProvider.io value.
     */
    override fun get(): IoScheduler = SchedulerProvider.io.also {
        Logger.register(it)
    }

    // Holds the shared instance of this factory.
    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = IoSchedulerFactory()
        }
    }
}
