/*
 * A StandaloneCoroutine whose block becomes a continuation at construction, with this coroutine as
 * both its CoroutineScope receiver and the completion that receives the block's outcome. start
 * resumes that continuation through the context's interceptor with Unit to begin the block.
 */
package coroutines

import internals.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * 開始時にブロックを実行する[StandaloneCoroutine].
 */
class StandardCoroutine(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : StandaloneCoroutine(context, false) {

    /**
     * コルーチン起動タスク.
     */
    @JvmField
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    /**
     * コルーチンを起動します.
     */
    override fun start() {
        // If starting throws, the failure is first delivered to this coroutine and then rethrown,
        // so both the coroutine and the caller of start see it.
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
