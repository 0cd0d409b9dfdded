package app.config

import io.reactivex.rxjava3.core.Observable

/**
 * Lets a click through only while [tracker] is visible, then hides it; the tracker's debounced
 * observer shows it again 500 ms later, so a second tap in that time is dropped.
 */
fun <T : Any> Observable<T>.preventDoubleClicks(tracker: VisibilityTracker): Observable<T> =
    filter { tracker.visible.value == true }
        .doOnNext { tracker.visible.onNext(false) }

/**
 * [preventDoubleClicks] under the name the dialogs use for their message streams: a message
 * closes [tracker], so further ones within 500 ms are dropped.
 */
fun <T : Any> Observable<T>.observeMessage(tracker: VisibilityTracker): Observable<T> =
    preventDoubleClicks(tracker)
