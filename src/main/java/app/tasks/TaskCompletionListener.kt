/*
 * Bridges a finished Task to a waiting coroutine. A failure resumes the continuation with the
 * task's exception, and a canceled task without an exception cancels the continuation. Any other
 * task resumes it with the task's result.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener<TResult>(@JvmField val continuation: CancellableContinuation<TResult>) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }
}
