/*
 * Bridges a Play services Task into an RxJava Single: on completion, exactly one emitter call ends
 * it, with either the result or an error.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Passes a finished task's result, or its failure, to the emitter.
 */
class TaskCompletionForwarder(val source: TaskSource, private val emitter: SingleEmitter<Any>) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            val result = task.result
            // A Single cannot succeed with null, so a successful task with no result becomes an
            // error.
            if (result != null) {
                emitter.onSuccess(result)
            } else {
                emitter.onError(NullPointerException("The task completed without a result"))
            }
        } else {
            emitter.onError(task.exception ?: IllegalStateException("The task failed without an exception"))
        }
    }
}
