package app.config

import io.reactivex.rxjava3.functions.Consumer

/**
 * Turns the tracker's flag off for each handled event, so events right after it are dropped
 * until the tracker turns the flag back on.
 */
class ErrorResetConsumer(private val tracker: VisibilityTracker) : Consumer<Any> {
    override fun accept(t: Any) {
        tracker.visible.onNext(false)
    }
}
