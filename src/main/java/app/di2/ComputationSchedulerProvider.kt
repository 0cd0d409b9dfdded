/*
 * Returns SchedulerProvider.computation on each get(), after a Preconditions null check that
 * throws NullPointerException if it is null; SingletonHolder holds one shared factory.
 */
package app.di2

import dagger.internal.Factory
import app.rx.SchedulerProvider
import dagger.internal.Preconditions

class ComputationSchedulerProvider : Factory<Any> {

    object SingletonHolder {
        val instance = ComputationSchedulerProvider()
    }

    override fun get(): Any {
        val schedulerProvider = SchedulerProvider.computation
        Preconditions.checkNotNull(schedulerProvider)
        return schedulerProvider
    }
}
