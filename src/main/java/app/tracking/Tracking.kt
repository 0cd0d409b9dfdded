package app.tracking

import app.logging.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes [onNext] to this stream. An error ends the stream and is logged under [tag] instead
 * of reaching RxJava's global error handler.
 */
fun <T : Any> Observable<T>.addTracking(tag: String, onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { Logger.e(it, tag) })
