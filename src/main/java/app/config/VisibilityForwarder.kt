package app.config

import io.reactivex.rxjava3.functions.Consumer

/**
 * Sets the tracker's visibility back to true for every received value.
 */
class VisibilityForwarder<T : Any>(val tracker: VisibilityTracker) : Consumer<T> {
    /**
     * The received value is ignored; every emission writes true.
     */
    override fun accept(t: T) {
      tracker.visible.onNext(true)
    }
}
