package app.config

import io.reactivex.rxjava3.core.Observable

/**
 * Lets a click through only while [tracker] is visible, then hides it; the tracker's debounced
 * observer shows it again 500 ms later, so a second tap in that time is dropped.
 */
fun <T : Any> Observable<T>.preventDoubleClicks(tracker: VisibilityTracker): Observable<T> =
    filter { tracker.visible.value == true }
        .doOnNext { tracker.visible.onNext(false) }
