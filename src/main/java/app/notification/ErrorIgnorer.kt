package app.notification

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorIgnorer : Consumer<Throwable> {
    /**
     * Every error is swallowed; a failure result is built, then discarded.
     */
    override fun accept(it: Throwable) {
        androidx.work.ListenableWorker.Result.failure()
    }
}
