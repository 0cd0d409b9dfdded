/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result or throws. A
 * task that is already complete is settled right away without suspending. Otherwise a
 * TaskCompletionListener is registered through DirectExecutor, so the continuation is resumed on
 * whichever thread completes the task.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    suspend fun <T> await(task: Task<T>): T {
        if (task.isComplete) {
            val exception = task.exception
            if (exception == null) {
                // With no exception, a task is either canceled, which throws
                // CancellationException, or succeeded.
                if (task.isCanceled) {
                    var message = "Task ${task} was cancelled normally."
                    throw java.util.concurrent.CancellationException(message)
                } else {
                    return task.result
                }
            } else {
                throw exception
            }
        } else {
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(app.tasks.DirectExecutor, app.tasks.TaskCompletionListener(continuation))
            }
        }
    }
}
