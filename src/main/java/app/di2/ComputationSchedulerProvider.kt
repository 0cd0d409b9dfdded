package app.di2

import app.di.Factory
import app.rx.SchedulerProvider
import app.util.Logger

class ComputationSchedulerProvider : Factory {

    object SingletonHolder {
        val instance = ComputationSchedulerProvider()
    }

    override fun get(): Any {
        // Every call returns the same SchedulerProvider.computation value rather than building
        // one.
        val schedulerProvider = SchedulerProvider.computation
        Logger.checkNotNull(schedulerProvider)
        return schedulerProvider
    }
}
