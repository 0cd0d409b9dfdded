/*
 * A DeferredCoroutine whose block becomes a continuation at construction, with this coroutine as
 * receiver and completion, so the block's returned T becomes the deferred result. start resumes it
 * through the context's interceptor with Unit.
 */
package coroutines

import internals.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * 開始時にブロックを実行する[DeferredCoroutine].
 */
class UndispatchedCoroutine<T>(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : DeferredCoroutine<T>(context, false) {

    /**
     * コルーチン起動タスク.
     */
    @JvmField
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    /**
     * コルーチンを開始する.
     */
    override fun start() {
        // A throw during start completes this coroutine with that failure and is then rethrown to
        // the caller.
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
