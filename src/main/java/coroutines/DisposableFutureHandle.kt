/*
 * Adapts a scheduled future to DisposableHandle: dispose cancels with mayInterruptIfRunning false,
 * so a running task is not interrupted.
 */
package coroutines

import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

/**
 * Dispose Future Handle
 */
class DisposableFutureHandle(
    future: ScheduledFuture<*>
) : DisposableHandle {
    @JvmField
    val future: Future<*> = future

    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
