/*
 * Runs a two-argument block against a scope continuation and turns its outcome into a return
 * value, a suspension marker or a rethrown exception. An exception from the block is wrapped in
 * Failure and handed to scope.complete like a normal result.
 */
package app.coroutines.scope

import job.Failure
import job.ResultHolder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import scope.ScopeContinuation

fun runScoped(
    scope: ScopeContinuation,
    receiver: ScopeContinuation?,
    block: Function2<*, *, *>
): Any? {
    val data: Any? = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<ScopeContinuation?, ScopeContinuation, Any?>).invoke(receiver, scope)
    } catch (throwable: Throwable) {
        Failure(throwable, false)
    }
    // A suspended block has produced no value yet, so the scope is not completed here.
    if (data === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = scope.complete(data)
    // Still waiting for children: stay suspended.
    if (state === ResultHolder.PENDING) {
        return COROUTINE_SUSPENDED
    }
    if (state is Failure) {
        throw state.cause
    }
    return ResultHolder.unbox(state)
}
