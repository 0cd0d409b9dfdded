/*
 * Forwards the outcome of a finished deferred into the future held by the shared state. A null
 * throwable means success, a CancellationException means cancellation, and any other throwable
 * means failure. Each branch sets setAttempted first, and clears the state's references only when
 * the delegate accepts the outcome.
 */
package app.future

import java.util.concurrent.CancellationException

import async.ImageBreakpoint

import futures.StoreListHolder

internal class FutureCompletionHandler(
    val state: StoreListHolder<Any>,
    val deferred: ImageBreakpoint<Any>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        val state = state
        if (throwable == null) {
            // This is reached only on the null-throwable path, where the deferred is expected to
            // hold its result.
            val value = deferred.getCompleted()
            state.setAttempted = true
            val future = state.bridge
            // A null bridge leaves nothing to complete, so only setAttempted is recorded.
            if (future != null && future.delegate.set(value)) {
                // Release all references once the future has been completed
                state.tag = null
                state.bridge = null
                state.cancellationFuture = null
            }
            return
        }
        if (throwable is CancellationException) {
            state.setAttempted = true
            val future = state.bridge
            // If cancel returns false, tag, bridge and cancellationFuture are left as they are.
            if (future != null && future.delegate.cancel(true)) {
                state.tag = null
                state.bridge = null
                state.cancellationFuture = null
            }
        } else {
            // Complete the future exceptionally
            state.setAttempted = true
            val future = state.bridge
            if (future != null && future.delegate.setException(throwable)) {
                state.tag = null
                state.bridge = null
                state.cancellationFuture = null
            }
        }
    }
}
