/*
 * The shared non-blocking dispatcher: one SchedulerDispatcher built from fixed pool constants,
 * whose scheduler IoDispatcher also uses; close always throws, so it cannot be shut down.
 */
package dispatch

internal object DefaultDispatcher : SchedulerDispatcher(
    corePoolSize = DispatcherConstants.CORE_POOL_SIZE,
    maxPoolSize = DispatcherConstants.MAX_POOL_SIZE,
    idleWorkerKeepAliveNs = DispatcherConstants.IDLE_WORKER_KEEP_ALIVE_NS,
    schedulerName = DispatcherConstants.DEFAULT_SCHEDULER_NAME
) {
    override fun close() {
        throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    }

    override fun toString(): String = "Dispatchers.Default"
}
