package app.common

import app.config.VisibilityTracker
import io.reactivex.rxjava3.core.Observable

/**
 * Lets an event through only while [tracker] is open, and closes it on the way; the tracker's
 * observeDebounced opens it again 500 ms later. A second tap inside that time is dropped.
 */
fun <T : Any> Observable<T>.throttleDebounced(tracker: VisibilityTracker): Observable<T> =
    filter { tracker.visible.value == true }
        .doOnNext { tracker.visible.onNext(false) }
