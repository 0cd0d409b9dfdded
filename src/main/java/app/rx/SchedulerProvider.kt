package app.rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Rx schedulers the object graph hands to its repositories and trackers.
 */
object SchedulerProvider {
    /** For blocking work: network and disk. */
    val io: Scheduler
        get() = Schedulers.io()

    /** For CPU-bound work. */
    val computation: Scheduler
        get() = Schedulers.computation()
}
