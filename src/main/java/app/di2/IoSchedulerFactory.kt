package app.di2

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class IoSchedulerFactory : Factory<Scheduler> {
    /**
     * The null check runs on every get(), not once. Each call returns the same
     * Schedulers.io value.
     */
    override fun get(): Scheduler = Schedulers.io().also {
        Preconditions.checkNotNullFromProvides(it)
    }

    // Holds the shared instance of this factory.
    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = IoSchedulerFactory()
        }
    }
}
