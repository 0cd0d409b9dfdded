/*
 * A coroutine dispatcher backed by its own Scheduler, created from the constructor's name, pool
 * sizes and keep-alive. Both dispatch methods submit with the non-blocking context and differ only
 * in tailDispatch. They are final, so subclasses cannot reroute them.
 */
package dispatch

import coroutines.ExecutorCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

open class SchedulerDispatcher (
    schedulerName: String,
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long
): ExecutorCoroutineDispatcher() {
    val scheduler :Scheduler =  Scheduler(schedulerName, corePoolSize, maxPoolSize, idleWorkerKeepAliveNs)

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, DispatcherConstants.NON_BLOCKING_CONTEXT, tailDispatch = false)
    }

    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, DispatcherConstants.NON_BLOCKING_CONTEXT, tailDispatch = true)
    }
}
