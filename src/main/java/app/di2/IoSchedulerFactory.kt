package app.di2

import factory.Factory
import logging.Logger
import scheduler.IoScheduler2
import schedulers.SchedulerProvider

class IoSchedulerFactory : Factory<IoScheduler2> {
    /**
     * Logger.register runs on every get(), not once. Each call returns the same
     * SchedulerProvider.io value.
     */
    override fun get(): IoScheduler2 = SchedulerProvider.io.also {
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
