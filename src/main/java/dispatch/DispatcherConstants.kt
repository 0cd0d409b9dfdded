package dispatch

import java.util.concurrent.TimeUnit

/**
 * The default scheduler's settings and the two task contexts: a task in the blocking context (mode
 * 1) may block its thread, one in the non-blocking context (mode 0) may not.
 */
object DispatcherConstants {
    const val DEFAULT_SCHEDULER_NAME = "DefaultDispatcher"

    /** One thread per processor, and never fewer than two. */
    val CORE_POOL_SIZE: Int = maxOf(2, Runtime.getRuntime().availableProcessors())

    /** The most threads the scheduler may start. */
    const val MAX_POOL_SIZE: Int = (1 shl 21) - 2

    /** A thread that stays idle this long ends. */
    val IDLE_WORKER_KEEP_ALIVE_NS: Long = TimeUnit.SECONDS.toNanos(60)

    val NON_BLOCKING_CONTEXT: TaskContext = ModeContext(0)

    val BLOCKING_CONTEXT: TaskContext = ModeContext(1)

    private class ModeContext(private val mode: Int) : TaskContext {
        override fun getTaskMode(): Int = mode

        override fun afterTask() = Unit
    }
}
